/*
 * Binds an already-inflated rank entry whose root is a FrameLayout, holding a circular cover image
 * and five TextViews. bind checks the six ids in field order, stops at the first one not found and
 * throws with its resource name. When all six are present it casts the root and builds the
 * instance through the private constructor. The smaller rank binding looks up the same ids
 * civ_cover, tv_ask_question_count, tv_name and tv_ranking, but not tv_ask_question or tv_sign.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvitec.qa.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.hdodenhof.circleimageview.CircleImageView;

public final class UserRankItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as CircleImageView, so the view under civ_cover must be that class or a subclass, or the
   * cast in bind fails.
   */
  @NonNull
  public final CircleImageView civCover;

  @NonNull
  public final TextView tvAskQuestion;

  @NonNull
  public final TextView tvAskQuestionCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvSign;

  private UserRankItemBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView civCover,
      @NonNull TextView tvAskQuestion, @NonNull TextView tvAskQuestionCount,
      @NonNull TextView tvName, @NonNull TextView tvRanking, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.civCover = civCover;
    this.tvAskQuestion = tvAskQuestion;
    this.tvAskQuestionCount = tvAskQuestionCount;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRankItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.civ_cover;
      CircleImageView civCover = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (civCover == null) {
        break missingId;
      }

      // For example, if only tv_ask_question is absent, civ_cover succeeds, this lookup breaks
      // out, and the message names tv_ask_question.
      id = R.id.tv_ask_question;
      TextView tvAskQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAskQuestion == null) {
        break missingId;
      }

      id = R.id.tv_ask_question_count;
      TextView tvAskQuestionCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAskQuestionCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Casting here rather than at the start means a missing child is reported before a root that
      // is not a FrameLayout would be.
      return new UserRankItemBinding((FrameLayout) rootView, civCover, tvAskQuestion,
          tvAskQuestionCount, tvName, tvRanking, tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
