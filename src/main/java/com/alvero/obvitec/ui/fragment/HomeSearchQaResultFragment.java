/*
 * Question-and-answer tab of the home search results. It asks the shared view model for question
 * results and observes getSearchQuestionData on the view lifecycle. Each emitted item becomes its
 * SearchResultEntity rows, tagged with the Qa category and the searched keyword, with no footer
 * rows.
 */
package com.alvero.obvitec.ui.fragment;

import android.os.Bundle;
import android.view.View;

import app.analytics.track.EventTracker;

import com.alvero.obvitec.entities.SearchResultEntity;
import com.alvero.obvitec.entities.SearchResultQuestionItem;

import kotlin.jvm.internal.Intrinsics;

import search.SearchEngineV2;

import java.util.ArrayList;
import java.util.List;

/**
 * 结果页-问答内容
 */
public final class HomeSearchQaResultFragment extends AbsHomeSearchResultContentFragment<SearchResultQuestionItem> {

    @Override
    public List<Object> generateNewItems(SearchResultQuestionItem question) {
        List<Object> list = new ArrayList<>();
        // A null item, as in the initial call from the base class, or an empty result gives an
        // empty list, which the base class turns into the empty-result row.
        if (question != null) {
            List<SearchResultEntity> questions = question.getSearchResult();
            if (!questions.isEmpty()) {
                for (SearchResultEntity entity : questions) {
                    // Mutates each entity in place so its adapter sees the Qa category ordinal and
                    // the keyword.
                    entity.setType(SearchEngineV2.SearchCategory.Qa.ordinal());
                    entity.setKeyword(question.getKeyword());
                }
                list.addAll(questions);
            }
        }
        return list;
    }

    @Override
    public void doSearch(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        getViewModel().loadSearchQuestion(keyword);
    }

    @Override
    public List<Object> generateFooter( int size) {
        return new ArrayList<>();
    }

    @Override
    public void initObserver() {
        getViewModel().getSearchQuestionData().observe(getViewLifecycleOwner(), (arg) -> {
            notifySearchResultDataChanged((SearchResultQuestionItem) arg);
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super runs first, so the list is set up and showing its initial state before the tab
        // event is logged.
        super.onViewCreated(view, savedInstanceState);

        EventTracker.logClick("searchResult_TabQA");
    }
}
