/*
 * Binds the twelve views of an item layout with a ConstraintLayout root: eleven children found by
 * id, plus the root itself. bind receives an item view the caller already holds and resolves the
 * children in a fixed order. It then builds the binding, whose fields are all final, through the
 * private constructor. The first absent id ends the search and is reported in a
 * NullPointerException.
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

public final class ItemQaCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as AnimRelativeLayout, the same class as rlAnimCommentLayout; a view of another class
   * under cl_user_avatar fails the cast in bind.
   */
  @NonNull
  public final AnimRelativeLayout clUserAvatar;

  @NonNull
  public final ImageView ivAnimComment;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCommentLike;

  @NonNull
  public final AnimRelativeLayout rlAnimCommentLayout;

  @NonNull
  public final TextView tvAnimComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTargetOrOriginTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Declared as a plain View, so a view of any class with the id view_divider satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  private ItemQaCommentBinding(@NonNull ConstraintLayout root,
      @NonNull AnimRelativeLayout clUserAvatar, @NonNull ImageView ivAnimComment,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivCommentLike,
      @NonNull AnimRelativeLayout rlAnimCommentLayout, @NonNull TextView tvAnimComment,
      @NonNull TextView tvContent, @NonNull TextView tvTargetOrOriginTitle,
      @NonNull TextView tvTime, @NonNull TextView tvUserName, @NonNull View viewDivider) {
    this.root = root;
    this.clUserAvatar = clUserAvatar;
    this.ivAnimComment = ivAnimComment;
    this.ivAvatar = ivAvatar;
    this.ivCommentLike = ivCommentLike;
    this.rlAnimCommentLayout = rlAnimCommentLayout;
    this.tvAnimComment = tvAnimComment;
    this.tvContent = tvContent;
    this.tvTargetOrOriginTitle = tvTargetOrOriginTitle;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Works on a view the caller supplies and never adds it to or removes it from a parent.
   */
  @NonNull
  public static ItemQaCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow this order, so when several ids are absent the reported one is the earliest
    // here, beginning with cl_user_avatar.
    missingId: {
      id = R.id.cl_user_avatar;
      AnimRelativeLayout clUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_anim_comment;
      ImageView ivAnimComment = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimComment == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The found view must be a CircleImageView from the de.hdodenhof library, or the assignment
      // throws ClassCastException instead of reaching the null check.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_comment_like;
      ImageView ivCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentLike == null) {
        break missingId;
      }

      id = R.id.rl_anim_comment_layout;
      AnimRelativeLayout rlAnimCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAnimCommentLayout == null) {
        break missingId;
      }

      id = R.id.tv_anim_comment;
      TextView tvAnimComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_target_or_origin_title;
      TextView tvTargetOrOriginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetOrOriginTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast requires the item view to be
      // a ConstraintLayout.
      return new ItemQaCommentBinding((ConstraintLayout) rootView, clUserAvatar, ivAnimComment,
          ivAvatar, ivCommentLike, rlAnimCommentLayout, tvAnimComment, tvContent,
          tvTargetOrOriginTitle, tvTime, tvUserName, viewDivider);
    }
    // id still holds the value assigned before the failing lookup. For example, it is R.id.tv_time
    // when every earlier child was found but tv_time was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
