/*
 * Binds the activity_qa_edit screen, whose ConstraintLayout root holds a title EditText, two
 * toolbars, an image preview, two RecyclerViews, a QuestionWebView and several text and icon
 * views. inflate creates the view tree and passes it to bind. bind casts the root first, then
 * resolves twenty-one children by id in a fixed order, breaking out at the first null. It either
 * returns a binding with all twenty-two public fields set or throws a NullPointerException naming
 * the id that failed. No state is kept beyond these final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obvitec.qa.R;
import com.alvero.hcbase.widget.MojiToolbar;
import com.alvero.obvitec.widget.QuestionWebView;
import com.alvero.obvitec.widget.QuestionWebViewToolbar;

public final class QaEditBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root rather than by id, so no lookup can fail
   * for it.
   */
  public final ConstraintLayout contentLayout;

  public final View divider;

  public final EditText titleEdit;

  public final FrameLayout consultLayout;

  /**
   * Typed as ImageView, so the view with id hiddenInput must be an ImageView or a subclass.
   * Otherwise the generic lookup's result fails with ClassCastException at the typed assignment in
   * bind.
   */
  public final ImageView hiddenInputView;

  public final ImageView instructionIcon;

  public final ImageView closeConsultIcon;

  public final ImageView clearIcon;

  public final LinearLayout richTextToolbarLayout;

  public final LinearLayout questionerLayout;

  public final QuestionWebViewToolbar richTextToolbar;

  public final MojiToolbar editToolbar;

  public final RoundedImageView previewImage;

  public final RecyclerView similarQuestionList;

  public final RecyclerView tagsList;

  public final QuestionWebView supplementWebView;

  public final TextView countHintText;

  public final TextView releaseText;

  public final TextView resultToastText;

  public final TextView similarCloseText;

  public final TextView questionerNameText;

  public final TextView webViewHintText;

  /**
   * Takes the root and all twenty-two views already resolved. Only bind calls it, after every
   * lookup succeeded, so no field is ever null.
   */
  private QaEditBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, View divider, EditText titleEdit,
      FrameLayout consultLayout, ImageView hiddenInputView,
      ImageView instructionIcon, ImageView closeConsultIcon,
      ImageView clearIcon, LinearLayout richTextToolbarLayout,
      LinearLayout questionerLayout, QuestionWebViewToolbar richTextToolbar,
      MojiToolbar editToolbar, RoundedImageView previewImage,
      RecyclerView similarQuestionList, RecyclerView tagsList,
      QuestionWebView supplementWebView, TextView countHintText,
      TextView releaseText, TextView resultToastText,
      TextView similarCloseText, TextView questionerNameText,
      TextView webViewHintText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.titleEdit = titleEdit;
    this.consultLayout = consultLayout;
    this.hiddenInputView = hiddenInputView;
    this.instructionIcon = instructionIcon;
    this.closeConsultIcon = closeConsultIcon;
    this.clearIcon = clearIcon;
    this.richTextToolbarLayout = richTextToolbarLayout;
    this.questionerLayout = questionerLayout;
    this.richTextToolbar = richTextToolbar;
    this.editToolbar = editToolbar;
    this.previewImage = previewImage;
    this.similarQuestionList = similarQuestionList;
    this.tagsList = tagsList;
    this.supplementWebView = supplementWebView;
    this.countHintText = countHintText;
    this.releaseText = releaseText;
    this.resultToastText = resultToastText;
    this.similarCloseText = similarCloseText;
    this.questionerNameText = questionerNameText;
    this.webViewHintText = webViewHintText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. With false,
   * parent only supplies layout params and may be null.
   */
  public static QaEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qa_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QaEditBinding bind(View rootView) {
    // A missing view leaves the block with id set to that view's id.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // even if every child exists.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Children are checked in this order down to tv_webView_hint, and the first absent one ends
      // the block. Example: if divider exists but et_qa_edit_question_title does not, id is left
      // at that title id and the message names it, regardless of any later absent views.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_qa_edit_question_title;
      EditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.fl_question_consult;
      FrameLayout consultLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultLayout == null) {
        break missingId;
      }

      id = R.id.hiddenInput;
      ImageView hiddenInputView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenInputView == null) {
        break missingId;
      }

      id = R.id.im_qa_edit_instruction;
      ImageView instructionIcon = ViewBindings.findChildViewById(rootView, id);
      if (instructionIcon == null) {
        break missingId;
      }

      id = R.id.iv_close_consult;
      ImageView closeConsultIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeConsultIcon == null) {
        break missingId;
      }

      id = R.id.iv_qa_edit_clear;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.ll_qa_edit_rich_text_tool_bar;
      LinearLayout richTextToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (richTextToolbarLayout == null) {
        break missingId;
      }

      id = R.id.ll_question_classify_and_questioner;
      LinearLayout questionerLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionerLayout == null) {
        break missingId;
      }

      // The QuestionWebViewToolbar found by qa_edit_rich_text_tool_bar is a different view from
      // the LinearLayout found by ll_qa_edit_rich_text_tool_bar above, and both must be present.
      id = R.id.qa_edit_rich_text_tool_bar;
      QuestionWebViewToolbar richTextToolbar = ViewBindings.findChildViewById(rootView, id);
      if (richTextToolbar == null) {
        break missingId;
      }

      id = R.id.qa_edit_tool_bar;
      MojiToolbar editToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editToolbar == null) {
        break missingId;
      }

      id = R.id.riv_qa_edit_preview;
      RoundedImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // bind only finds the two RecyclerViews and sets no adapter or layout manager, so callers
      // must supply those before any items appear.
      id = R.id.rv_question_similar;
      RecyclerView similarQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (similarQuestionList == null) {
        break missingId;
      }

      id = R.id.rv_tags_list;
      RecyclerView tagsList = ViewBindings.findChildViewById(rootView, id);
      if (tagsList == null) {
        break missingId;
      }

      id = R.id.supplementWebView;
      QuestionWebView supplementWebView = ViewBindings.findChildViewById(rootView, id);
      if (supplementWebView == null) {
        break missingId;
      }

      id = R.id.tv_count_hint;
      TextView countHintText = ViewBindings.findChildViewById(rootView, id);
      if (countHintText == null) {
        break missingId;
      }

      id = R.id.tv_qa_edit_question_release;
      TextView releaseText = ViewBindings.findChildViewById(rootView, id);
      if (releaseText == null) {
        break missingId;
      }

      id = R.id.tv_qa_edit_result_toast;
      TextView resultToastText = ViewBindings.findChildViewById(rootView, id);
      if (resultToastText == null) {
        break missingId;
      }

      id = R.id.tv_question_similar_close;
      TextView similarCloseText = ViewBindings.findChildViewById(rootView, id);
      if (similarCloseText == null) {
        break missingId;
      }

      id = R.id.tv_questioner_name;
      TextView questionerNameText = ViewBindings.findChildViewById(rootView, id);
      if (questionerNameText == null) {
        break missingId;
      }

      id = R.id.tv_webView_hint;
      TextView webViewHintText = ViewBindings.findChildViewById(rootView, id);
      if (webViewHintText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours share a
      // type, such as the six TextViews at the end, so a swap would still compile yet bind the
      // wrong views.
      return new QaEditBinding((ConstraintLayout) rootView, contentLayout, divider, titleEdit,
          consultLayout, hiddenInputView, instructionIcon, closeConsultIcon, clearIcon,
          richTextToolbarLayout, questionerLayout, richTextToolbar, editToolbar, previewImage,
          similarQuestionList, tagsList, supplementWebView, countHintText, releaseText,
          resultToastText, similarCloseText, questionerNameText, webViewHintText);
    }
    // getResourceName converts the leftover id to its full resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
