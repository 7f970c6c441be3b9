/*
 * Shows one header row per CommentCount. onCreate inflates a CommentCountItemBinding into a
 * holder, and onBind writes the formatted reply count and applies theme colors to the text and the
 * divider view.
 */
package app.comment;

import adapter.BaseAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommentCountItemBinding;
import app.shell.ThemeResources;

import com.obvitec.qa.R;
import com.alvero.obvitec.entities.CommentCount;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * 评论数量显示适配器
 *
 */
public final class CommentCountAdapter extends BaseAdapter<CommentCount, CommentCountAdapter.CommentCountViewHolder> {

    public static final class CommentCountViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBind can reach countText and splitView directly.
         */
        private CommentCountItemBinding binding;

        public CommentCountViewHolder(CommentCountItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final CommentCountItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Runs on each bind of a reused holder and overwrites the text and both colors.
     */
    @Override
    public void onBind(CommentCountViewHolder holder, CommentCount item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        TextView countText = holder.getBinding().countText;
        String format = holder.itemView.getContext().getString(R.string.reply_count);
        Intrinsics.checkNotNullExpressionValue(format, "holder.itemView.context.\u2026ing(R.string.reply_count)");
        // The count is boxed as an Integer and passed as the single format argument. For a count
        // of 5, the reply_count string's placeholder receives 5, so that placeholder must accept
        // an integer.
        final Object[] args = new Object[]{Integer.valueOf(item.getCount())};
        String text = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(text, "format(this, *args)");
        countText.setText(text);
        countText = holder.getBinding().countText;
        // Colors are read from ThemeResources on each bind, so a rebind after a theme change picks
        // up the current colors.
        ThemeResources themeResources = ThemeResources.INSTANCE;
        countText.setTextColor(themeResources.getThemeColor(R.color.color_3a3a3a));
        holder.getBinding().splitView.setBackgroundColor(themeResources.getThemeColor(R.color.color_ececec));
    }

    @Override
    public CommentCountViewHolder onCreate(Context context, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        CommentCountItemBinding binding = CommentCountItemBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
        return new CommentCountViewHolder(binding);
    }
}
