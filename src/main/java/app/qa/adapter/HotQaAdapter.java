/*
 * Lists hot questions as rows with a title, an arrow icon and a view count, and hands a tapped
 * question to the callback given at construction. The title width is capped from the screen width,
 * and colors and the arrow follow the theme. The view-count group is shown only when AppConfig
 * does not report premium.
 */
package app.qa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvitec.qa.R;
import com.alvero.obvitec.entities.QaQuestionEntity;

import app.binding.HotQaItemBinding;
import app.helper.UiUtilsKt;
import app.shell.AppConfig;
import app.shell.ThemeResources;
import app.theme.ThemeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.ScreenUtils;

import adapter.BaseAdapter;

public final class HotQaAdapter extends BaseAdapter<QaQuestionEntity, HotQaAdapter.HotQaHolder> {
    /**
     * Receives the tapped question; the adapter does nothing else on a tap.
     */
    private final Function1<QaQuestionEntity, Unit> callback;

    public HotQaAdapter(Function1<? super QaQuestionEntity, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "callback");
        // The unchecked cast holds for this adapter, because it only passes QaQuestionEntity items
        // to the callback.
        this.callback = (Function1<QaQuestionEntity, Unit>) function1;
    }

    @Override
    public HotQaHolder createViewHolder(Context context, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        HotQaItemBinding bind = HotQaItemBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.item_hot_qa, viewGroup, false));
        Intrinsics.checkNotNullExpressionValue(bind, "bind(\n                La…ent, false)\n            )");
        return new HotQaHolder(bind);
    }

    @Override
    public void bindHolder(HotQaHolder hotQaHolder, final QaQuestionEntity qaQuestionEntity) {
        Intrinsics.checkNotNullParameter(hotQaHolder, "holder");
        Intrinsics.checkNotNullParameter(qaQuestionEntity, "item");
        HotQaItemBinding binding = hotQaHolder.getBinding();
        // Caps the title at the screen width minus 146 dp converted to pixels, recomputed on each
        // bind. For example, if the conversion gives 438 px, a 1080 px screen allows 642 px.
        binding.tvHotQaTitle.setMaxWidth(ScreenUtils.getScreenWidth() - UiUtilsKt.dpToPx$default(146, null, 1, null));
        TextView textView = binding.tvHotQaTitle;
        ThemeResources themeResources = ThemeResources.INSTANCE;
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "root.context");
        textView.setTextColor(themeResources.getTintColor(context));
        // pickByTheme selects between the light and dark arrow drawables.
        binding.ivHotQaArrow.setImageResource(ThemeUtils.pickByTheme(R.drawable.ic_small_arrow, R.drawable.ic_small_arrow_dark));
        binding.tvHotQaTitle.setText(qaQuestionEntity.getTitle());
        binding.tvHotQaWatchCount.setText(String.valueOf(qaQuestionEntity.getViewedNum()));
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                HotQaAdapter.onItemClick(HotQaAdapter.this, qaQuestionEntity, view);
            }
        });
        View view = binding.hotQaGroup;
        Intrinsics.checkNotNullExpressionValue(view, "gpHotQaCount");
        // VISIBLE (0) when AppConfig is not premium, GONE (8) otherwise.
        view.setVisibility(!AppConfig.getInstance().isPremium() ? 0 : 8);
    }

    private static final void onItemClick(HotQaAdapter hotQaAdapter, QaQuestionEntity qaQuestionEntity, View view) {
        Intrinsics.checkNotNullParameter(hotQaAdapter, "this$0");
        Intrinsics.checkNotNullParameter(qaQuestionEntity, "$item");
        hotQaAdapter.callback.invoke(qaQuestionEntity);
    }

    /**
     * Holds the binding created in createViewHolder.
     */
    public static final class HotQaHolder extends RecyclerView.ViewHolder {
        private final HotQaItemBinding binding;

        public HotQaHolder(HotQaItemBinding hotQaItemBinding) {
            super(hotQaItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(hotQaItemBinding, "binding");
            this.binding = hotQaItemBinding;
        }

        public final HotQaItemBinding getBinding() {
            return this.binding;
        }
    }
}
