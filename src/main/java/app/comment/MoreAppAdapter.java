/*
 * Lists recommended apps. onCreate inflates item_more_app into a holder that binds
 * MoreAppItemBinding. onBind fills the title and introduction from the item's title, loads the app
 * icon, colors the divider by theme and makes the row open the app's store entry. The icon arrives
 * in two steps: ImageLoader resolves a GlideUrl through a callback, then Glide loads it into the
 * image view.
 */
package app.comment;

import adapter.BaseAdapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MoreAppItemBinding;
import app.image2.ImageLoader;
import app.image2.ImageTargetItem;
import app.image2.ImageType;
import app.shell.ThemeManager;
import app.shell.ThemeResources;
import app.support.MarketLauncher;
import app.ui.ColorUtils;

import com.bumptech.glide.load.model.GlideUrl;

import com.obvitec.qa.R;
import com.alvero.obvitec.entities.RecommendsResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.bumptech.glide.Glide;

/**
 * 更多应用适配器
 *
 */
public final class MoreAppAdapter extends BaseAdapter<RecommendsResult, MoreAppAdapter.MoreAppViewHolder> {

    public static final class MoreAppViewHolder extends RecyclerView.ViewHolder {
        private final MoreAppItemBinding binding;

        public MoreAppViewHolder(View item) {
            super(item);
            Intrinsics.checkNotNullParameter(item, "item");
            MoreAppItemBinding binding = MoreAppItemBinding.bind(item);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(item)");
            this.binding = binding;
        }

        public final MoreAppItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Row click handler: asks MarketLauncher to open the market page for the item's Android app
     * id, using the clicked view's context.
     */
    private static final void openAppStore(final RecommendsResult item, View it) {
        Intrinsics.checkNotNullParameter(item, "$item");
        MarketLauncher launcher = MarketLauncher.instance;
        Context context = it.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        MarketLauncher.openAppInMarketWithDefaults(launcher, context, null, item.getAndroidAppId(), 2, null);
    }

    @Override
    public void onBind(final MoreAppViewHolder holder, final RecommendsResult item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The title is split on the full-width colon. Example: AppName：Offline dictionary gives
        // AppName as the title and Offline dictionary as the introduction. With A：B：C, only A and
        // B are shown.
        List titleParts = StringsKt.split(item.getTitle(), new String[]{"："}, false, 0);
        if (!titleParts.isEmpty()) {
            holder.getBinding().tvMoreAppTitle.setText((CharSequence) titleParts.get(0));
            TextView titleView = holder.getBinding().tvMoreAppTitle;
            ThemeResources themeResources = ThemeResources.INSTANCE;
            Context context = holder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
            // The title color comes from the theme tint for this context, so it follows the
            // current theme.
            titleView.setTextColor(themeResources.getTintColor(context));
            // With only one part, this bind clears the introduction view's text.
            if (titleParts.size() > 1) {
                holder.getBinding().tvMoreAppIntroduction.setText((CharSequence) titleParts.get(1));
                // The introduction uses a fixed color rather than a theme color.
                holder.getBinding().tvMoreAppIntroduction.setTextColor(ColorUtils.parseColor("#ff8b8787"));
            } else {
                holder.getBinding().tvMoreAppIntroduction.setText("");
            }
        }

        // Requests the APP_ICON image keyed by the item's app id.
        ImageTargetItem target = ImageTargetItem.Factory.createDefault(ImageTargetItem.factory, ImageType.APP_ICON, item.getAppId(), 0, null, null, 24, null);
        ImageLoader.getInstance().fetchImage(holder.itemView.getContext(), target, new ImageLoader.ImageFetchCallback() {
            @Override
            public void onResult(GlideUrl value) {
                // If loading the URL fails, Glide shows a plain white ColorDrawable in the image
                // view.
                Glide.with(holder.itemView.getContext()).load(value).error(new ColorDrawable(ColorUtils.parseColor("#ffffff"))).into(holder.getBinding().rivMoreAppImage);
            }

            @Override
            public void onFail() {
            }
        });
        int dividerColor;
        // The divider color is chosen from the dark-theme flag on each bind, so rows follow theme
        // switches after rebinding.
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            dividerColor = ContextCompat.getColor(holder.itemView.getContext(), R.color.color_3b3b3b);
        } else {
            dividerColor = ContextCompat.getColor(holder.itemView.getContext(), R.color.Basic_Divider_Color);
        }

        holder.getBinding().viewMoreAppSplitLine.setBackgroundColor(dividerColor);
        // The click listener is replaced on each bind so a reused row opens the store entry of the
        // item it now shows.
        holder.getBinding().container.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                openAppStore(item, it);
            }
        });
    }

    @Override
    public MoreAppViewHolder onCreate(Context context, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with the parent so layout params apply, but without attaching; RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_more_app, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context)\n          …_more_app, parent, false)");
        return new MoreAppViewHolder(view);
    }
}
