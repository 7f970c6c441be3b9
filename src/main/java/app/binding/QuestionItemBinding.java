/*
 * Binds an already inflated row whose LinearLayout root holds three required children: a divider
 * view and two text views. They are found by id in the order divider, answer count, title. There
 * is no inflate method, so the caller supplies the view. The first missing id ends the lookup with
 * a NullPointerException naming that id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;

public final class QuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvQuestionAnswerCount;

  @NonNull
  public final TextView tvQuestionTitle;

  private QuestionItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView tvQuestionAnswerCount, @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvQuestionAnswerCount = tvQuestionAnswerCount;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionItemBinding bind(@NonNull View rootView) {
    // Records the id being tried, so the error after the labeled block names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_question_answer_count;
      TextView tvQuestionAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // All three children were found at this point. The cast throws ClassCastException if the row
      // root is not a LinearLayout.
      return new QuestionItemBinding((LinearLayout) rootView, divider, tvQuestionAnswerCount,
          tvQuestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
