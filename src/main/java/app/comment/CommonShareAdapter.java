/*
 * Renders each CommonShareHorRvEntity as a horizontally scrolling row of share targets. The outer
 * adapter builds a bare RecyclerView for each holder and wires it to a MultiTypeAdapter that maps
 * ShareIconTextEntity to the nested ShareIconItemAdapter. On bind, it replaces that inner
 * adapter's items with the entity's data. The darkMode flag given to the outer constructor is
 * passed to each inner adapter it creates, where it only picks the label color. A tap on an inner
 * item goes straight to that entity's own callback with its SharePlatform, so the outer adapter
 * keeps no click state.
 */
package app.comment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvitec.qa.R;
import com.alvero.obvitec.entities.CommonShareHorRvEntity;
import com.alvero.obvitec.entities.ShareIconTextEntity;
import com.alvero.obvitec.entities.SharePlatform;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.shell.ThemeResources;

import app.binding.CommonShareBinding;

import adapter.BaseAdapter;
import com.drakeet.multitype.MultiTypeAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
public final class CommonShareAdapter extends BaseAdapter<CommonShareHorRvEntity, CommonShareAdapter.CommonShareHolder> {
    /**
     * Final, so a row's color mode cannot change after the adapter is built; createViewHolder
     * copies it into every ShareIconItemAdapter it creates.
     */
    private final boolean darkMode;

    /**
     * The holder's item view is the nested RecyclerView itself, so getRecyclerView and itemView
     * refer to the same object.
     */
    public static final class CommonShareHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView;

        public CommonShareHolder(RecyclerView recyclerView2) {
            super(recyclerView2);
            Intrinsics.checkNotNullParameter(recyclerView2, "itemView");
            this.recyclerView = recyclerView2;
        }

        public final RecyclerView getRecyclerView() {
            return this.recyclerView;
        }
    }

    // Default-argument constructor: mask bit 0 defaults the dark flag.
    public CommonShareAdapter(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : z);
    }

    public CommonShareAdapter(boolean z) {
        this.darkMode = z;
    }

    @Override
    public CommonShareHolder createViewHolder(Context context, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The layout manager, inner adapter and spacing decoration are attached once here rather
        // than in bind. bind runs again on every recycle, and each addItemDecoration call adds
        // another decoration whose 4dp inset would add to the earlier ones.
        RecyclerView recyclerView = new RecyclerView(context);
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.register(ShareIconTextEntity.class, new ShareIconItemAdapter(this.darkMode));
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and reverseLayout is false, so icons run
        // left to right.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        recyclerView.setAdapter(multiTypeAdapter);
        recyclerView.addItemDecoration(new SpacingDecoration(context));
        return new CommonShareHolder(recyclerView);
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void bind(CommonShareHolder commonShareHolder, CommonShareHorRvEntity commonShareHorRvEntity) {
        Intrinsics.checkNotNullParameter(commonShareHolder, "holder");
        Intrinsics.checkNotNullParameter(commonShareHorRvEntity, "item");
        // Reads back the adapter set in createViewHolder; if anything else has been put there, the
        // instanceof check makes bind a no-op.
        RecyclerView.Adapter adapter = commonShareHolder.getRecyclerView().getAdapter();
        if (adapter instanceof MultiTypeAdapter) {
            MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
            // toList hands the inner adapter a new list, so later changes to the entity's data
            // list do not show until the row is bound again.
            multiTypeAdapter.setItems(CollectionsKt.toList(commonShareHorRvEntity.getData()));
            // Items are swapped wholesale with no diff, so the whole inner list is redrawn; the
            // SuppressLint annotation only silences lint's warning about this call.
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    public static final class ShareIconItemHolder extends RecyclerView.ViewHolder {
        private final CommonShareBinding binding;

        public ShareIconItemHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            CommonShareBinding binding = CommonShareBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
            this.binding = binding;
        }

        public final CommonShareBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Inner adapter for one share icon and its label inside a row; createViewHolder above
     * registers it for ShareIconTextEntity.
     */
    public static final class ShareIconItemAdapter extends BaseAdapter<ShareIconTextEntity, ShareIconItemHolder> {
        private final boolean darkMode;

        public ShareIconItemAdapter(boolean z) {
            this.darkMode = z;
        }

        @Override
        public ShareIconItemHolder createViewHolder(Context context, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_common_share, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(context)\n          …mon_share, parent, false)");
            return new ShareIconItemHolder(inflate);
        }

        @Override
        public void bind(ShareIconItemHolder shareIconItemHolder, ShareIconTextEntity shareIconTextEntity) {
            Intrinsics.checkNotNullParameter(shareIconItemHolder, "holder");
            Intrinsics.checkNotNullParameter(shareIconTextEntity, "item");
            shareIconItemHolder.getBinding().shareIcon.setImageResource(shareIconTextEntity.getIconRes());
            TextView textView = shareIconItemHolder.getBinding().shareText;
            textView.setText(shareIconTextEntity.getTitle());
            int c;
            // Dark rows use the fixed color_fafafa; otherwise the color comes from ThemeResources
            // for the view's context, so it follows the current theme.
            if (this.darkMode) {
                c = ContextCompat.getColor(textView.getContext(), R.color.color_fafafa);
            } else {
                ThemeResources themeResources = ThemeResources.INSTANCE;
                Context context = textView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                c = themeResources.getTextColor(context);
            }
            textView.setTextColor(c);
            // setOnClickListener replaces any listener from an earlier bind, so a recycled holder
            // reports the item it was bound to last.
            shareIconItemHolder.getBinding().getRoot().setOnClickListener(view -> onItemClick(shareIconTextEntity, view));
        }

        /**
         * A null callback makes the tap do nothing; otherwise the entity's own SharePlatform is
         * passed, so the adapter never decides which platform was chosen.
         */
        private static final void onItemClick(ShareIconTextEntity shareIconTextEntity, View view) {
            Intrinsics.checkNotNullParameter(shareIconTextEntity, "$item");
            Function1<SharePlatform, Unit> callback = shareIconTextEntity.getCallback();
            if (callback != null) {
                callback.invoke(shareIconTextEntity.getSharePlatform());
            }
        }
    }
}
