package com.alvero.obvitec.ui.fragment.qa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.HomeQaListBinding;
import app.helper.AdapterUtilsKt;
import app.qa.adapter.QaEmptyAdapter;
import app.qa2.QaQuestionDelegate;

import com.alvero.hcbase.ui.fragment.BaseCompatFragment;
import com.alvero.hcbase.widget.MojiRefreshLoadLayout;
import com.alvero.obvitec.entities.QaEmptyEntity;
import com.alvero.obvitec.entities.QaQuestionEntity;
import com.alvero.obvitec.ui.qa.QuestionDetailActivity;
import com.drakeet.multitype.MultiTypeAdapter;
import com.zalveno.base.widget.MojiRecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import viewmodel.QaQuestionViewModel;

/**
 * One list page of the Q&A home: the question-home pages of the tag in the "fragment_tag" argument
 * (everyone-searches, most-watched or latest). Pull-to-refresh belongs to the host HomeQAFragment,
 * which calls refreshData(); this page loads the following pages itself and hands the header of
 * its first page to the host's cards.
 */
public final class HomeQAListFragment extends BaseCompatFragment {
    private HomeQaListBinding binding;
    private QaQuestionViewModel viewModel;
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    private int fragmentTag = HomeQAFragment.TAG_FRAGMENT_EVERYONE_SEARCH;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeQaListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            fragmentTag = arguments.getInt(HomeQAFragment.FRAGMENT_TAG, fragmentTag);
        }
        // One view model per list, so each tab keeps its own page counter
        viewModel = new ViewModelProvider(this).get(QaQuestionViewModel.class);
        initView();
        initObserver();
        viewModel.loadQaList(fragmentTag, true);
    }

    private void initView() {
        MojiRefreshLoadLayout layout = binding.rvHomeItemList;
        layout.setSupportRefresh(false);
        layout.setLoadMoreCallback(() -> {
            viewModel.loadQaList(fragmentTag, false);
            return Unit.INSTANCE;
        });
        MojiRecyclerView recyclerView = layout.getMojiRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter.register(QaEmptyEntity.class, new QaEmptyAdapter());
        adapter.register(QaQuestionEntity.class, new QaQuestionDelegate(objectId -> {
            QuestionDetailActivity.Companion.navigateTo(objectId, recyclerView.getContext());
            return Unit.INSTANCE;
        }));
        recyclerView.setAdapter(adapter);
    }

    private void initObserver() {
        viewModel.getQuestions().observe(getViewLifecycleOwner(), pair -> {
            List<QaQuestionEntity> page = pair.getSecond();
            // A short page is the last one
            binding.rvHomeItemList.setShowLoadMoreFooter(page.size() >= 10);
            AdapterUtilsKt.setItems(adapter, page, pair.getFirst(), false);
            if (adapter.getItems().isEmpty()) {
                AdapterUtilsKt.setItems(adapter, CollectionsKt.listOf(QaEmptyEntity.INSTANCE), true, false);
            }
        });
        viewModel.getHeaderLiveDataMutable().observe(getViewLifecycleOwner(), header -> {
            HomeQAFragment host = hostFragment();
            if (host != null) {
                host.updateHeaderView(header);
            }
        });
        // Every load ends with a result, also a failed one: stop the indicators
        viewModel.getResult().observe(getViewLifecycleOwner(), unit -> {
            binding.rvHomeItemList.finishLoadingMore();
            HomeQAFragment host = hostFragment();
            if (host != null) {
                host.finishRefresh();
            }
        });
    }

    private HomeQAFragment hostFragment() {
        Fragment parent = getParentFragment();
        return parent instanceof HomeQAFragment ? (HomeQAFragment) parent : null;
    }

    /**
     * Loads the first page again; called by the host's pull-to-refresh.
     */
    public void refreshData() {
        if (viewModel != null) {
            viewModel.loadQaList(fragmentTag, true);
        }
    }
}
