/*
 * Binds the notification center layout: a ConstraintLayout root with a toolbar, two
 * AnimRelativeLayout rows with their icons and labels, a count button, a tag row, a
 * MojiRefreshLoadLayout content area, and a none-display Group with its own icon and text. The
 * one-argument inflate delegates to the three-argument one, which inflates the layout, optionally
 * attaches it and calls bind. bind resolves thirteen children by id in a fixed order and throws on
 * the first absent one. The root is cast only when the result is constructed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;
import com.alvero.hcbase.widget.AnimRelativeLayout;
import com.alvero.hcbase.widget.MojiRefreshLoadLayout;
import com.alvero.hcbase.widget.MojiToolbar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class UserNotificationCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * likeLayout and mentionMeLayout are the row containers. Their icons and labels are separate
   * fields, each looked up from rootView by its own id rather than through the rows.
   */
  @NonNull
  public final AnimRelativeLayout likeLayout;

  @NonNull
  public final AnimRelativeLayout mentionMeLayout;

  /**
   * This is a ConstraintLayout Group, so visibility set on it applies to the views it references,
   * and toggling it shows or hides those views together.
   */
  @NonNull
  public final Group noneDisplayGroup;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView mentionIcon;

  @NonNull
  public final ImageView noneDisplayIcon;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final QMUIRoundButton likeCountButton;

  /**
   * Unlike the bindings here whose root doubles as a content field, this contentLayout is a
   * looked-up child, not the root.
   */
  @NonNull
  public final MojiRefreshLoadLayout contentLayout;

  @NonNull
  public final MojiToolbar toolbar;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView mentionMeText;

  @NonNull
  public final TextView noneDisplayText;

  private UserNotificationCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimRelativeLayout likeLayout, @NonNull AnimRelativeLayout mentionMeLayout,
      @NonNull Group noneDisplayGroup, @NonNull ImageView likeIcon,
      @NonNull ImageView mentionIcon, @NonNull ImageView noneDisplayIcon,
      @NonNull LinearLayout tagLayout, @NonNull QMUIRoundButton likeCountButton,
      @NonNull MojiRefreshLoadLayout contentLayout, @NonNull MojiToolbar toolbar,
      @NonNull TextView likeText, @NonNull TextView mentionMeText,
      @NonNull TextView noneDisplayText) {
    this.rootView = rootView;
    this.likeLayout = likeLayout;
    this.mentionMeLayout = mentionMeLayout;
    this.noneDisplayGroup = noneDisplayGroup;
    this.likeIcon = likeIcon;
    this.mentionIcon = mentionIcon;
    this.noneDisplayIcon = noneDisplayIcon;
    this.tagLayout = tagLayout;
    this.likeCountButton = likeCountButton;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.likeText = likeText;
    this.mentionMeText = mentionMeText;
    this.noneDisplayText = noneDisplayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only used for layout parameters during inflation. It must be non-null when
   * attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static UserNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_notification_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNotificationCenterBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.arl_user_notification_center_like;
      AnimRelativeLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.arl_user_notification_center_mention_me;
      AnimRelativeLayout mentionMeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mentionMeLayout == null) {
        break missingId;
      }

      id = R.id.group_user_notification_center_none_display;
      Group noneDisplayGroup = ViewBindings.findChildViewById(rootView, id);
      if (noneDisplayGroup == null) {
        break missingId;
      }

      id = R.id.iv_user_notification_center_like;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_notification_center_mention;
      ImageView mentionIcon = ViewBindings.findChildViewById(rootView, id);
      if (mentionIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_notification_center_none_display;
      ImageView noneDisplayIcon = ViewBindings.findChildViewById(rootView, id);
      if (noneDisplayIcon == null) {
        break missingId;
      }

      id = R.id.ll_user_notification_center_tag;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.qmuibtn_user_notification_center_like_count;
      QMUIRoundButton likeCountButton = ViewBindings.findChildViewById(rootView, id);
      if (likeCountButton == null) {
        break missingId;
      }

      id = R.id.rll_user_notification_center_content;
      MojiRefreshLoadLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This view is found by the plain id toolbar rather than by an id with the screen prefix
      // that the other views use.
      id = R.id.toolbar;
      MojiToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_user_notification_center_like;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.tv_user_notification_center_mention_me;
      TextView mentionMeText = ViewBindings.findChildViewById(rootView, id);
      if (mentionMeText == null) {
        break missingId;
      }

      id = R.id.tv_user_notification_center_none_display;
      TextView noneDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (noneDisplayText == null) {
        break missingId;
      }

      // The cast happens only here, after every lookup, so a root of another type surfaces as
      // ClassCastException only once all thirteen children have been found.
      return new UserNotificationCenterBinding((ConstraintLayout) rootView, likeLayout,
          mentionMeLayout, noneDisplayGroup, likeIcon, mentionIcon, noneDisplayIcon, tagLayout,
          likeCountButton, contentLayout, toolbar, likeText, mentionMeText, noneDisplayText);
    }
    // id still holds the last assigned value. For example, a missing content area is reported by
    // the rll_user_notification_center_content resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
