/*
 * Wraps an already inflated question detail view with a ConstraintLayout root. It exposes
 * twenty-six typed final fields: twenty-five children plus the root itself. Only bind is offered,
 * so the caller must create the view first and pass it in. bind looks up each child id below the
 * root in a fixed order, stops at the first one that is absent and throws a NullPointerException
 * naming it. Otherwise every result goes into the private constructor. getRoot and
 * clQuestionDetailRoot return the same object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;
import com.alvero.hcbase.widget.AnimRelativeLayout;
import com.alvero.obvitec.widget.QuestionWebView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class QuestionDetailBinding3 implements ViewBinding {
  /**
   * This is the same object as clQuestionDetailRoot. bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimRelativeLayout arlQuestionDetailQuestionFollow;

  @NonNull
  public final ConstraintLayout clChatGPT;

  @NonNull
  public final TextView tvChatGptLabel;

  @NonNull
  public final View questionBorderView;

  /**
   * This field is not looked up by id but taken from the root itself. It is therefore never null
   * and never the cause of a missing-view error.
   */
  @NonNull
  public final ConstraintLayout clQuestionDetailRoot;

  @NonNull
  public final ConstraintLayout clQuestionDetailFollowHint;

  @NonNull
  public final CircleImageView clvQuestionDetailQuestionerAvatar;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout flNoAnswer;

  @NonNull
  public final ImageView ivChatGPT;

  @NonNull
  public final ImageView ivChatGPTArrow;

  @NonNull
  public final ImageView ivQuestionDetailFollowHintClose;

  @NonNull
  public final QMUIRadiusImageView rivQuestionDetailImage;

  @NonNull
  public final RecyclerView rvQuestionDetailQuestionTag;

  @NonNull
  public final TextView tvChatGPTAnswer;

  @NonNull
  public final TextView tvChatGPTTitle;

  @NonNull
  public final TextView tvChatGPTUseful;

  @NonNull
  public final TextView tvChatGPTUseless;

  @NonNull
  public final TextView tvConsultQuestion;

  @NonNull
  public final TextView tvNoAnswer;

  @NonNull
  public final TextView tvQuestionDetailFollow;

  @NonNull
  public final TextView tvQuestionDetailFollowCountAndReadCount;

  @NonNull
  public final TextView tvQuestionDetailFollowHint;

  @NonNull
  public final TextView tvQuestionDetailQuestionTitle;

  @NonNull
  public final TextView tvQuestionDetailQuestionerName;

  @NonNull
  public final QuestionWebView wvQuestionDetail;

  /**
   * The parameter order does not follow the field order: tvChatGptLabel and questionBorderView
   * come before clChatGPT. Many parameters share a type, so swapping two in the bind call still
   * compiles and binds the wrong views. Keep the argument list in bind in step with this
   * signature.
   */
  private QuestionDetailBinding3(@NonNull ConstraintLayout rootView,
      @NonNull AnimRelativeLayout arlQuestionDetailQuestionFollow,
      @NonNull TextView tvChatGptLabel, @NonNull View questionBorderView,
      @NonNull ConstraintLayout clChatGPT, @NonNull ConstraintLayout clQuestionDetailRoot,
      @NonNull ConstraintLayout clQuestionDetailFollowHint,
      @NonNull CircleImageView clvQuestionDetailQuestionerAvatar, @NonNull View dividerView,
      @NonNull FrameLayout flNoAnswer, @NonNull ImageView ivChatGPT,
      @NonNull ImageView ivChatGPTArrow, @NonNull ImageView ivQuestionDetailFollowHintClose,
      @NonNull QMUIRadiusImageView rivQuestionDetailImage,
      @NonNull RecyclerView rvQuestionDetailQuestionTag, @NonNull TextView tvChatGPTAnswer,
      @NonNull TextView tvChatGPTTitle, @NonNull TextView tvChatGPTUseful,
      @NonNull TextView tvChatGPTUseless, @NonNull TextView tvConsultQuestion,
      @NonNull TextView tvNoAnswer, @NonNull TextView tvQuestionDetailFollow,
      @NonNull TextView tvQuestionDetailFollowCountAndReadCount,
      @NonNull TextView tvQuestionDetailFollowHint,
      @NonNull TextView tvQuestionDetailQuestionTitle,
      @NonNull TextView tvQuestionDetailQuestionerName, @NonNull QuestionWebView wvQuestionDetail) {
    this.rootView = rootView;
    this.arlQuestionDetailQuestionFollow = arlQuestionDetailQuestionFollow;
    this.tvChatGptLabel = tvChatGptLabel;
    this.questionBorderView = questionBorderView;
    this.clChatGPT = clChatGPT;
    this.clQuestionDetailRoot = clQuestionDetailRoot;
    this.clQuestionDetailFollowHint = clQuestionDetailFollowHint;
    this.clvQuestionDetailQuestionerAvatar = clvQuestionDetailQuestionerAvatar;
    this.dividerView = dividerView;
    this.flNoAnswer = flNoAnswer;
    this.ivChatGPT = ivChatGPT;
    this.ivChatGPTArrow = ivChatGPTArrow;
    this.ivQuestionDetailFollowHintClose = ivQuestionDetailFollowHintClose;
    this.rivQuestionDetailImage = rivQuestionDetailImage;
    this.rvQuestionDetailQuestionTag = rvQuestionDetailQuestionTag;
    this.tvChatGPTAnswer = tvChatGPTAnswer;
    this.tvChatGPTTitle = tvChatGPTTitle;
    this.tvChatGPTUseful = tvChatGPTUseful;
    this.tvChatGPTUseless = tvChatGPTUseless;
    this.tvConsultQuestion = tvConsultQuestion;
    this.tvNoAnswer = tvNoAnswer;
    this.tvQuestionDetailFollow = tvQuestionDetailFollow;
    this.tvQuestionDetailFollowCountAndReadCount = tvQuestionDetailFollowCountAndReadCount;
    this.tvQuestionDetailFollowHint = tvQuestionDetailFollowHint;
    this.tvQuestionDetailQuestionTitle = tvQuestionDetailQuestionTitle;
    this.tvQuestionDetailQuestionerName = tvQuestionDetailQuestionerName;
    this.wvQuestionDetail = wvQuestionDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks ids in the order shown, which differs from the constructor order, and the error names
   * only the first failure in this sequence. For example, if both tv_chatGPT_label and
   * wv_question_detail are absent, only tv_chatGPT_label is reported.
   */
  @NonNull
  public static QuestionDetailBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast further down rather than by id lookup. This is because
      // findChildViewById searches only below the root and never matches the root's own id.
      id = R.id.arl_question_detail_question_follow;
      AnimRelativeLayout arlQuestionDetailQuestionFollow = ViewBindings.findChildViewById(rootView, id);
      if (arlQuestionDetailQuestionFollow == null) {
        break missingId;
      }

      id = R.id.cl_chatGPT;
      ConstraintLayout clChatGPT = ViewBindings.findChildViewById(rootView, id);
      if (clChatGPT == null) {
        break missingId;
      }

      id = R.id.tv_chatGPT_label;
      TextView tvChatGptLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChatGptLabel == null) {
        break missingId;
      }

      id = R.id.question_border_view;
      View questionBorderView = ViewBindings.findChildViewById(rootView, id);
      if (questionBorderView == null) {
        break missingId;
      }

      // The root view itself carries an id and is exposed as a field as well
      ConstraintLayout clQuestionDetailRoot = (ConstraintLayout) rootView;

      // The root assignment just above cannot break, so id still holds the previous lookup's value
      // until it is overwritten here, before any further break can happen.
      id = R.id.cl_question_detail_follow_hint;
      ConstraintLayout clQuestionDetailFollowHint = ViewBindings.findChildViewById(rootView, id);
      if (clQuestionDetailFollowHint == null) {
        break missingId;
      }

      id = R.id.clv_question_detail_questioner_avatar;
      CircleImageView clvQuestionDetailQuestionerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clvQuestionDetailQuestionerAvatar == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.fl_no_answer;
      FrameLayout flNoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (flNoAnswer == null) {
        break missingId;
      }

      id = R.id.iv_chatGPT;
      ImageView ivChatGPT = ViewBindings.findChildViewById(rootView, id);
      if (ivChatGPT == null) {
        break missingId;
      }

      id = R.id.iv_chatGPT_arrow;
      ImageView ivChatGPTArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivChatGPTArrow == null) {
        break missingId;
      }

      id = R.id.iv_question_detail_follow_hint_close;
      ImageView ivQuestionDetailFollowHintClose = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionDetailFollowHintClose == null) {
        break missingId;
      }

      id = R.id.riv_question_detail_image;
      QMUIRadiusImageView rivQuestionDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (rivQuestionDetailImage == null) {
        break missingId;
      }

      id = R.id.rv_question_detail_question_tag;
      RecyclerView rvQuestionDetailQuestionTag = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionDetailQuestionTag == null) {
        break missingId;
      }

      id = R.id.tv_chatGPT_answer;
      TextView tvChatGPTAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvChatGPTAnswer == null) {
        break missingId;
      }

      id = R.id.tv_chatGPT_title;
      TextView tvChatGPTTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatGPTTitle == null) {
        break missingId;
      }

      id = R.id.tv_chatGPT_useful;
      TextView tvChatGPTUseful = ViewBindings.findChildViewById(rootView, id);
      if (tvChatGPTUseful == null) {
        break missingId;
      }

      id = R.id.tv_chatGPT_useless;
      TextView tvChatGPTUseless = ViewBindings.findChildViewById(rootView, id);
      if (tvChatGPTUseless == null) {
        break missingId;
      }

      id = R.id.tv_consult_question;
      TextView tvConsultQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultQuestion == null) {
        break missingId;
      }

      id = R.id.tv_no_answer;
      TextView tvNoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question_detail_follow;
      TextView tvQuestionDetailFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDetailFollow == null) {
        break missingId;
      }

      id = R.id.tv_question_detail_follow_count_and_read_count;
      TextView tvQuestionDetailFollowCountAndReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDetailFollowCountAndReadCount == null) {
        break missingId;
      }

      id = R.id.tv_question_detail_follow_hint;
      TextView tvQuestionDetailFollowHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDetailFollowHint == null) {
        break missingId;
      }

      id = R.id.tv_question_detail_question_title;
      TextView tvQuestionDetailQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDetailQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_detail_questioner_name;
      TextView tvQuestionDetailQuestionerName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDetailQuestionerName == null) {
        break missingId;
      }

      id = R.id.wv_question_detail;
      QuestionWebView wvQuestionDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvQuestionDetail == null) {
        break missingId;
      }

      // Passes clQuestionDetailRoot twice, as the private root and as the public field. Views are
      // listed in constructor order rather than lookup order: tvChatGptLabel and
      // questionBorderView precede clChatGPT here, although clChatGPT was found first.
      return new QuestionDetailBinding3(clQuestionDetailRoot, arlQuestionDetailQuestionFollow,
          tvChatGptLabel, questionBorderView,
          clChatGPT, clQuestionDetailRoot, clQuestionDetailFollowHint,
          clvQuestionDetailQuestionerAvatar, dividerView,
          flNoAnswer, ivChatGPT, ivChatGPTArrow, ivQuestionDetailFollowHintClose,
          rivQuestionDetailImage, rvQuestionDetailQuestionTag, tvChatGPTAnswer, tvChatGPTTitle,
          tvChatGPTUseful, tvChatGPTUseless, tvConsultQuestion, tvNoAnswer,
          tvQuestionDetailFollow, tvQuestionDetailFollowCountAndReadCount,
          tvQuestionDetailFollowHint, tvQuestionDetailQuestionTitle,
          tvQuestionDetailQuestionerName, wvQuestionDetail);
    }
    // This line is reached only after a break, so id is the first of the twenty-five child ids
    // that was not found. Its name is resolved through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
