/*
 * Binds the activity_notification_like_and_fav layout: a ConstraintLayout root with a
 * MojiRefreshLoadLayout plus an empty-state group, icon and text. inflate builds the tree and
 * hands it to bind. bind resolves the four children in a fixed order and throws naming the first
 * one it cannot find. Callers then use these fields instead of calling findViewById.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;
import com.alvero.hcbase.widget.MojiRefreshLoadLayout;

public final class NotificationLikeAndFavBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references at once.
   * Which views those are is set by the group's referenced ids in the layout XML.
   */
  public final Group emptyGroup;

  public final ImageView emptyIcon;

  public final MojiRefreshLoadLayout refreshLayout;

  public final TextView emptyText;

  private NotificationLikeAndFavBinding(ConstraintLayout rootView,
      Group emptyGroup, ImageView emptyIcon,
      MojiRefreshLoadLayout refreshLayout, TextView emptyText) {
    this.rootView = rootView;
    this.emptyGroup = emptyGroup;
    this.emptyIcon = emptyIcon;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with a null parent. Use the three-argument form to attach the root or to get
   * layout params from a container.
   */
  public static NotificationLikeAndFavBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NotificationLikeAndFavBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_like_and_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotificationLikeAndFavBinding bind(View rootView) {
    // A missing view leaves the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.group_notification_like_and_fav_none_display;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.iv_notification_like_and_fav_none_display;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.rll_notification_like_and_fav_content;
      MojiRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_notification_like_and_fav_none_display;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new NotificationLikeAndFavBinding((ConstraintLayout) rootView, emptyGroup, emptyIcon,
          refreshLayout, emptyText);
    }
    // getResourceName turns the int id into a readable resource name. For example, when the empty
    // text view is the first one absent, the message ends in the full name of
    // tv_notification_like_and_fav_none_display.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
