/*
 * Binds an already-inflated share widget, whose root must be a FrameLayout, to typed fields for
 * its icon, label and dot views. Instances come only from bind, given a view the caller already
 * holds. bind looks up the three children in order and stops at the first absent one.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;

public final class CommonShareBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView shareIcon;

  public final TextView shareText;

  public final View shareDot;

  private CommonShareBinding(FrameLayout rootView, ImageView shareIcon,
      TextView shareText, View shareDot) {
    this.rootView = rootView;
    this.shareIcon = shareIcon;
    this.shareText = shareText;
    this.shareDot = shareDot;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CommonShareBinding bind(View rootView) {
    // A missing view leaves the block with id set to that view's id.
    int id;
    missingId: {
      // Lookup order decides the error: if both the icon and the text are absent, only the icon's
      // id is reported.
      id = R.id.iv_common_share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.tv_common_share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.view_common_share_dot;
      View shareDot = ViewBindings.findChildViewById(rootView, id);
      if (shareDot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when all three
      // children were found.
      return new CommonShareBinding((FrameLayout) rootView, shareIcon, shareText, shareDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
