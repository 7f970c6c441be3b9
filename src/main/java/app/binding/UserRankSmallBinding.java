/*
 * Binds a smaller rank entry with a LinearLayout root and four required views: a circular cover
 * and three TextViews. bind resolves civ_cover, tv_ask_question_count, tv_name and tv_ranking in
 * that order. It either builds the instance or throws naming the first id that was not found.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvitec.qa.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.hdodenhof.circleimageview.CircleImageView;

public final class UserRankSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civCover;

  @NonNull
  public final TextView tvAskQuestionCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  /**
   * Private, so bind is the only way in, and it calls this only after each of the four lookups has
   * returned a view.
   */
  private UserRankSmallBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civCover,
      @NonNull TextView tvAskQuestionCount, @NonNull TextView tvName, @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.civCover = civCover;
    this.tvAskQuestionCount = tvAskQuestionCount;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRankSmallBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Uses the same ids as the larger rank binding; each binding searches only its own root's
      // descendants, so the two can share ids.
      id = R.id.civ_cover;
      CircleImageView civCover = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (civCover == null) {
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

      return new UserRankSmallBinding((LinearLayout) rootView, civCover, tvAskQuestionCount,
          tvName, tvRanking);
    }
    // getResourceName runs only on failure, so a successful bind does no resource name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
