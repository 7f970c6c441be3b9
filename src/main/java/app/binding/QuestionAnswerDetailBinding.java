/*
 * Binds an already inflated answer detail view with a ConstraintLayout root to typed references
 * for fifteen required children. There is no inflate method, so the caller inflates the layout and
 * passes the result to bind. bind checks the children in a fixed order, from the three
 * AnimRelativeLayout action areas through the answer web view. It builds the binding only when
 * every lookup succeeds, and otherwise throws a NullPointerException naming the first missing
 * resource.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;
import com.alvero.hcbase.widget.AnimRelativeLayout;
import com.alvero.obvitec.widget.QuestionWebView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class QuestionAnswerDetailBinding implements ViewBinding {
    public final AnimRelativeLayout answerCommentLayout;
    public final CircleImageView answerAvatar;
    public final ImageView answerBadgeIcon;
    public final FrameLayout answerClickSpace;
    public final TextView answerNameText;
    public final TextView answerSignText;
    public final QuestionWebView answerWebView;
    public final AnimRelativeLayout answerLikeLayout;
    public final AnimRelativeLayout answerShareLayout;
    public final ImageView commentIcon;
    public final TextView commentCountText;
    public final LinearLayout nameAndSignLayout;
    /**
     * The view passed to bind, cast to ConstraintLayout; it is not looked up by ID.
     */
    private final ConstraintLayout root;
    public final TextView likeCountText;
    public final ImageView shareIcon;
    public final View splitLine;

    /**
     * Parameters are grouped by type in bind's lookup order, not field order. The
     * AnimRelativeLayouts arrive as comment, like, share. The ImageViews arrive as badge, comment,
     * share. The TextViews arrive as name, sign, comment count, like count. Swapping two of the
     * same type compiles and silently misassigns.
     */
    private QuestionAnswerDetailBinding(ConstraintLayout constraintLayout, AnimRelativeLayout animRelativeLayout, AnimRelativeLayout animRelativeLayout2, AnimRelativeLayout animRelativeLayout3, CircleImageView circleImageView, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view, QuestionWebView questionWebView) {
        this.root = constraintLayout;
        this.answerCommentLayout = animRelativeLayout;
        this.answerLikeLayout = animRelativeLayout2;
        this.answerShareLayout = animRelativeLayout3;
        this.answerAvatar = circleImageView;
        this.answerClickSpace = frameLayout;
        this.answerBadgeIcon = imageView;
        this.commentIcon = imageView2;
        this.shareIcon = imageView3;
        this.nameAndSignLayout = linearLayout;
        this.answerNameText = textView;
        this.answerSignText = textView2;
        this.commentCountText = textView3;
        this.likeCountText = textView4;
        this.splitLine = view;
        this.answerWebView = questionWebView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Requires a ConstraintLayout root containing all fifteen IDs with matching view types. Any
     * child lookup that fails ends in the throw below. The root is cast only after every child is
     * found, so a missing child is reported before a wrong root type.
     */
    public static QuestionAnswerDetailBinding bind(View view) {
        // i is updated before each lookup so the throw can name the one that failed. Example: if
        // the three AnimRelativeLayouts are found but clv_question_detail_answer_avatar is not, i
        // holds that ID and the message ends in its resource name.
        int i = R.id.arl_question_detail_answer_comment;
        AnimRelativeLayout animRelativeLayout = (AnimRelativeLayout) ViewBindings.findChildViewById(view, R.id.arl_question_detail_answer_comment);
        if (animRelativeLayout != null) {
            i = R.id.arl_question_detail_answer_like;
            AnimRelativeLayout animRelativeLayout2 = (AnimRelativeLayout) ViewBindings.findChildViewById(view, R.id.arl_question_detail_answer_like);
            if (animRelativeLayout2 != null) {
                i = R.id.arl_question_detail_share_answer;
                AnimRelativeLayout animRelativeLayout3 = (AnimRelativeLayout) ViewBindings.findChildViewById(view, R.id.arl_question_detail_share_answer);
                if (animRelativeLayout3 != null) {
                    i = R.id.clv_question_detail_answer_avatar;
                    CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.clv_question_detail_answer_avatar);
                    if (circleImageView != null) {
                        i = R.id.fl_question_detail_answer_click_space;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_question_detail_answer_click_space);
                        if (frameLayout != null) {
                            i = R.id.iv_question_detail_answer_badge;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_question_detail_answer_badge);
                            if (imageView != null) {
                                i = R.id.iv_question_detail_comment;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_question_detail_comment);
                                if (imageView2 != null) {
                                    i = R.id.iv_question_detail_share_answer;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_question_detail_share_answer);
                                    if (imageView3 != null) {
                                        i = R.id.ll_name_and_sign;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_name_and_sign);
                                        if (linearLayout != null) {
                                            i = R.id.tv_question_detail_answer_name;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_question_detail_answer_name);
                                            if (textView != null) {
                                                i = R.id.tv_question_detail_answer_sign;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_question_detail_answer_sign);
                                                if (textView2 != null) {
                                                    i = R.id.tv_question_detail_comment_count;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_question_detail_comment_count);
                                                    if (textView3 != null) {
                                                        i = R.id.tv_question_detail_like_count;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_question_detail_like_count);
                                                        if (textView4 != null) {
                                                            i = R.id.view_question_detail_split_line;
                                                            // Kept as a plain View, so any view class under this
                                                            // ID is accepted. The other lookups cast and throw
                                                            // ClassCastException if the view under their ID has
                                                            // another type.
                                                            View splitLineView = ViewBindings.findChildViewById(view, R.id.view_question_detail_split_line);
                                                            if (splitLineView != null) {
                                                                i = R.id.wv_question_answer_detail;
                                                                QuestionWebView questionWebView = (QuestionWebView) ViewBindings.findChildViewById(view, R.id.wv_question_answer_detail);
                                                                if (questionWebView != null) {
                                                                    return new QuestionAnswerDetailBinding((ConstraintLayout) view, animRelativeLayout, animRelativeLayout2, animRelativeLayout3, circleImageView, frameLayout, imageView, imageView2, imageView3, linearLayout, textView, textView2, textView3, textView4, splitLineView, questionWebView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup; i still holds the ID of that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
