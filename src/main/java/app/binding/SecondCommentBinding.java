/*
 * Binds an already-inflated comment view whose root is a ConstraintLayout. It exposes the author
 * avatar and name views, a like icon and count, content and time texts, a RelativeLayout and a
 * RecyclerView, and a view-all row. Instances come only from bind, which looks up fourteen
 * children in a fixed order, stops at the first absent one and throws naming it. Otherwise it
 * casts the root and builds the binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SecondCommentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The view with id cl_author_name must be a LinearLayout or a subclass, since the typed
   * assignment in bind casts it.
   */
  public final LinearLayout authorNameLayout;

  /**
   * CircleImageView comes from a third-party library, so the layout must use that exact class or a
   * subclass of it.
   */
  public final CircleImageView authorIcon;

  /**
   * likeIcon and likeCountText are separate views, and this binding ties no listener or state
   * between them.
   */
  public final ImageView likeIcon;

  public final LinearLayout viewAllLayout;

  public final RelativeLayout secondCommentLayout;

  /**
   * bind only finds this list and sets no adapter or layout manager on it.
   */
  public final RecyclerView secondCommentList;

  public final TextView auditingText;

  public final TextView authorFlagText;

  public final TextView authorNameText;

  public final TextView commentContentText;

  public final TextView commentReleaseTimeText;

  public final TextView likeCountText;

  public final TextView linkText;

  public final TextView viewAllCommentText;

  /**
   * Only bind calls this, after every lookup returned non-null, so each field is set and never
   * null for the binding's life. The fields are final, so they cannot be rebound.
   */
  private SecondCommentBinding(ConstraintLayout rootView,
      LinearLayout authorNameLayout, CircleImageView authorIcon,
      ImageView likeIcon, LinearLayout viewAllLayout,
      RelativeLayout secondCommentLayout, RecyclerView secondCommentList,
      TextView auditingText, TextView authorFlagText,
      TextView authorNameText, TextView commentContentText,
      TextView commentReleaseTimeText, TextView likeCountText,
      TextView linkText, TextView viewAllCommentText) {
    this.rootView = rootView;
    this.authorNameLayout = authorNameLayout;
    this.authorIcon = authorIcon;
    this.likeIcon = likeIcon;
    this.viewAllLayout = viewAllLayout;
    this.secondCommentLayout = secondCommentLayout;
    this.secondCommentList = secondCommentList;
    this.auditingText = auditingText;
    this.authorFlagText = authorFlagText;
    this.authorNameText = authorNameText;
    this.commentContentText = commentContentText;
    this.commentReleaseTimeText = commentReleaseTimeText;
    this.likeCountText = likeCountText;
    this.linkText = linkText;
    this.viewAllCommentText = viewAllCommentText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Failure order follows the checks. A view lacking both iv_like and tv_link reports iv_like,
   * because iv_like is checked first and the block exits there.
   */
  public static SecondCommentBinding bind(View rootView) {
    // A missing view leaves the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.cl_author_name;
      LinearLayout authorNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorNameLayout == null) {
        break missingId;
      }

      id = R.id.iv_author_icon;
      CircleImageView authorIcon = ViewBindings.findChildViewById(rootView, id);
      if (authorIcon == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.ll_view_all;
      LinearLayout viewAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewAllLayout == null) {
        break missingId;
      }

      id = R.id.rl_second_comment;
      RelativeLayout secondCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondCommentLayout == null) {
        break missingId;
      }

      id = R.id.rv_second_comment;
      RecyclerView secondCommentList = ViewBindings.findChildViewById(rootView, id);
      if (secondCommentList == null) {
        break missingId;
      }

      id = R.id.tv_auditing;
      TextView auditingText = ViewBindings.findChildViewById(rootView, id);
      if (auditingText == null) {
        break missingId;
      }

      id = R.id.tv_author_flag;
      TextView authorFlagText = ViewBindings.findChildViewById(rootView, id);
      if (authorFlagText == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView authorNameText = ViewBindings.findChildViewById(rootView, id);
      if (authorNameText == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView commentContentText = ViewBindings.findChildViewById(rootView, id);
      if (commentContentText == null) {
        break missingId;
      }

      id = R.id.tv_comment_release_time;
      TextView commentReleaseTimeText = ViewBindings.findChildViewById(rootView, id);
      if (commentReleaseTimeText == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.tv_view_all_comment;
      TextView viewAllCommentText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCommentText == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed. A non-ConstraintLayout root with
      // a missing child therefore reports the missing child, not a ClassCastException.
      return new SecondCommentBinding((ConstraintLayout) rootView, authorNameLayout, authorIcon,
          likeIcon, viewAllLayout, secondCommentLayout, secondCommentList, auditingText,
          authorFlagText, authorNameText, commentContentText, commentReleaseTimeText, likeCountText,
          linkText, viewAllCommentText);
    }
    // id still holds the value set just before the failed check. getResourceName maps it to a
    // readable name, such as the full name of tv_view_all_comment when that is the only view
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
