/*
 * Binds the item_second_comment layout, a RelativeLayout root with five required children: a
 * circular author image and four text views. Both inflate overloads end in bind. bind checks the
 * ids in declaration order and throws a NullPointerException naming the first one that is missing.
 * Each inflate or bind call creates a new instance that holds only references to the views of that
 * one root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SecondCommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivSecondCommentAuthorIcon;

  @NonNull
  public final TextView tvSecondAuditing;

  @NonNull
  public final TextView tvSecondAuthorFlag;

  @NonNull
  public final TextView tvSecondCommentAuthorName;

  @NonNull
  public final TextView tvSecondCommentContent;

  private SecondCommentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivSecondCommentAuthorIcon, @NonNull TextView tvSecondAuditing,
      @NonNull TextView tvSecondAuthorFlag, @NonNull TextView tvSecondCommentAuthorName,
      @NonNull TextView tvSecondCommentContent) {
    this.rootView = rootView;
    this.ivSecondCommentAuthorIcon = ivSecondCommentAuthorIcon;
    this.tvSecondAuditing = tvSecondAuditing;
    this.tvSecondAuthorFlag = tvSecondAuthorFlag;
    this.tvSecondCommentAuthorName = tvSecondCommentAuthorName;
    this.tvSecondCommentContent = tvSecondCommentContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the item root get no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent only shapes the layout params. It
    // attaches afterwards by hand, so that bind sees the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_second_comment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondCommentItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, for the error message after the labeled block.
    int id;
    missingId: {
      id = R.id.iv_second_comment_author_icon;
      CircleImageView ivSecondCommentAuthorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondCommentAuthorIcon == null) {
        break missingId;
      }

      id = R.id.tv_second_auditing;
      TextView tvSecondAuditing = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondAuditing == null) {
        break missingId;
      }

      id = R.id.tv_second_author_flag;
      TextView tvSecondAuthorFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondAuthorFlag == null) {
        break missingId;
      }

      id = R.id.tv_second_comment_author_name;
      TextView tvSecondCommentAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCommentAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_second_comment_content;
      TextView tvSecondCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCommentContent == null) {
        break missingId;
      }

      // All five children are non-null at this point. The cast requires the item root to be a
      // RelativeLayout.
      return new SecondCommentItemBinding((RelativeLayout) rootView, ivSecondCommentAuthorIcon,
          tvSecondAuditing, tvSecondAuthorFlag, tvSecondCommentAuthorName, tvSecondCommentContent);
    }
    // Turns the failing id into its resource name. For example, a missing tv_second_auditing
    // yields a message ending in id/tv_second_auditing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
