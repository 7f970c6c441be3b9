/*
 * Collects typed references to the views of the fragment_my_qa layout, whose root is a
 * LinearLayout. inflate creates the view tree detached from any parent, optionally adds it to the
 * given parent, and passes it to bind. bind looks up eight child views by id in a fixed order and
 * builds the binding through the private constructor only when all of them are present. Otherwise
 * it throws NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;
import com.alvero.hcbase.widget.MojiRefreshLoadLayout;

public final class FragmentMyQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConstraintLayout clLike;

  @NonNull
  public final ConstraintLayout clQuestion;

  @NonNull
  public final LinearLayout llMyMessage;

  /**
   * Typed as MojiRefreshLoadLayout, so the view under rll_my_qa_content must be of that class for
   * bind to succeed.
   */
  @NonNull
  public final MojiRefreshLoadLayout rllMyQaContent;

  @NonNull
  public final TextView tvLikeBtn;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvQuestionBtn;

  @NonNull
  public final TextView tvQuestionCount;

  private FragmentMyQaBinding(@NonNull LinearLayout root, @NonNull ConstraintLayout clLike,
      @NonNull ConstraintLayout clQuestion, @NonNull LinearLayout llMyMessage,
      @NonNull MojiRefreshLoadLayout rllMyQaContent, @NonNull TextView tvLikeBtn,
      @NonNull TextView tvLikeCount, @NonNull TextView tvQuestionBtn,
      @NonNull TextView tvQuestionCount) {
    this.root = root;
    this.clLike = clLike;
    this.clQuestion = clQuestion;
    this.llMyMessage = llMyMessage;
    this.rllMyQaContent = rllMyQaContent;
    this.tvLikeBtn = tvLikeBtn;
    this.tvLikeCount = tvLikeCount;
    this.tvQuestionBtn = tvQuestionBtn;
    this.tvQuestionCount = tvQuestionCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMyQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. addView below is the single point where the
    // root joins a parent, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyQaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order and stop at the first null. When several ids are missing,
    // only the first one in this order, starting with cl_like, is reported.
    missingId: {
      id = R.id.cl_like;
      ConstraintLayout clLike = ViewBindings.findChildViewById(rootView, id);
      if (clLike == null) {
        break missingId;
      }

      id = R.id.cl_question;
      ConstraintLayout clQuestion = ViewBindings.findChildViewById(rootView, id);
      if (clQuestion == null) {
        break missingId;
      }

      id = R.id.ll_my_message;
      LinearLayout llMyMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMyMessage == null) {
        break missingId;
      }

      id = R.id.rll_my_qa_content;
      MojiRefreshLoadLayout rllMyQaContent = ViewBindings.findChildViewById(rootView, id);
      if (rllMyQaContent == null) {
        break missingId;
      }

      id = R.id.tv_like_btn;
      TextView tvLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeBtn == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_question_btn;
      TextView tvQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionBtn == null) {
        break missingId;
      }

      id = R.id.tv_question_count;
      TextView tvQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast requires the layout root to
      // be a LinearLayout.
      return new FragmentMyQaBinding((LinearLayout) rootView, clLike, clQuestion, llMyMessage,
          rllMyQaContent, tvLikeBtn, tvLikeCount, tvQuestionBtn, tvQuestionCount);
    }
    // id is the value set just before the failing lookup. getResourceName converts it to a
    // readable package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
