/*
 * Displays the top answer contributors from a HomeQaHeaderEntity, together with a "see all" row
 * that opens QaLeaderBoardActivity. onCreateView inflates the binding, and onViewCreated builds
 * multiAdapter with a placeholder type and a rank type. updateData then fills the adapter; before
 * onViewCreated has run, multiAdapter is null and updateData changes nothing. loadTheme redraws
 * the rows and switches the "see all" background between its dark and light drawables.
 */
package com.alvero.obvitec.ui.fragment.qa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentQaContributeListBinding;

import app.helper.UiUtilsKt;

import app.qa.adapter.DailyAnswerRankAdapter;
import app.qa.adapter.QaEmptyAdapter;

import app.shell.ThemeManager;

import app.ui.ActivityTransitionUtils;

import com.obvitec.qa.R;
import com.alvero.hcbase.ui.fragment.BaseCompatFragment;
import com.alvero.obvitec.entities.DailyAnswerRankX1;
import com.alvero.obvitec.entities.HomeQaHeaderEntity;
import com.alvero.obvitec.entities.QaEmptyEntity;
import com.alvero.obvitec.ui.qa.QaLeaderBoardActivity;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import com.drakeet.multitype.MultiTypeAdapter;
import kotlin.collections.CollectionsKt;
public final class QAContributeListCardFragment extends BaseCompatFragment implements FragmentUpdateDateCallback {
    /**
     * Both fields stay null until the view is built, and every use checks them for null.
     */
    private FragmentQaContributeListBinding binding;
    private MultiTypeAdapter multiAdapter;

    /**
     * Opens the leaderboard using the tapped row's own context, both for the Intent and for the
     * transition helper.
     */
    private static final void onViewCreated$lambda$3$lambda$2(LinearLayout linearLayout, View view) {
        Intrinsics.checkNotNullParameter(linearLayout, "$this_run");
        Context context = linearLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ActivityTransitionUtils.startActivityFromContext(context, new Intent(linearLayout.getContext(), QaLeaderBoardActivity.class));
    }

    @Override
    protected void loadTheme() {
        super.loadTheme();
        MultiTypeAdapter multiTypeAdapter = this.multiAdapter;
        if (multiTypeAdapter != null) {
            // Rebinds the visible rows after a theme change.
            multiTypeAdapter.notifyDataSetChanged();
        }
        FragmentQaContributeListBinding fragmentQaContributeListBinding = this.binding;
        LinearLayout linearLayout = fragmentQaContributeListBinding != null ? fragmentQaContributeListBinding.llQaContributeListSeeAll : null;
        // Before the view exists the binding is null, so only the row refresh above takes place.
        if (linearLayout == null) {
            return;
        }
        linearLayout.setBackgroundResource(ThemeManager.INSTANCE.isDarkTheme() ? R.drawable.bg_main_item_bottom_dark : R.drawable.bg_main_item_bottom);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = FragmentQaContributeListBinding.inflate(layoutInflater);
        FragmentQaContributeListBinding fragmentQaContributeListBinding = this.binding;
        if (fragmentQaContributeListBinding != null) {
            return fragmentQaContributeListBinding.getRoot();
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        RecyclerView recyclerView;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentQaContributeListBinding fragmentQaContributeListBinding = this.binding;
        if (fragmentQaContributeListBinding != null && (recyclerView = fragmentQaContributeListBinding.rvQaContributeList) != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
            // The empty state uses img_none_qa with sizes of 160 dp and 0 dp.
            QaEmptyAdapter qaEmptyAdapter = new QaEmptyAdapter(com.obvitec.qa.R.drawable.img_none_qa, UiUtilsKt.dpToPx(160), UiUtilsKt.dpToPx(0));
            multiTypeAdapter.register(QaEmptyEntity.class, qaEmptyAdapter);
            multiTypeAdapter.register(DailyAnswerRankX1.class, new DailyAnswerRankAdapter());
            this.multiAdapter = multiTypeAdapter;
            recyclerView.setAdapter(multiTypeAdapter);
        }
        FragmentQaContributeListBinding fragmentQaContributeListBinding2 = this.binding;
        if (fragmentQaContributeListBinding2 != null) {
            LinearLayout linearLayout = fragmentQaContributeListBinding2.llQaContributeListSeeAll;
            if (linearLayout != null) {
                // The current theme is applied when the view is created, and loadTheme repeats the
                // same choice later.
                linearLayout.setBackgroundResource(ThemeManager.INSTANCE.isDarkTheme() ? R.drawable.bg_main_item_bottom_dark : R.drawable.bg_main_item_bottom);
                linearLayout.setOnClickListener(view2 -> onViewCreated$lambda$3$lambda$2(linearLayout, view2));
            }
        }
    }

    @Override
    public void updateData(HomeQaHeaderEntity homeQaHeaderEntity) {
        Intrinsics.checkNotNullParameter(homeQaHeaderEntity, "header");
        MultiTypeAdapter multiTypeAdapter = this.multiAdapter;
        if (multiTypeAdapter != null) {
            List x1 = homeQaHeaderEntity.getContributors().getX1();
            View view = null;
            // Without contributors the "see all" entry is hidden and a placeholder is shown
            if (x1 == null || x1.isEmpty()) {
                FragmentQaContributeListBinding fragmentQaContributeListBinding = this.binding;
                if (fragmentQaContributeListBinding != null) {
                    view = fragmentQaContributeListBinding.llQaContributeListSeeAll;
                }
                if (view != null) {
                    // 8 is View.GONE, so the row takes no space.
                    view.setVisibility(8);
                }
                // The contributor list is replaced by a one-item placeholder list, so the adapter
                // never receives an empty or null list.
                x1 = CollectionsKt.listOf(QaEmptyEntity.INSTANCE);
            } else {
                FragmentQaContributeListBinding fragmentQaContributeListBinding2 = this.binding;
                if (fragmentQaContributeListBinding2 != null) {
                    view = fragmentQaContributeListBinding2.llQaContributeListSeeAll;
                }
                if (view != null) {
                    // 0 is View.VISIBLE, which shows the row again if an earlier empty update hid
                    // it.
                    view.setVisibility(0);
                }
            }
            // setItems only swaps the list, so the notify below is what redraws the rows.
            multiTypeAdapter.setItems(x1);
        }
        MultiTypeAdapter multiTypeAdapter2 = this.multiAdapter;
        if (multiTypeAdapter2 != null) {
            multiTypeAdapter2.notifyDataSetChanged();
        }
    }
}
