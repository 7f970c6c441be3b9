/*
 * Binds a list of share targets, each an icon with a title, and on tap calls the entity's own
 * callback with its SharePlatform. The adapter holds no state: the title color is fixed and every
 * other choice comes from the ShareIconTextEntity, so one instance can serve any set of platforms.
 */
package app.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvitec.qa.R;
import com.alvero.obvitec.entities.ShareIconTextEntity;
import com.alvero.obvitec.entities.SharePlatform;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.shell.ThemeResources;

import app.binding.ItemShareBinding;

import adapter.BaseAdapter;

import kotlin.Unit;
public final class ShareIconAdapter extends BaseAdapter<ShareIconTextEntity, ShareIconAdapter.ShareIconHolder> {

    /**
     * Keeps the icon and title views taken from ItemShareBinding, so bind needs no view lookups.
     */
    public static final class ShareIconHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView title;

        public ShareIconHolder(ItemShareBinding itemShareBinding) {
            super(itemShareBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemShareBinding, "binding");
            ImageView imageView = itemShareBinding.icon;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.icon");
            this.icon = imageView;
            TextView textView = itemShareBinding.title;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
            this.title = textView;
        }

        public final ImageView getIcon() {
            return this.icon;
        }

        public final TextView getTitle() {
            return this.title;
        }
    }

    @Override
    public ShareIconHolder createViewHolder(Context context, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemShareBinding binding = ItemShareBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
        return new ShareIconHolder(binding);
    }

    @Override
    public void bind(ShareIconHolder shareIconHolder, ShareIconTextEntity shareIconTextEntity) {
        Intrinsics.checkNotNullParameter(shareIconHolder, "holder");
        Intrinsics.checkNotNullParameter(shareIconTextEntity, "item");
        shareIconHolder.getIcon().setImageResource(shareIconTextEntity.getIconRes());
        // The title color is the fixed color_3a3a3a resolved through ThemeResources. Unlike the
        // nested adapter in CommonShareAdapter, there is no dark-mode branch.
        shareIconHolder.getTitle().setTextColor(ThemeResources.INSTANCE.getColor(R.color.color_3a3a3a));
        shareIconHolder.getTitle().setText(shareIconTextEntity.getTitle());
        // The listener is set on the whole item and replaces the one from the previous bind, so a
        // recycled holder reports its current entity.
        shareIconHolder.itemView.setOnClickListener(view -> onItemClick(shareIconTextEntity, view));
    }

    /**
     * A null callback makes the tap do nothing; otherwise the entity's SharePlatform is passed and
     * the view argument goes unused.
     */
    private static final void onItemClick(ShareIconTextEntity shareIconTextEntity, View view) {
        Intrinsics.checkNotNullParameter(shareIconTextEntity, "$item");
        Function1<SharePlatform, Unit> callback = shareIconTextEntity.getCallback();
        if (callback != null) {
            callback.invoke(shareIconTextEntity.getSharePlatform());
        }
    }
}
