/*
 * Gives typed access to the child views of an item layout whose root is a ConstraintLayout.
 * Binding starts from a view the caller already holds. bind looks up eight children by id, treats
 * the root itself as the container, and passes all of them to the private constructor. A missing
 * child stops the lookups and raises NullPointerException naming its id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;
import com.alvero.hcbase.widget.AnimRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemQaActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AnimRelativeLayout arlEdit;

  @NonNull
  public final AnimRelativeLayout arlShare;

  /**
   * CircleImageView comes from the de.hdodenhof library; the view under civ_user_avatar must be of
   * that class.
   */
  @NonNull
  public final CircleImageView civUserAvatar;

  /**
   * Refers to the same object as root, so container and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivEditIcon;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final TextView tvAskText;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvShareText;

  private ItemQaActionBinding(@NonNull ConstraintLayout root, @NonNull AnimRelativeLayout arlEdit,
      @NonNull AnimRelativeLayout arlShare, @NonNull CircleImageView civUserAvatar,
      @NonNull ConstraintLayout container, @NonNull ImageView ivEditIcon,
      @NonNull ImageView ivShareIcon, @NonNull TextView tvAskText, @NonNull TextView tvReplay,
      @NonNull TextView tvShareText) {
    this.root = root;
    this.arlEdit = arlEdit;
    this.arlShare = arlShare;
    this.civUserAvatar = civUserAvatar;
    this.container = container;
    this.ivEditIcon = ivEditIcon;
    this.ivShareIcon = ivShareIcon;
    this.tvAskText = tvAskText;
    this.tvReplay = tvReplay;
    this.tvShareText = tvShareText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemQaActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so on a break id identifies exactly the child that was not found.
    missingId: {
      id = R.id.arl_edit;
      AnimRelativeLayout arlEdit = ViewBindings.findChildViewById(rootView, id);
      if (arlEdit == null) {
        break missingId;
      }

      id = R.id.arl_share;
      AnimRelativeLayout arlShare = ViewBindings.findChildViewById(rootView, id);
      if (arlShare == null) {
        break missingId;
      }

      id = R.id.civ_user_avatar;
      CircleImageView civUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvatar == null) {
        break missingId;
      }

      // The container is the root view itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The container cast needs no id and cannot be missing once the root is a ConstraintLayout,
      // so the checks resume here with the edit icon.
      id = R.id.iv_edit_icon;
      ImageView ivEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEditIcon == null) {
        break missingId;
      }

      id = R.id.iv_share_icon;
      ImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.tv_ask_text;
      TextView tvAskText = ViewBindings.findChildViewById(rootView, id);
      if (tvAskText == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tv_share_text;
      TextView tvShareText = ViewBindings.findChildViewById(rootView, id);
      if (tvShareText == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter, so root and container receive the same
      // reference.
      return new ItemQaActionBinding((ConstraintLayout) rootView, arlEdit, arlShare, civUserAvatar,
          container, ivEditIcon, ivShareIcon, tvAskText, tvReplay, tvShareText);
    }
    // Only break statements reach here. The failing id becomes a resource name such as
    // package:id/arl_edit in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
