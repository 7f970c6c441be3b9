/*
 * Holds typed references to the views of an answer-detail layout whose root is a ConstraintLayout,
 * and fills them in one pass from a view that is already inflated. There is no inflate method, so
 * callers inflate the layout themselves and pass its root to bind. bind looks up each required
 * child by resource id in a fixed order and stops at the first one that is absent, reporting that
 * id by name in a NullPointerException. An instance is built only when every lookup succeeds. All
 * fields are final and set once in the private constructor, so a binding never changes which views
 * it points to.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;
import com.alvero.obvitec.widget.QuestionWebView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AnswerDetailBinding2 implements ViewBinding {
  /**
   * This is the same object as contentLayout, because bind passes the cast root for both, so
   * getRoot() and contentLayout return one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Group answererGroup;

  @NonNull
  public final Group socialGroup;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView answerDataText;

  @NonNull
  public final TextView answererNameText;

  @NonNull
  public final TextView editAnswerText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView questionTitleText;

  @NonNull
  public final TextView readCountText;

  @NonNull
  public final View splitLine;

  @NonNull
  public final QuestionWebView webView;

  /**
   * The constructor is only reached from bind after every lookup has succeeded, so each argument
   * is non-null by then.
   */
  private AnswerDetailBinding2(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull ConstraintLayout contentLayout,
      @NonNull Group answererGroup, @NonNull Group socialGroup, @NonNull ImageView likeIcon,
      @NonNull LinearLayout likeLayout, @NonNull TextView answerDataText,
      @NonNull TextView answererNameText, @NonNull TextView editAnswerText,
      @NonNull TextView likeText, @NonNull TextView questionTitleText,
      @NonNull TextView readCountText, @NonNull View splitLine, @NonNull QuestionWebView webView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.answererGroup = answererGroup;
    this.socialGroup = socialGroup;
    this.likeIcon = likeIcon;
    this.likeLayout = likeLayout;
    this.answerDataText = answerDataText;
    this.answererNameText = answererNameText;
    this.editAnswerText = editAnswerText;
    this.likeText = likeText;
    this.questionTitleText = questionTitleText;
    this.readCountText = readCountText;
    this.splitLine = splitLine;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Pass the root of the inflated layout, because each lookup searches only the views under
   * rootView; passing one of its children makes a lookup return null and the method throw.
   */
  @NonNull
  public static AnswerDetailBinding2 bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The id is stored before each lookup, so a break leaves it naming exactly the view that was
      // not found. For example, if the avatar and both groups are found but the like icon is not,
      // id still holds R.id.iv_answer_detail_like.
      id = R.id.civ_answer_detail_avatar;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The root itself serves as contentLayout rather than a looked-up child. This cast runs only
      // after the avatar is found, and it throws ClassCastException rather than the missing-view
      // error if the root is some other view type.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.group_answerer_info;
      Group answererGroup = ViewBindings.findChildViewById(rootView, id);
      if (answererGroup == null) {
        break missingId;
      }

      id = R.id.group_social;
      Group socialGroup = ViewBindings.findChildViewById(rootView, id);
      if (socialGroup == null) {
        break missingId;
      }

      id = R.id.iv_answer_detail_like;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.ll_answer_detail_like;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.tv_answer_detail_answer_data;
      TextView answerDataText = ViewBindings.findChildViewById(rootView, id);
      if (answerDataText == null) {
        break missingId;
      }

      id = R.id.tv_answer_detail_answerer_name;
      TextView answererNameText = ViewBindings.findChildViewById(rootView, id);
      if (answererNameText == null) {
        break missingId;
      }

      id = R.id.tv_answer_detail_edit_answer;
      TextView editAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (editAnswerText == null) {
        break missingId;
      }

      id = R.id.tv_answer_detail_like;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.tv_answer_detail_question_title;
      TextView questionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleText == null) {
        break missingId;
      }

      id = R.id.tv_answer_detail_read_count;
      TextView readCountText = ViewBindings.findChildViewById(rootView, id);
      if (readCountText == null) {
        break missingId;
      }

      id = R.id.v_split_line;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.wv_answer_detail;
      QuestionWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // contentLayout is passed twice, once as the private root and once as the public field.
      return new AnswerDetailBinding2(contentLayout, avatarImage, contentLayout,
          answererGroup, socialGroup, likeIcon, likeLayout, answerDataText, answererNameText,
          editAnswerText, likeText, questionTitleText, readCountText, splitLine, webView);
    }
    // This is reached only by a break. getResourceName turns the int id into its full resource
    // name for the message, so a missing web view, for instance, yields a name ending in
    // wv_answer_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
