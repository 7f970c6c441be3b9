/*
 * Shows a themed delete button inside an emoji list and reports taps to a no-argument listener
 * given at construction. The item's contents are never read: bind only takes the icon from the
 * handwriting theme and wires the click, so every bound item looks and behaves the same.
 */
package app.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvero.obvitec.entities.EmojiDelete;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.theme.HandwritingTheme;

import app.shell.ThemeManager;

import app.binding.EmojiDeleteItemBinding;

import adapter.BaseAdapter;

import kotlin.Unit;
public final class EmojiDeleteAdapter extends BaseAdapter<EmojiDelete, EmojiDeleteAdapter.EmojiDeleteHolder> {
    /**
     * Required to be non-null by the constructor and invoked on every tap; it gets neither the
     * item nor its position.
     */
    private Function0<Unit> listener;

    public static final class EmojiDeleteHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        public EmojiDeleteHolder(EmojiDeleteItemBinding emojiDeleteItemBinding) {
            super(emojiDeleteItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(emojiDeleteItemBinding, "binding");
            ImageView imageView2 = emojiDeleteItemBinding.ivEmojiDelete;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivEmojiDelete");
            this.imageView = imageView2;
        }

        public final ImageView getImageView() {
            return this.imageView;
        }
    }

    public EmojiDeleteAdapter(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "listener");
        this.listener = function0;
    }

    @Override
    public EmojiDeleteHolder createViewHolder(Context context, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        EmojiDeleteItemBinding binding = EmojiDeleteItemBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
        return new EmojiDeleteHolder(binding);
    }

    @Override
    public void bind(EmojiDeleteHolder emojiDeleteHolder, EmojiDelete emojiDelete) {
        Intrinsics.checkNotNullParameter(emojiDeleteHolder, "holder");
        Intrinsics.checkNotNullParameter(emojiDelete, "item");
        // The theme is looked up by the key handwriting_theme on every bind rather than cached, so
        // a theme change shows the next time the item is rebound.
        HandwritingTheme theme = ThemeManager.INSTANCE.getTheme("handwriting_theme", HandwritingTheme.class);
        emojiDeleteHolder.getImageView().setImageDrawable(theme.getDeleteIcon());
        // The listener goes on the whole item view, not just the icon, and replaces the one from
        // any earlier bind.
        emojiDeleteHolder.itemView.setOnClickListener(view -> onItemClick(this, view));
    }

    private static final void onItemClick(EmojiDeleteAdapter emojiDeleteAdapter, View view) {
        Intrinsics.checkNotNullParameter(emojiDeleteAdapter, "this$0");
        emojiDeleteAdapter.listener.invoke();
    }
}
