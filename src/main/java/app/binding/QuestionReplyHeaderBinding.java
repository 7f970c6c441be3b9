/*
 * Binds an already inflated header view with a ConstraintLayout root and eight required children:
 * a Group, an image view, five text views and a plain view. bind looks them up by id in
 * declaration order. It either builds the instance with all eight or throws a NullPointerException
 * naming the first missing id. No inflate method exists, so the caller creates the view before
 * calling bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;

public final class QuestionReplyHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Group is found by id like any other child, so it must sit below the root in the layout. A
   * missing Group fails bind just as a missing text view would.
   */
  @NonNull
  public final Group groupQaReplyEmpty;

  @NonNull
  public final ImageView ivQaReplyEmpty;

  @NonNull
  public final TextView tvQaReplyEmpty;

  @NonNull
  public final TextView tvQuestionDetailReplyCount;

  @NonNull
  public final TextView tvQuestionDetailReplySortByDate;

  @NonNull
  public final TextView tvQuestionDetailReplySortByHot;

  @NonNull
  public final TextView tvQuestionDetailReplyTitle;

  @NonNull
  public final View vSplitLine;

  /**
   * Every argument comes from bind and has already been checked against null. Five parameters are
   * TextViews, so the positional order must match the bind call exactly, or views are silently
   * swapped without a compile error.
   */
  private QuestionReplyHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupQaReplyEmpty, @NonNull ImageView ivQaReplyEmpty,
      @NonNull TextView tvQaReplyEmpty, @NonNull TextView tvQuestionDetailReplyCount,
      @NonNull TextView tvQuestionDetailReplySortByDate,
      @NonNull TextView tvQuestionDetailReplySortByHot,
      @NonNull TextView tvQuestionDetailReplyTitle, @NonNull View vSplitLine) {
    this.rootView = rootView;
    this.groupQaReplyEmpty = groupQaReplyEmpty;
    this.ivQaReplyEmpty = ivQaReplyEmpty;
    this.tvQaReplyEmpty = tvQaReplyEmpty;
    this.tvQuestionDetailReplyCount = tvQuestionDetailReplyCount;
    this.tvQuestionDetailReplySortByDate = tvQuestionDetailReplySortByDate;
    this.tvQuestionDetailReplySortByHot = tvQuestionDetailReplySortByHot;
    this.tvQuestionDetailReplyTitle = tvQuestionDetailReplyTitle;
    this.vSplitLine = vSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionReplyHeaderBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept outside the labeled block, so the throw after it can
    // report which view was missing.
    int id;
    missingId: {
      id = R.id.group_qa_reply_empty;
      Group groupQaReplyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupQaReplyEmpty == null) {
        break missingId;
      }

      id = R.id.iv_qa_reply_empty;
      ImageView ivQaReplyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivQaReplyEmpty == null) {
        break missingId;
      }

      id = R.id.tv_qa_reply_empty;
      TextView tvQaReplyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvQaReplyEmpty == null) {
        break missingId;
      }

      id = R.id.tv_question_detail_reply_count;
      TextView tvQuestionDetailReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDetailReplyCount == null) {
        break missingId;
      }

      id = R.id.tv_question_detail_reply_sort_by_date;
      TextView tvQuestionDetailReplySortByDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDetailReplySortByDate == null) {
        break missingId;
      }

      id = R.id.tv_question_detail_reply_sort_by_hot;
      TextView tvQuestionDetailReplySortByHot = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDetailReplySortByHot == null) {
        break missingId;
      }

      id = R.id.tv_question_detail_reply_title;
      TextView tvQuestionDetailReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDetailReplyTitle == null) {
        break missingId;
      }

      id = R.id.v_split_line;
      View vSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (vSplitLine == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned a view. The cast requires a
      // ConstraintLayout root.
      return new QuestionReplyHeaderBinding((ConstraintLayout) rootView, groupQaReplyEmpty,
          ivQaReplyEmpty, tvQaReplyEmpty, tvQuestionDetailReplyCount,
          tvQuestionDetailReplySortByDate, tvQuestionDetailReplySortByHot,
          tvQuestionDetailReplyTitle, vSplitLine);
    }
    // Converts the failing id to its resource name. For example, a layout without v_split_line
    // yields a message ending in id/v_split_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
