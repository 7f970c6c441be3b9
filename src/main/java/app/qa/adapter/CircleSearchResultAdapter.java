/*
 * Shows search results as similar-question rows. Each row highlights the search keyword inside the
 * title and shows the answer count with a label. A tap logs a click event and then opens the
 * question detail for the result's target id. One QaTheme instance supplies the highlight and
 * title colors for every row.
 */
package app.qa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvitec.qa.R;
import com.alvero.obvitec.entities.CircleSearchResult;
import com.alvero.obvitec.ui.qa.QuestionDetailActivity;

import app.analytics.track.EventTracker;
import app.binding.QuestionItemBinding;
import app.common.KeywordHighlighter;
import app.language.ChineseConverter;
import app.theme.QaTheme;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import app.helper.UiUtilsKt;

import app.list.BaseRecyclerAdapter;

public final class CircleSearchResultAdapter extends BaseRecyclerAdapter<CircleSearchResult, CircleSearchResultAdapter.SimilarQuestionHolder> {
    private final QaTheme theme = new QaTheme();

    @Override
    public SimilarQuestionHolder inflateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false, so the parent's layout params apply while the
        // RecyclerView does the attaching.
        View inflate = layoutInflater.inflate(R.layout.item_question_similar, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(\n      …arent,\n            false)");
        return new SimilarQuestionHolder(inflate);
    }

    @Override
    public void bindHolder(SimilarQuestionHolder similarQuestionHolder, CircleSearchResult circleSearchResult) {
        Intrinsics.checkNotNullParameter(similarQuestionHolder, "holder");
        Intrinsics.checkNotNullParameter(circleSearchResult, "item");
        QuestionItemBinding binding = similarQuestionHolder.getBinding();
        TextView textView = binding.tvQuestionTitle;
        // A null result from ChineseConverter falls back to the raw title. Keyword matches are
        // then drawn in the theme's primary color and the rest of the title in the title color.
        String traditional = ChineseConverter.INSTANCE.toTraditional(circleSearchResult.getTitle());
        if (traditional == null) {
            traditional = circleSearchResult.getTitle();
        }
        // mask 16: the fifth argument falls back to its default value
        textView.setText(KeywordHighlighter.highlightKeywordDefault(KeywordHighlighter.instance, circleSearchResult.getKeyword(), traditional, this.theme.getPrimaryColor(), Integer.valueOf(this.theme.getTitleColor()), false, 16, null));
        TextView textView2 = binding.tvQuestionAnswerCount;
        // Joins the count and the localized label with a space; for example, 3 answers gives "3 "
        // followed by the qa_other_answer string.
        String format = String.format("%d %s", Arrays.copyOf(new Object[]{Integer.valueOf(circleSearchResult.getAnsweredNum()), UiUtilsKt.getFormattedString(R.string.qa_other_answer)}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView2.setText(format);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                CircleSearchResultAdapter.onItemClick(circleSearchResult, view);
            }
        });
    }

    /**
     * Logs the QAask_similarQuestion click before navigating, and uses the tapped view's context
     * to open the question detail.
     */
    private static final void onItemClick(CircleSearchResult circleSearchResult, View view) {
        Intrinsics.checkNotNullParameter(circleSearchResult, "$item");
        EventTracker.logClick("QAask_similarQuestion");
        QuestionDetailActivity.Companion companion = QuestionDetailActivity.Companion;
        String targetId = circleSearchResult.getTargetId();
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        companion.navigateTo(targetId, context);
    }

    /**
     * Keeps the similar-question binding made once at construction, so binds do not repeat view
     * lookups.
     */
    public final class SimilarQuestionHolder extends RecyclerView.ViewHolder {
        private final QuestionItemBinding binding;

        public SimilarQuestionHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            QuestionItemBinding bind = QuestionItemBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
            this.binding = bind;
        }

        public final QuestionItemBinding getBinding() {
            return this.binding;
        }
    }
}
