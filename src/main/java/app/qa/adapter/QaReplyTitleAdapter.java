/*
 * Renders the header row above replies or comments: a title, a bracketed count, optional sort
 * controls and an empty-state message. createViewHolder stores the Context that bindHolder uses
 * for string lookups, so a holder must be created before any bind. The entity drives three
 * independent switches. isShowFilter shows the sort controls and divider, and isQuestion picks the
 * empty message. A count below one shows the empty group in place of the count.
 */
package app.qa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvitec.qa.R;
import com.alvero.obvitec.entities.QaReplyTitleEntity;

import app.binding.QuestionReplyHeaderBinding;
import app.theme.QaTheme;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import adapter.BaseAdapter;

public final class QaReplyTitleAdapter extends BaseAdapter<QaReplyTitleEntity, QaReplyTitleAdapter.ReplyTitleHolder> {
    private final QaTheme theme = new QaTheme();
    /**
     * Set in createViewHolder. Every string lookup in bindHolder throws an uninitialized-property
     * error while it is null.
     */
    private Context context;

    @Override
    public ReplyTitleHolder createViewHolder(Context context, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        this.context = context;
        View root = LayoutInflater.from(context)
                .inflate(R.layout.item_question_detail_reply_title, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(root, "from(context)\n          …ply_title, parent, false)");
        return new ReplyTitleHolder(root);
    }

    @Override
    public void bindHolder(ReplyTitleHolder replyTitleHolder, QaReplyTitleEntity qaReplyTitleEntity) {
        Intrinsics.checkNotNullParameter(replyTitleHolder, "holder");
        Intrinsics.checkNotNullParameter(qaReplyTitleEntity, "item");
        TextView textView = replyTitleHolder.getBinding().tvQuestionDetailReplyTitle;
        textView.setText(qaReplyTitleEntity.getTitle());
        textView.setTextColor(this.theme.getPrimaryTitleColor());
        TextView textView2 = replyTitleHolder.getBinding().tvQuestionDetailReplyCount;
        Context context = null;
        Context context2 = this.context;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            context2 = null;
        }
        String string = context2.getString(R.string.question_detail_page_brackets_count);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…tail_page_brackets_count)");
        // The count fills the bracket template's placeholder; for example, 4 replies put 4 inside
        // it.
        String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(qaReplyTitleEntity.getCount())}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView2.setText(format);
        // Both branches set visibility explicitly, so a recycled header does not keep the previous
        // item's sort controls or divider.
        if (qaReplyTitleEntity.isShowFilter()) {
            View sortByDateView = replyTitleHolder.getBinding().tvQuestionDetailReplySortByDate;
            sortByDateView.setVisibility(0);
            sortByDateView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    QaReplyTitleAdapter.onSortByDateClick(view);
                }
            });
            View sortByHotView = replyTitleHolder.getBinding().tvQuestionDetailReplySortByHot;
            sortByHotView.setVisibility(0);
            sortByHotView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    QaReplyTitleAdapter.onSortByHotClick(view);
                }
            });
            replyTitleHolder.getBinding().vSplitLine.setVisibility(0);
        } else {
            replyTitleHolder.getBinding().tvQuestionDetailReplySortByDate.setVisibility(8);
            replyTitleHolder.getBinding().tvQuestionDetailReplySortByHot.setVisibility(8);
            replyTitleHolder.getBinding().vSplitLine.setVisibility(8);
        }
        TextView textView5 = replyTitleHolder.getBinding().tvQaReplyEmpty;
        // The empty message is question_detail_page_empty for a question and no_comment otherwise.
        // It is set on every bind, even while its group is hidden.
        if (qaReplyTitleEntity.isQuestion()) {
            Context context3 = this.context;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
            } else {
                context = context3;
            }
            textView5.setText(context.getString(R.string.question_detail_page_empty));
        } else {
            Context context4 = this.context;
            if (context4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
            } else {
                context = context4;
            }
            textView5.setText(context.getString(R.string.no_comment));
        }
        // A count of 0 or below shows the empty group and hides the count; 1 or more does the
        // reverse. For example, count 0 shows only the empty message, and count 2 shows the count.
        if (qaReplyTitleEntity.getCount() < 1) {
            replyTitleHolder.getBinding().groupQaReplyEmpty.setVisibility(0);
            replyTitleHolder.getBinding().tvQuestionDetailReplyCount.setVisibility(8);
            return;
        }
        replyTitleHolder.getBinding().groupQaReplyEmpty.setVisibility(8);
        replyTitleHolder.getBinding().tvQuestionDetailReplyCount.setVisibility(0);
    }

    private static final void onSortByDateClick(View view) {
    }

    private static final void onSortByHotClick(View view) {
    }

    /**
     * Binds the header layout once at construction for reuse across binds.
     */
    public static final class ReplyTitleHolder extends RecyclerView.ViewHolder {
        private final QuestionReplyHeaderBinding binding;

        public ReplyTitleHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            QuestionReplyHeaderBinding bind = QuestionReplyHeaderBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
            this.binding = bind;
        }

        public final QuestionReplyHeaderBinding getBinding() {
            return this.binding;
        }
    }
}
