/*
 * Binds an already inflated question card with a ConstraintLayout root to typed references for its
 * fourteen required children. The children include an inner question ConstraintLayout, two
 * ConstraintLayout Groups, images, text views, a RecyclerView and a round button. No inflate
 * method is offered; callers pass an inflated view to bind. bind checks each ID in a fixed order
 * and throws a NullPointerException naming the first one missing, so a built binding holds no null
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class QuestionDetailBinding2 implements ViewBinding {
    public final TextView commentCountText;
    public final Group commentCountGroup;
    public final ImageView commentCountIcon;
    public final View divider;
    public final QMUIRadiusImageView questionImage;
    public final TextView onlookerText;
    public final TextView questionDetailText;
    /**
     * A child found by cl_question, distinct from root even though both are ConstraintLayouts.
     */
    public final ConstraintLayout questionLayout;
    private final ConstraintLayout root;
    public final RecyclerView subUsersRecyclerView;
    /**
     * Held as a QMUIRoundButton although its ID is tv_wait_for_answer; the cast in bind decides
     * the type, and a different view class under that ID throws ClassCastException.
     */
    public final QMUIRoundButton waitForAnswerButton;
    public final TextView titleText;
    public final TextView viewedCountText;
    /**
     * A ConstraintLayout Group, whose visibility setting applies to the views it references.
     */
    public final Group viewedCountGroup;
    public final ImageView viewedCountIcon;

    /**
     * Parameters follow bind's lookup order. Same-typed arguments are easy to swap unnoticed:
     * Groups arrive as comment count then viewed count. The TextViews arrive as comment count,
     * onlooker, title, question detail, viewed count. Any new view must be matched by position at
     * the call in bind.
     */
    private QuestionDetailBinding2(ConstraintLayout qaCardLayout, ConstraintLayout questionLayout, View divider,  Group commentCountGroup,  Group viewedCountGroup,  ImageView commentCountIcon, ImageView viewedCountIcon, QMUIRadiusImageView questionImage, RecyclerView subUsersRecyclerView, TextView commentCountText, TextView onlookerText, TextView titleText, TextView questionDetailText, TextView viewedCountText, QMUIRoundButton waitForAnswerButton) {
        this.root = qaCardLayout;
        this.questionLayout = questionLayout;
        this.divider = divider;
        this.commentCountGroup = commentCountGroup;
        this.viewedCountGroup = viewedCountGroup;
        this.commentCountIcon = commentCountIcon;
        this.viewedCountIcon = viewedCountIcon;
        this.questionImage = questionImage;
        this.subUsersRecyclerView = subUsersRecyclerView;
        this.commentCountText = commentCountText;
        this.onlookerText = onlookerText;
        this.titleText = titleText;
        this.questionDetailText = questionDetailText;
        this.viewedCountText = viewedCountText;
        this.waitForAnswerButton = waitForAnswerButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Requires a ConstraintLayout root containing all fourteen IDs with matching view types;
     * failures surface as NullPointerException for a missing ID or ClassCastException for a wrong
     * type.
     */
    public static QuestionDetailBinding2 bind(View view) {
        // i always holds the ID being searched. When a lookup returns null, the nested ifs fall
        // through to the throw, which names it. Example: if cl_question, divider and
        // gp_comment_count are found but gp_viewed_count is not, i equals R.id.gp_viewed_count.
        int i = R.id.cl_question;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_question);
        if (constraintLayout != null) {
            i = R.id.divider;
            View dividerView = ViewBindings.findChildViewById(view, R.id.divider);
            if (dividerView != null) {
                i = R.id.gp_comment_count;
                Group group = (Group) ViewBindings.findChildViewById(view, R.id.gp_comment_count);
                if (group != null) {
                    i = R.id.gp_viewed_count;
                    Group group2 = (Group) ViewBindings.findChildViewById(view, R.id.gp_viewed_count);
                    if (group2 != null) {
                        i = R.id.iv_comment_count;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_comment_count);
                        if (imageView != null) {
                            i = R.id.iv_viewed_count;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_viewed_count);
                            if (imageView2 != null) {
                                i = R.id.riv_question_detail_image;
                                QMUIRadiusImageView qMUIRadiusImageView = (QMUIRadiusImageView) ViewBindings.findChildViewById(view, R.id.riv_question_detail_image);
                                if (qMUIRadiusImageView != null) {
                                    i = R.id.rv_qa_card_sub_users;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_qa_card_sub_users);
                                    if (recyclerView != null) {
                                        i = R.id.tv_comment_count;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_comment_count);
                                        if (textView != null) {
                                            i = R.id.tv_qa_card_onlooker;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_qa_card_onlooker);
                                            if (textView2 != null) {
                                                i = R.id.tv_qa_title;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_qa_title);
                                                if (textView3 != null) {
                                                    i = R.id.tv_question_detail;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_question_detail);
                                                    if (textView4 != null) {
                                                        i = R.id.tv_viewed_count;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_viewed_count);
                                                        if (textView5 != null) {
                                                            i = R.id.tv_wait_for_answer;
                                                            QMUIRoundButton qMUIRoundButton = (QMUIRoundButton) ViewBindings.findChildViewById(view, R.id.tv_wait_for_answer);
                                                            if (qMUIRoundButton != null) {
                                                                // The root cast waits until every child is found, so
                                                                // a missing child is reported ahead of a wrong root
                                                                // type.
                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                                                return new QuestionDetailBinding2(constraintLayout2, constraintLayout, dividerView, group, group2, imageView, imageView2, qMUIRadiusImageView, recyclerView, textView, textView2, textView3, textView4, textView5, qMUIRoundButton);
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
        // getResourceName turns i into the full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
