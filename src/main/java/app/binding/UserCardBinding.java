/*
 * Binds an already-inflated user card whose root is a LinearLayout and exposes nineteen required
 * descendants as final fields. bind runs one lookup per field, in alphabetical field order, and
 * builds the instance only after all of them succeed. The first id that cannot be found stops the
 * chain and is reported by resource name in a NullPointerException. Only bind is provided, so
 * callers inflate the layout themselves. The root is cast only in the constructor call, so a
 * missing child is reported ahead of a wrong root type.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvitec.qa.R;
import com.alvero.hcbase.widget.AnimRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.hdodenhof.circleimageview.CircleImageView;

public final class UserCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityCountContainer;

  @NonNull
  public final TextView answerCount;

  /**
   * The lookup casts to AnimRelativeLayout, so a view of any other class under R.id.avatarBar
   * throws ClassCastException.
   */
  @NonNull
  public final AnimRelativeLayout avatarBar;

  @NonNull
  public final TextView eventCountDes;

  @NonNull
  public final LinearLayout fansCountContainer;

  @NonNull
  public final TextView fansCountDes;

  @NonNull
  public final LinearLayout favCountContainer;

  @NonNull
  public final TextView favCountDes;

  /**
   * Typed as ImageView; bind casts the view at R.id.progressBar to ImageView, so any other view
   * type there throws ClassCastException.
   */
  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final TextView questionCount;

  @NonNull
  public final TextView reviewCount;

  /**
   * Plain View, so bind does no cast and accepts any view type under temp_bottom.
   */
  @NonNull
  public final View tempBottom;

  @NonNull
  public final TextView tvAuditingStatus;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final FrameLayout userAvatarContainer;

  @NonNull
  public final ImageView userAvatarMore;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userSummary;

  /**
   * Private, so every instance comes from bind, which passes all twenty references only after each
   * lookup has returned a view.
   */
  private UserCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCountContainer, @NonNull TextView answerCount,
      @NonNull AnimRelativeLayout avatarBar, @NonNull TextView eventCountDes,
      @NonNull LinearLayout fansCountContainer, @NonNull TextView fansCountDes,
      @NonNull LinearLayout favCountContainer, @NonNull TextView favCountDes,
      @NonNull ImageView progressBar, @NonNull TextView questionCount, @NonNull TextView reviewCount,
      @NonNull View tempBottom, @NonNull TextView tvAuditingStatus, @NonNull TextView tvBindPhone,
      @NonNull CircleImageView userAvatar, @NonNull FrameLayout userAvatarContainer,
      @NonNull ImageView userAvatarMore, @NonNull TextView userName,
      @NonNull TextView userSummary) {
    this.rootView = rootView;
    this.activityCountContainer = activityCountContainer;
    this.answerCount = answerCount;
    this.avatarBar = avatarBar;
    this.eventCountDes = eventCountDes;
    this.fansCountContainer = fansCountContainer;
    this.fansCountDes = fansCountDes;
    this.favCountContainer = favCountContainer;
    this.favCountDes = favCountDes;
    this.progressBar = progressBar;
    this.questionCount = questionCount;
    this.reviewCount = reviewCount;
    this.tempBottom = tempBottom;
    this.tvAuditingStatus = tvAuditingStatus;
    this.tvBindPhone = tvBindPhone;
    this.userAvatar = userAvatar;
    this.userAvatarContainer = userAvatarContainer;
    this.userAvatarMore = userAvatarMore;
    this.userName = userName;
    this.userSummary = userSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup, so a break leaves it holding the id of the view that
      // was not found. For example, if only tv_bind_phone is absent, thirteen lookups succeed and
      // the fourteenth reports it.
      id = R.id.activityCountContainer;
      // findChildViewById searches only below the root, so an id set on the root LinearLayout
      // itself would count as missing.
      LinearLayout activityCountContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityCountContainer == null) {
        break missingId;
      }

      id = R.id.answerCount;
      TextView answerCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerCount == null) {
        break missingId;
      }

      id = R.id.avatarBar;
      AnimRelativeLayout avatarBar = (AnimRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarBar == null) {
        break missingId;
      }

      id = R.id.eventCountDes;
      TextView eventCountDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventCountDes == null) {
        break missingId;
      }

      id = R.id.fansCountContainer;
      LinearLayout fansCountContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fansCountContainer == null) {
        break missingId;
      }

      id = R.id.fansCountDes;
      TextView fansCountDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fansCountDes == null) {
        break missingId;
      }

      id = R.id.favCountContainer;
      LinearLayout favCountContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (favCountContainer == null) {
        break missingId;
      }

      id = R.id.favCountDes;
      TextView favCountDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (favCountDes == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ImageView progressBar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questionCount;
      TextView questionCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionCount == null) {
        break missingId;
      }

      id = R.id.reviewCount;
      TextView reviewCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewCount == null) {
        break missingId;
      }

      id = R.id.temp_bottom;
      View tempBottom = ViewBindings.findChildViewById(rootView, id);
      if (tempBottom == null) {
        break missingId;
      }

      id = R.id.tv_auditing_status;
      TextView tvAuditingStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuditingStatus == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      CircleImageView userAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userAvatarContainer;
      FrameLayout userAvatarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (userAvatarContainer == null) {
        break missingId;
      }

      id = R.id.userAvatarMore;
      ImageView userAvatarMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatarMore == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userSummary;
      TextView userSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userSummary == null) {
        break missingId;
      }

      // The root is cast only here, after all nineteen lookups, so a root that is not a
      // LinearLayout throws ClassCastException only when every child was found.
      return new UserCardBinding((LinearLayout) rootView, activityCountContainer, answerCount,
          avatarBar, eventCountDes, fansCountContainer, fansCountDes, favCountContainer,
          favCountDes, progressBar, questionCount, reviewCount, tempBottom, tvAuditingStatus,
          tvBindPhone, userAvatar, userAvatarContainer, userAvatarMore, userName, userSummary);
    }
    // getResourceName yields the full package:type/entry name for id, so the message points to the
    // layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
