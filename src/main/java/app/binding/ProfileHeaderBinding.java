/*
 * Looks up the thirteen child views of the profile header by id once, in bind, and keeps them as
 * final fields so callers reach them without further lookups. The root itself must be a
 * LinearLayout. The private constructor only stores what bind found, so every instance has all of
 * its views present.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of the Me tab's profile header (layout mine_profile_header), included in
 * fragment_main_mine as headerLayout. Only bind is offered.
 */
public final class ProfileHeaderBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; callers attach or inspect the whole header
   * through it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityCountContainer;

  @NonNull
  public final TextView answerCount;

  @NonNull
  public final LinearLayout avatarBar;

  @NonNull
  public final LinearLayout fansCountContainer;

  @NonNull
  public final LinearLayout favCountContainer;

  @NonNull
  public final TextView questionCount;

  @NonNull
  public final TextView reviewCount;

  /**
   * Typed as a plain View, so the layout may use any view class for it.
   */
  @NonNull
  public final View tempBottom;

  @NonNull
  public final TextView tvAuditingStatus;

  @NonNull
  public final TextView tvBindPhone;

  /**
   * The layout must declare a CircleImageView under this id; a view of another class there makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userSummary;

  private ProfileHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCountContainer, @NonNull TextView answerCount,
      @NonNull LinearLayout avatarBar, @NonNull LinearLayout fansCountContainer,
      @NonNull LinearLayout favCountContainer, @NonNull TextView questionCount,
      @NonNull TextView reviewCount, @NonNull View tempBottom, @NonNull TextView tvAuditingStatus,
      @NonNull TextView tvBindPhone, @NonNull CircleImageView userAvatar,
      @NonNull TextView userName, @NonNull TextView userSummary) {
    this.rootView = rootView;
    this.activityCountContainer = activityCountContainer;
    this.answerCount = answerCount;
    this.avatarBar = avatarBar;
    this.fansCountContainer = fansCountContainer;
    this.favCountContainer = favCountContainer;
    this.questionCount = questionCount;
    this.reviewCount = reviewCount;
    this.tempBottom = tempBottom;
    this.tvAuditingStatus = tvAuditingStatus;
    this.tvBindPhone = tvBindPhone;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userSummary = userSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the views in a fixed order, from activityCountContainer to userSummary, and stops at
   * the first one that is absent. If answerCount and userName were both missing, the exception
   * would name answerCount only.
   */
  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activityCountContainer;
      // Searches the views below rootView for the id, not rootView itself.
      LinearLayout activityCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityCountContainer == null) {
        break missingId;
      }

      id = R.id.answerCount;
      TextView answerCount = ViewBindings.findChildViewById(rootView, id);
      if (answerCount == null) {
        break missingId;
      }

      id = R.id.avatarBar;
      LinearLayout avatarBar = ViewBindings.findChildViewById(rootView, id);
      if (avatarBar == null) {
        break missingId;
      }

      id = R.id.fansCountContainer;
      LinearLayout fansCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (fansCountContainer == null) {
        break missingId;
      }

      id = R.id.favCountContainer;
      LinearLayout favCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (favCountContainer == null) {
        break missingId;
      }

      id = R.id.questionCount;
      TextView questionCount = ViewBindings.findChildViewById(rootView, id);
      if (questionCount == null) {
        break missingId;
      }

      id = R.id.reviewCount;
      TextView reviewCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewCount == null) {
        break missingId;
      }

      id = R.id.tempBottom;
      View tempBottom = ViewBindings.findChildViewById(rootView, id);
      if (tempBottom == null) {
        break missingId;
      }

      id = R.id.tvAuditingStatus;
      TextView tvAuditingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditingStatus == null) {
        break missingId;
      }

      id = R.id.tvBindPhone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userSummary;
      TextView userSummary = ViewBindings.findChildViewById(rootView, id);
      if (userSummary == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the header's root to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new ProfileHeaderBinding((LinearLayout) rootView, activityCountContainer, answerCount,
          avatarBar, fansCountContainer, favCountContainer, questionCount, reviewCount, tempBottom,
          tvAuditingStatus, tvBindPhone, userAvatar, userName, userSummary);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
