/*
 * Shows question tags as chips whose text is converted to traditional characters and whose style
 * reflects selection. A tap passes the item and its position to an optional callback given at
 * construction. The theme supplies all colors and backgrounds.
 */
package app.qa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvero.obvitec.entities.QaTagsSelectedEntity;

import app.language.ChineseConverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.binding.QaTagItemBinding;

import app.theme.QaTheme;

import adapter.BaseAdapter;
/**
 * 问答标签适配器
 */
public final class QaTagsAdapter extends BaseAdapter<QaTagsSelectedEntity, QaTagsAdapter.TagHolder> {

    private final QaTheme theme;

    private final Function2<QaTagsSelectedEntity, Integer, Unit> onItemClick;

    public QaTagsAdapter(Function2<? super QaTagsSelectedEntity, ? super Integer, Unit> onItemClick) {
        super();
        // The cast drops the wildcard bounds so the field can be invoked with the exact entity and
        // Integer types.
        this.onItemClick = (Function2<QaTagsSelectedEntity, Integer, Unit>) onItemClick;
        this.theme = new QaTheme();
    }

    public QaTagsAdapter() {
        // With no callback, taps on a tag do nothing.
        this(null);
    }


    // 绑定标签文字和选中状态
    @Override
    public void onBindViewHolder(TagHolder holder, QaTagsSelectedEntity item) {
        String text = ChineseConverter.INSTANCE.toTraditional(item.getText());
        // Shows an empty label if the conversion returns null.
        holder.getTextView().setText(text == null ? "" : text);
        // Three states: selected uses the primary color and green background even when the tag is
        // also unable; unselected and unable is greyed; unselected and enabled uses a bordered
        // background.
        if (!item.isSelected()) {
            if (item.isUnable()) {
                holder.getTextView().setTextColor(theme.getSecondaryInstructionColor());
                holder.itemView.setBackground(theme.getGreyRoundBackground());
            } else {
                holder.getTextView().setTextColor(theme.getTitleColor());
                holder.itemView.setBackground(theme.getEditBorderBackground());
            }
        } else {
            holder.getTextView().setTextColor(theme.getPrimaryColor());
            holder.itemView.setBackground(theme.getGreenButtonBackground());
        }
        holder.itemView.setOnClickListener((v) -> {
            // The position is read when the tap happens, not when the row was bound, so it stays
            // correct after items shift.
            if (onItemClick != null) onItemClick.invoke(item, holder.getAbsoluteAdapterPosition());
        });
    }

    // 创建标签 ViewHolder
    @Override
    public TagHolder onCreateViewHolder(Context context, ViewGroup parent) {
        QaTagItemBinding binding = QaTagItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new TagHolder(binding);
    }

    public static final class TagHolder extends RecyclerView.ViewHolder {

        private final TextView textView;

        public TagHolder(@NonNull QaTagItemBinding binding) {
            super(binding.getRoot());
            this.textView = binding.addTagContentText;
        }

        public TextView getTextView() {
            return textView;
        }
    }
}
