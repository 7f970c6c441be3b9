/*
 * Binds the activity_question_detail layout. Its ConstraintLayout root contains an app bar with a
 * collapsing toolbar, a coordinator, refresh and answer-list views, an answer-draft bar, a
 * write-answer area, and an included question section that has its own binding. The single inflate
 * overload creates the layout and passes the root to bind. bind checks seventeen IDs in
 * alphabetical order and stops at the first one missing, which it reports by resource name. The
 * root is exposed twice, through getRoot and through the content field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obvitec.qa.R;
import com.alvero.hcbase.widget.MojiToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class QuestionDetailBinding implements ViewBinding{

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * content is the same object as rootView. bind takes it from a cast of the root, not from an
     * ID lookup.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final AppBarLayout questionAppBar;

    @NonNull
    public final CoordinatorLayout coordinatorQuestionDetail;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final FrameLayout flQuestionDetailAnswerList;

    @NonNull
    public final FrameLayout flWriteAnswer;

    /**
     * This field is declared as a FrameLayout even though its name and ID begin with ll. The view
     * under ll_question_detail_answer_title must be a FrameLayout or a subclass, or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull

    public final FrameLayout llQuestionDetailAnswerTitle;

    @NonNull
    public final RecyclerView rvQuestionDetailAnswerList;

    @NonNull
    public final SmartRefreshLayout srlQuestionDetail;

    @NonNull
    public final MojiToolbar tbQuestionDetail;

    @NonNull
    public final TextView tvQuestionDetailAllAnswer;

    /**
     * This field holds a nested binding, not a view. QuestionDetailBinding3.bind builds it from
     * the view found under question_detail_question_content.
     */
    @NonNull

    public final QuestionDetailBinding3 questionContent;

    /**
     * The fields from llAnswerDraft to writeAnswerDividerView are bound like the others and are
     * required, so bind fails if any of them is absent.
     */
    @NonNull
    public final LinearLayout llAnswerDraft;
    @NonNull
    public final TextView tvAnswerDraft;
    @NonNull
    public final ImageView ivEditDraft;
    @NonNull
    public final ImageView ivCloseDraft;
    @NonNull
    public final TextView tvWriteAnswer;
    @NonNull
    public final View writeAnswerDividerView;

    /**
     * The parameters follow a different order from the field declarations; for example,
     * ivCloseDraft comes before ivEditDraft and llAnswerDraft. The call in bind must follow this
     * list, and because several neighbours share a type, a swapped pair would still compile and
     * bind the wrong views.
     */
    private QuestionDetailBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull AppBarLayout questionAppBar,
                                  @NonNull ConstraintLayout content,
                                  @NonNull CoordinatorLayout coordinatorQuestionDetail,
                                  @NonNull CollapsingToolbarLayout collapsingToolbar,
                                  @NonNull FrameLayout flQuestionDetailAnswerList,
                                  @NonNull FrameLayout flWriteAnswer,
                                  @NonNull ImageView ivCloseDraft,
                                  @NonNull ImageView ivEditDraft,
                                  @NonNull LinearLayout llAnswerDraft,
                                  @NonNull FrameLayout llQuestionDetailAnswerTitle,
                                  @NonNull QuestionDetailBinding3 questionContent,
                                  @NonNull RecyclerView rvQuestionDetailAnswerList,
                                  @NonNull SmartRefreshLayout srlQuestionDetail,
                                  @NonNull MojiToolbar tbQuestionDetail,
                                  @NonNull TextView tvAnswerDraft,
                                  @NonNull TextView tvQuestionDetailAllAnswer,
                                  @NonNull TextView tvWriteAnswer,
                                  @NonNull View writeAnswerDividerView) {
        // content and rootView receive the same object here, because bind passes the root once as
        // rootView and once already cast as content.
        this.rootView = rootView;
        this.questionAppBar = questionAppBar;
        this.content = content;
        this.coordinatorQuestionDetail = coordinatorQuestionDetail;
        this.collapsingToolbar = collapsingToolbar;
        this.flQuestionDetailAnswerList = flQuestionDetailAnswerList;
        this.flWriteAnswer = flWriteAnswer;
        this.llQuestionDetailAnswerTitle = llQuestionDetailAnswerTitle;
        this.rvQuestionDetailAnswerList = rvQuestionDetailAnswerList;
        this.srlQuestionDetail = srlQuestionDetail;
        this.tbQuestionDetail = tbQuestionDetail;
        this.tvQuestionDetailAllAnswer = tvQuestionDetailAllAnswer;
        this.questionContent = questionContent;
        this.llAnswerDraft = llAnswerDraft;
        this.tvAnswerDraft = tvAnswerDraft;
        this.ivEditDraft = ivEditDraft;
        this.ivCloseDraft = ivCloseDraft;
        this.tvWriteAnswer = tvWriteAnswer;
        this.writeAnswerDividerView = writeAnswerDividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the ConstraintLayout root; a given parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionDetailBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in alphabetical ID order. A layout missing several views therefore reports
        // only the first in that order; iv_close_draft, for example, is reported before
        // tv_answer_draft.
        missingId: {
            // The app bar is checked before the root is cast. A root that is not a
            // ConstraintLayout throws ClassCastException only after this ID is found.
            id = R.id.abl_question_detail;
            AppBarLayout questionAppBar = ViewBindings.findChildViewById(rootView, id);
            if (questionAppBar == null) {
                break missingId;
            }

            // The root view itself also serves as the content layout.
            ConstraintLayout content = (ConstraintLayout) rootView;

            id = R.id.coordinator_question_detail;
            CoordinatorLayout coordinatorQuestionDetail = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorQuestionDetail == null) {
                break missingId;
            }

            // The field collapsingToolbar is found under ctl_question_detail, so renaming one of
            // them does not change the other.
            id = R.id.ctl_question_detail;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.fl_question_detail_answer_list;
            FrameLayout flQuestionDetailAnswerList = ViewBindings.findChildViewById(rootView, id);
            if (flQuestionDetailAnswerList == null) {
                break missingId;
            }

            id = R.id.fl_write_answer;
            FrameLayout flWriteAnswer = ViewBindings.findChildViewById(rootView, id);
            if (flWriteAnswer == null) {
                break missingId;
            }

            id = R.id.iv_close_draft;
            ImageView ivCloseDraft = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseDraft == null) {
                break missingId;
            }

            id = R.id.iv_edit_draft;
            ImageView ivEditDraft = ViewBindings.findChildViewById(rootView, id);
            if (ivEditDraft == null) {
                break missingId;
            }

            id = R.id.ll_answer_draft;
            LinearLayout llAnswerDraft = ViewBindings.findChildViewById(rootView, id);
            if (llAnswerDraft == null) {
                break missingId;
            }



            id = R.id.ll_question_detail_answer_title;
            FrameLayout llQuestionDetailAnswerTitle = ViewBindings.findChildViewById(rootView, id);
            if (llQuestionDetailAnswerTitle == null) {
                break missingId;
            }

            // The included question section is found as a plain View and null-checked here before
            // it is handed to the nested binding.
            id = R.id.question_detail_question_content;
            View questionContentView = ViewBindings.findChildViewById(rootView, id);
            if (questionContentView == null) {
                break missingId;
            }
            // The nested bind runs before rv_question_detail_answer_list and the later IDs are
            // checked, so it sees the included view before the rest of the walk finishes.
            QuestionDetailBinding3 questionContent = QuestionDetailBinding3.bind(questionContentView);

            id = R.id.rv_question_detail_answer_list;
            RecyclerView rvQuestionDetailAnswerList = ViewBindings.findChildViewById(rootView, id);
            if (rvQuestionDetailAnswerList == null) {
                break missingId;
            }

            id = R.id.srl_question_detail;
            SmartRefreshLayout srlQuestionDetail = ViewBindings.findChildViewById(rootView, id);
            if (srlQuestionDetail == null) {
                break missingId;
            }

            id = R.id.tb_question_detail;
            MojiToolbar tbQuestionDetail = ViewBindings.findChildViewById(rootView, id);
            if (tbQuestionDetail == null) {
                break missingId;
            }

            id = R.id.tv_answer_draft;
            TextView tvAnswerDraft = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerDraft == null) {
                break missingId;
            }

            id = R.id.tv_question_detail_all_answer;
            TextView tvQuestionDetailAllAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionDetailAllAnswer == null) {
                break missingId;
            }

            id = R.id.tv_write_answer;
            TextView tvWriteAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvWriteAnswer == null) {
                break missingId;
            }

            // The divider is bound as a plain View, so a view of any type under
            // write_answer_divider_view satisfies it.
            id = R.id.write_answer_divider_view;
            View writeAnswerDividerView = ViewBindings.findChildViewById(rootView, id);
            if (writeAnswerDividerView == null) {
                break missingId;
            }

            // Arguments are passed in constructor order, and the root appears twice, as the cast
            // rootView and as content.
            return new QuestionDetailBinding((ConstraintLayout) rootView, questionAppBar, content,
                    coordinatorQuestionDetail, collapsingToolbar, flQuestionDetailAnswerList, flWriteAnswer,
                    ivCloseDraft, ivEditDraft, llAnswerDraft, llQuestionDetailAnswerTitle, questionContent,
                    rvQuestionDetailAnswerList, srlQuestionDetail, tbQuestionDetail, tvAnswerDraft,
                    tvQuestionDetailAllAnswer, tvWriteAnswer,
                    writeAnswerDividerView);
        }
        // For example, if only tv_write_answer is missing, fifteen lookups and the nested bind
        // come first, and then id stays on that ID, whose package:id/entry name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
