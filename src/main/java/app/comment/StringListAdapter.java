/*
 * Shows a list of strings, one per cell, and reports the tapped string to a listener given at
 * construction. bind sets the text and a click listener that captures the bound string, so a tap
 * reports what that cell shows at the time.
 */
package app.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.binding.EmojiItemBinding;

import adapter.BaseAdapter;

import kotlin.Unit;
public final class StringListAdapter extends BaseAdapter<String, StringListAdapter.StringHolder> {
    /**
     * Required to be non-null at construction; it is called with the tapped string.
     */
    private Function1<? super String, Unit> listener;

    public static final class StringHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public StringHolder(EmojiItemBinding emojiItemBinding) {
            super(emojiItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(emojiItemBinding, "binding");
            TextView textView2 = emojiItemBinding.emojiText;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvEmoji");
            this.textView = textView2;
        }

        public final TextView getTextView() {
            return this.textView;
        }
    }

    public StringListAdapter(Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "listener");
        this.listener = function1;
    }

    @Override
    public StringHolder createViewHolder(Context context, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        EmojiItemBinding binding = EmojiItemBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
        return new StringHolder(binding);
    }

    @Override
    public void bind(StringHolder stringHolder, String str) {
        Intrinsics.checkNotNullParameter(stringHolder, "holder");
        Intrinsics.checkNotNullParameter(str, "item");
        stringHolder.getTextView().setText(str);
        // The listener sits on the TextView rather than the item root, so taps outside the text
        // view are not reported; each bind replaces it with one for the new string.
        stringHolder.getTextView().setOnClickListener(view -> onItemClick(this, str, view));
    }

    private static final void onItemClick(StringListAdapter stringListAdapter, String str, View view) {
        Intrinsics.checkNotNullParameter(stringListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(str, "$item");
        stringListAdapter.listener.invoke(str);
    }
}
