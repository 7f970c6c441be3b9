/*
 * Fills a compact daily answer ranking list. Each row shows a 1-based rank, the user's avatar,
 * name and answer count. The name color and the row background follow the current theme on every
 * bind.
 */
package app.qa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.UserRankSmallBinding;
import app.image2.ImageLoader;
import app.image2.ImageTargetItem;
import app.image2.ImageType;
import app.shell.ThemeManager;
import app.shell.ThemeResources;
import app.util.HtmlTextKt;

import com.obvitec.qa.R;
import com.alvero.obvitec.entities.DailyAnswerRankX1;

import kotlin.jvm.internal.Intrinsics;

import app.list.BaseRecyclerAdapter;

public final class DailyAnswerRankAdapter extends BaseRecyclerAdapter<DailyAnswerRankX1, DailyAnswerRankAdapter.DailyAnswerRankHolder> {
    @Override
    public DailyAnswerRankHolder inflateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The layout is bound right after inflation, and the holder keeps that binding.
        UserRankSmallBinding inflate = UserRankSmallBinding.bind(layoutInflater.inflate(R.layout.item_qa_contribute_list, viewGroup, false));
        Intrinsics.checkNotNullExpressionValue(inflate, "bind(\n                in…ent, false)\n            )");
        return new DailyAnswerRankHolder(inflate);
    }

    @Override
    public void bindHolder(DailyAnswerRankHolder dailyAnswerRankHolder, DailyAnswerRankX1 dailyAnswerRankX1) {
        Intrinsics.checkNotNullParameter(dailyAnswerRankHolder, "holder");
        Intrinsics.checkNotNullParameter(dailyAnswerRankX1, "item");
        UserRankSmallBinding binding = dailyAnswerRankHolder.getBinding();
        TextView textView = binding.tvName;
        ThemeResources themeResources = ThemeResources.INSTANCE;
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "root.context");
        // The name color is the theme tint resolved from the row's own context.
        textView.setTextColor(themeResources.getTintColor(context));
        // position is zero-based, so position 0 shows rank 1 and position 4 shows rank 5.
        binding.tvRanking.setText(String.valueOf(dailyAnswerRankX1.getPosition() + 1));
        // The avatar is requested by the user's object id together with vTag and imgVer_a, and
        // loads with a placeholder.
        ImageLoader.getInstance().loadWithPlaceholder(binding.getRoot().getContext(), binding.civCover, ImageTargetItem.Companion.create(ImageType.AVATAR, dailyAnswerRankX1.getObjectId(), 1, dailyAnswerRankX1.getVTag(), dailyAnswerRankX1.getImgVer_a()), null);
        // The name passes through HtmlTextKt.safeString before display.
        binding.tvName.setText(HtmlTextKt.safeString(dailyAnswerRankX1.getName()));
        binding.tvAskQuestionCount.setText(String.valueOf(dailyAnswerRankX1.getAnsweredNum()));
        // Chooses between the dark and light item backgrounds on each bind, so a rebound row
        // matches the current theme.
        binding.getRoot().setBackgroundResource(ThemeManager.INSTANCE.isDarkTheme() ? R.drawable.bg_main_item_dark : R.drawable.bg_main_item);
    }

    public final class DailyAnswerRankHolder extends RecyclerView.ViewHolder {
        private final UserRankSmallBinding binding;

        public DailyAnswerRankHolder(UserRankSmallBinding userRankSmallBinding) {
            super(userRankSmallBinding.getRoot());
            Intrinsics.checkNotNullParameter(userRankSmallBinding, "binding");
            this.binding = userRankSmallBinding;
        }

        public final UserRankSmallBinding getBinding() {
            return this.binding;
        }
    }
}
