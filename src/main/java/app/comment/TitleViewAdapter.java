/*
 * Binds section header rows built from TitleViewEntity: a title, a right-side icon and an optional
 * divider. The dark flag, fixed at construction, picks the title color and hides the right icon
 * entirely. Otherwise the colors and the icon background come from the word_detail_theme read once
 * in the constructor. Taps on the right icon run an optional no-argument callback, which does not
 * say which header was tapped.
 */
package app.comment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obvitec.qa.R;
import com.alvero.obvitec.entities.TitleViewEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.theme.WordDetailTheme;

import app.shell.ThemeManager;

import adapter.BaseAdapter;

import kotlin.Unit;
public final class TitleViewAdapter extends BaseAdapter<TitleViewEntity, TitleViewAdapter.TitleViewHolder> {
    /**
     * May be null; then right-icon taps do nothing.
     */
    private final Function0<Unit> callback;
    private final boolean isDark;
    /**
     * Read once per adapter, so a later theme switch needs a new adapter to show.
     */
    private final WordDetailTheme theme;

    public static final class TitleViewHolder extends RecyclerView.ViewHolder {
        private final View divider;
        private final ImageView rightIcon;
        private final TextView title;

        /**
         * checkNotNullExpressionValue throws if any of the three ids is missing from the inflated
         * layout.
         */
        public TitleViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            View findViewById = view.findViewById(R.id.tv_item_type_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_item_type_title)");
            this.title = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.iv_item_type_right_icon);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.….iv_item_type_right_icon)");
            this.rightIcon = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.divider);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.divider)");
            this.divider = findViewById3;
        }

        public final View getDivider() {
            return this.divider;
        }

        public final ImageView getRightIcon() {
            return this.rightIcon;
        }

        public final TextView getTitle() {
            return this.title;
        }
    }

    // Default-argument constructor: mask bit 0 defaults the callback, bit 1 the dark flag.
    public TitleViewAdapter(Function0 function0, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : function0, (i & 2) != 0 ? false : z);
    }

    public TitleViewAdapter(Function0<Unit> function0, boolean z) {
        this.callback = function0;
        this.isDark = z;
        this.theme = ThemeManager.INSTANCE.getTheme("word_detail_theme", WordDetailTheme.class);
    }

    @Override
    public TitleViewHolder createViewHolder(Context context, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_title_view_type, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "rootView");
        return new TitleViewHolder(inflate);
    }

    @Override
    public void bind(TitleViewHolder titleViewHolder, TitleViewEntity titleViewEntity) {
        Intrinsics.checkNotNullParameter(titleViewHolder, "holder");
        Intrinsics.checkNotNullParameter(titleViewEntity, "item");
        // An empty title becomes null and is skipped. For example, "" has length 0, z stays false
        // and setText is never called, so the TextView keeps whatever text it already held.
        CharSequence title2 = titleViewEntity.getTitle();
        boolean z = false;
        if (title2.length() > 0) {
            z = true;
        }
        if (!z) {
            title2 = null;
        }
        if (title2 != null) {
            titleViewHolder.getTitle().setText(title2);
        }
        // Dark mode uses the Basic_Title_Color_Dark resource and light mode the theme's title
        // color; the color is applied on every bind, even when the text was left unchanged.
        titleViewHolder.getTitle().setTextColor(this.isDark ? ContextCompat.getColor(titleViewHolder.itemView.getContext(), R.color.Basic_Title_Color_Dark) : this.theme.getTitleColor());
        // 8 is View.GONE and 0 is View.VISIBLE: dark rows hide the right icon, and light rows show
        // it even when the entity gives no drawable.
        titleViewHolder.getRightIcon().setVisibility(this.isDark ? 8 : 0);
        Drawable rightIcon = titleViewEntity.getRightIcon();
        // With no drawable from the entity, the icon view keeps the drawable and background it
        // already had.
        if (rightIcon != null) {
            titleViewHolder.getRightIcon().setImageDrawable(rightIcon);
            titleViewHolder.getRightIcon().setBackground(this.theme.getOvalIconBackground());
        }
        if (titleViewEntity.isShowDivider()) {
            titleViewHolder.getDivider().setVisibility(0);
            // getDividerColor is passed as a resource id to setBackgroundResource, not as a color
            // value.
            titleViewHolder.getDivider().setBackgroundResource(titleViewEntity.getDividerColor());
        } else {
            titleViewHolder.getDivider().setVisibility(8);
        }
        // Set on every bind; in dark mode the icon is GONE, so this listener cannot fire there.
        titleViewHolder.getRightIcon().setOnClickListener(view -> onRightIconClick(this, view));
    }

    private static final void onRightIconClick(TitleViewAdapter titleViewAdapter, View view) {
        Intrinsics.checkNotNullParameter(titleViewAdapter, "this$0");
        Function0<Unit> function0 = titleViewAdapter.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
