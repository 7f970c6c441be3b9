/*
 * Displays either hot or selected questions from a HomeQaHeaderEntity, chosen by the integer
 * "fragment_tag" argument. onViewCreated reads the tag and builds multiAdapter with a placeholder
 * type and a HotQaAdapter; tapping a question logs a click event and opens QuestionDetailActivity.
 * updateData uses the same tag to choose getHot or getExcellence and fills the adapter. Before
 * onViewCreated has run, multiAdapter is null and updateData does nothing.
 */
package com.alvero.obvitec.ui.fragment.qa;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.track.EventTracker;

import app.binding.FragmentQaHotCardBinding;

import app.helper.UiUtilsKt;

import app.qa.adapter.HotQaAdapter;
import app.qa.adapter.QaEmptyAdapter;

import com.alvero.hcbase.ui.fragment.BaseCompatFragment;
import com.alvero.obvitec.entities.HomeQaHeaderEntity;
import com.alvero.obvitec.entities.QaEmptyEntity;
import com.alvero.obvitec.entities.QaQuestionEntity;
import com.alvero.obvitec.ui.qa.QuestionDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import java.util.List;

import com.drakeet.multitype.MultiTypeAdapter;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
public final class QAHotCardFragment extends BaseCompatFragment implements FragmentUpdateDateCallback {
    private FragmentQaHotCardBinding binding;
    private MultiTypeAdapter multiAdapter;
    /**
     * Set in onViewCreated and read both by updateData and by the click callback, so both follow
     * the same choice.
     */
    private int fragmentTag;

    @Override
    protected void loadTheme() {
        super.loadTheme();
        // Rebinds the rows so they pick up the new theme; this card has no other themed view.
        MultiTypeAdapter multiTypeAdapter = this.multiAdapter;
        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = FragmentQaHotCardBinding.inflate(layoutInflater);
        FragmentQaHotCardBinding fragmentQaHotCardBinding = this.binding;
        if (fragmentQaHotCardBinding != null) {
            return fragmentQaHotCardBinding.getRoot();
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // Tag 0 lists hot questions, any other tag the selected ones
        this.fragmentTag = arguments != null ? arguments.getInt("fragment_tag") : 0;
        FragmentQaHotCardBinding fragmentQaHotCardBinding = this.binding;
        if (fragmentQaHotCardBinding != null) {
            RecyclerView recyclerView = fragmentQaHotCardBinding.rvQaHotCardList;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
                this.multiAdapter = multiTypeAdapter;
                // The empty state uses img_none_qa with sizes of 160 dp and 0 dp.
                multiTypeAdapter.register(QaEmptyEntity.class, new QaEmptyAdapter(com.obvitec.qa.R.drawable.img_none_qa, UiUtilsKt.dpToPx(160), UiUtilsKt.dpToPx(0)));
                multiTypeAdapter.register(QaQuestionEntity.class, new HotQaAdapter(new Function1<QaQuestionEntity, Unit>() {
                    @Override
                    public Unit invoke(QaQuestionEntity qaQuestionEntity) {
                        Intrinsics.checkNotNullParameter(qaQuestionEntity, "it");
                        // The event name follows the tag: 0 logs "QA_hotQuestion", and any other
                        // value logs "QA_selectedQuestion".
                        EventTracker.logClick(QAHotCardFragment.this.fragmentTag == 0 ? "QA_hotQuestion" : "QA_selectedQuestion");
                        QuestionDetailActivity.Companion companion = QuestionDetailActivity.Companion;
                        String objectId = qaQuestionEntity.getObjectId();
                        Context context = recyclerView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        // The detail screen is opened with the question's objectId and the
                        // recycler view's context.
                        companion.navigateTo(objectId, context);
                        return Unit.INSTANCE;
                    }
                }));
                recyclerView.setAdapter(multiTypeAdapter);
            }
        }
    }

    @Override
    public void updateData(HomeQaHeaderEntity homeQaHeaderEntity) {
        List hot;
        Intrinsics.checkNotNullParameter(homeQaHeaderEntity, "header");
        MultiTypeAdapter multiTypeAdapter = this.multiAdapter;
        if (multiTypeAdapter != null) {
            // Tag 0 takes getHot, and any other tag takes getExcellence. An empty source becomes
            // one placeholder row; for example, tag 1 with no selected questions shows a single
            // QaEmptyEntity.
            if (this.fragmentTag == 0) {
                // The cast to a raw List lets the question lists and the placeholder list share
                // one variable.
                hot = (List) homeQaHeaderEntity.getHot();
                if (hot.isEmpty()) {
                    hot = CollectionsKt.listOf(QaEmptyEntity.INSTANCE);
                }
            } else {
                hot = (List) homeQaHeaderEntity.getExcellence();
                if (hot.isEmpty()) {
                    hot = CollectionsKt.listOf(QaEmptyEntity.INSTANCE);
                }
            }
            multiTypeAdapter.setItems(hot);
        }
        MultiTypeAdapter multiTypeAdapter2 = this.multiAdapter;
        if (multiTypeAdapter2 != null) {
            // setItems does not notify on its own, so the rows are redrawn here.
            multiTypeAdapter2.notifyDataSetChanged();
        }
    }
}
