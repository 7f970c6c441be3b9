/*
 * Shows a paged, pull-to-refresh list of questions for the tag passed in the arguments, with
 * "isMyAsked" as the default tag. onCreateView inflates the binding and resolves keyTag and the
 * QaQuestionViewModel. It then runs initView before initObserver and requests the first page with
 * a second argument of true. initView connects the refresh and load-more gestures to
 * loadMineTagPage on the view model. initObserver puts each questions emission into the shared
 * resultAdapter and stops whichever indicator is running on each result emission. binding, keyTag
 * and viewModel must all be set before either helper runs, because each helper reads them and
 * throws if one is unset.
 */
package com.alvero.obvitec.ui.fragment.qa;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.CurrentUserManager;
import account.LoginGuard;

import app.qa.adapter.QaEmptyAdapter;

import app.binding.FragmentMyQaBinding;

import app.helper.AdapterUtilsKt;
import app.helper.UiUtilsKt;

import app.qa2.QaQuestionDelegate;

import app.ui.DisplayUtils;

import com.zalveno.base.widget.MojiRecyclerView;
import com.alvero.hcbase.ui.fragment.BaseCompatFragment;
import com.alvero.hcbase.widget.MojiRefreshLoadLayout;
import com.alvero.obvitec.entities.QaEmptyEntity;
import com.alvero.obvitec.entities.QaQuestionEntity;
import com.alvero.obvitec.ui.qa.QuestionDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import java.util.List;

import com.drakeet.multitype.MultiTypeAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import viewmodel.LiveDataViewModel;
import viewmodel.QaQuestionViewModel;

public final class MyQaFragment extends BaseCompatFragment {
    /**
     * Argument key for the list tag, read in onCreateView; when the key or the whole arguments
     * bundle is missing, the tag becomes "isMyAsked".
     */
    public static final String EXTRA_TARGET_KEY = "extra_target_key";

    /**
     * Holds no members of its own; the marker constructor exists only so the static Companion
     * field can be built.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
    private FragmentMyQaBinding binding;
    private String keyTag;
    private QaQuestionViewModel viewModel;
    /**
     * Created with the fragment rather than with its view; initView registers the item types on
     * it, and the questions observer replaces its items.
     */
    private MultiTypeAdapter resultAdapter = new MultiTypeAdapter();

    /**
     * Attaches both observers with the view lifecycle owner, so they are removed when the view is
     * destroyed rather than when the fragment is. It needs viewModel and binding already set,
     * which onCreateView guarantees by calling it after initView.
     */
    private final void initObserver() {
        LiveDataViewModel loadingViewModel = null;
        QaQuestionViewModel qaQuestionViewModel = this.viewModel;
        if (qaQuestionViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            qaQuestionViewModel = null;
        }
        // Each emission is a Pair: the Boolean in first is passed straight to setItems$default,
        // and second holds the page of questions.
        LiveData data = qaQuestionViewModel.getQuestions();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Function1<Pair<Boolean, ? extends List<QaQuestionEntity>>, Unit> questionsObserver = new Function1<Pair<Boolean, ? extends List<QaQuestionEntity>>, Unit>() {
            @Override
            public Unit invoke(Pair<Boolean, ? extends List<QaQuestionEntity>> pair) {
                FragmentMyQaBinding fragmentMyQaBinding = MyQaFragment.this.binding;
                FragmentMyQaBinding fragmentMyQaBinding2 = null;
                if (fragmentMyQaBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentMyQaBinding = null;
                }
                MojiRefreshLoadLayout refreshLoadLayout = fragmentMyQaBinding.rllMyQaContent;
                // Refresh support is switched on again on every emission, whether it carries a
                // full page or an empty one.
                refreshLoadLayout.setSupportRefresh(true);
                FragmentMyQaBinding fragmentMyQaBinding3 = MyQaFragment.this.binding;
                if (fragmentMyQaBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    fragmentMyQaBinding2 = fragmentMyQaBinding3;
                }
                // The load-more footer stays hidden when fewer than 10 questions arrived
                fragmentMyQaBinding2.rllMyQaContent.setShowLoadMoreFooter(pair.getSecond().size() >= 10);
                // The page and the Boolean from the pair go to the helper together, so whether
                // items are replaced or added follows that flag rather than anything decided here.
                AdapterUtilsKt.setItems$default(MyQaFragment.this.resultAdapter, pair.getSecond(), pair.getFirst().booleanValue(), false, 4, null);
                // When the adapter holds nothing after the page is applied, one QaEmptyEntity is
                // shown instead, rendered by the QaEmptyAdapter that initView registered. For
                // example, a page of 0 questions leaves one placeholder row, and the footer stays
                // hidden because 0 < 10.
                if (MyQaFragment.this.resultAdapter.getItems().isEmpty()) {
                    MyQaFragment.this.resultAdapter.setItems(CollectionsKt.listOf(QaEmptyEntity.INSTANCE));
                }
                return Unit.INSTANCE;
            }
        };
        // LiveData needs an Observer, so the Kotlin function is wrapped by a static helper that
        // forwards each value unchanged.
        data.observe(viewLifecycleOwner, obj -> initObserver$lambda$3(questionsObserver, obj));
        LiveDataViewModel liveDataViewModel = this.viewModel;
        if (liveDataViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        } else {
            loadingViewModel = liveDataViewModel;
        }
        // The result stream carries only Unit. Each emission is handled the same way, whatever
        // triggered it.
        LiveData loading = loadingViewModel.getResult();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Function1<Unit, Unit> loadingObserver = new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit unit) {
                FragmentMyQaBinding fragmentMyQaBinding = MyQaFragment.this.binding;
                if (fragmentMyQaBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentMyQaBinding = null;
                }
                // getSmartRefreshLayout can return null, and in that case the emission stops
                // nothing.
                SmartRefreshLayout smartRefreshLayout = fragmentMyQaBinding.rllMyQaContent.getSmartRefreshLayout();
                if (smartRefreshLayout != null) {
                    // Finish whichever indicator is still running
                    if (smartRefreshLayout.isRefreshing()) {
                        smartRefreshLayout.finishRefresh();
                    }
                    if (smartRefreshLayout.isLoading()) {
                        smartRefreshLayout.finishLoadMore();
                    }
                }
                return Unit.INSTANCE;
            }
        };
        loading.observe(viewLifecycleOwner2, obj -> initObserver$lambda$4(loadingObserver, obj));
    }

    /**
     * Bridges the questions LiveData to its Function1; only the function itself is null-checked.
     */
    private static final void initObserver$lambda$3(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Same bridge for the result LiveData.
     */
    private static final void initObserver$lambda$4(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Sets up the gesture listeners, the layout manager, the item type registrations and the item
     * spacing. It reads binding and keyTag, so it must run after onCreateView has assigned both.
     */
    private final void initView() {
        FragmentMyQaBinding fragmentMyQaBinding = this.binding;
        FragmentMyQaBinding fragmentMyQaBinding2 = null;
        if (fragmentMyQaBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentMyQaBinding = null;
        }
        fragmentMyQaBinding.rllMyQaContent.setNoSupportRefreshAndLoadMore(false);
        FragmentMyQaBinding fragmentMyQaBinding3 = this.binding;
        if (fragmentMyQaBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentMyQaBinding3 = null;
        }
        SmartRefreshLayout smartRefreshLayout = fragmentMyQaBinding3.rllMyQaContent.getSmartRefreshLayout();
        if (smartRefreshLayout != null) {
            // Pull-to-refresh goes to initView$lambda$0, which reloads with a second argument of
            // true.
            smartRefreshLayout.setOnRefreshListener(refreshLayout -> initView$lambda$0(this, refreshLayout));
        }
        FragmentMyQaBinding fragmentMyQaBinding4 = this.binding;
        if (fragmentMyQaBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentMyQaBinding4 = null;
        }
        SmartRefreshLayout smartRefreshLayout2 = fragmentMyQaBinding4.rllMyQaContent.getSmartRefreshLayout();
        if (smartRefreshLayout2 != null) {
            // Load-more goes to initView$lambda$1, which checks the login state before requesting
            // anything.
            smartRefreshLayout2.setOnLoadMoreListener(refreshLayout -> initView$lambda$1(this, refreshLayout));
        }
        FragmentMyQaBinding fragmentMyQaBinding5 = this.binding;
        if (fragmentMyQaBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentMyQaBinding5 = null;
        }
        final MojiRecyclerView mojiRecyclerView = fragmentMyQaBinding5.rllMyQaContent.getMojiRecyclerView();
        if (mojiRecyclerView != null) {
            mojiRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            MultiTypeAdapter multiTypeAdapter = this.resultAdapter;
            String str = this.keyTag;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("keyTag");
            } else {
                fragmentMyQaBinding2 = null;
            }
            // Only "isAskedToMe" gets a placeholder built with img_search_none2 and sizes of 180
            // and 150 dp converted by dpToPx; every other tag uses the no-argument constructor.
            QaEmptyAdapter qaEmptyAdapter = Intrinsics.areEqual(str, "isAskedToMe")
                    ? new QaEmptyAdapter(com.obvitec.qa.R.drawable.img_search_none2, UiUtilsKt.dpToPx(180), UiUtilsKt.dpToPx(150))
                    : new QaEmptyAdapter();
            multiTypeAdapter.register(QaEmptyEntity.class, qaEmptyAdapter);
            // Tapping a question hands this callback a String, which is passed to
            // QuestionDetailActivity.navigateTo together with the recycler view's own context.
            this.resultAdapter.register(QaQuestionEntity.class, new QaQuestionDelegate(new Function1<String, Unit>() {
                @Override
                public Unit invoke(String str2) {
                    Intrinsics.checkNotNullParameter(str2, "it");
                    QuestionDetailActivity.Companion companion = QuestionDetailActivity.Companion;
                    Context context = mojiRecyclerView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    companion.navigateTo(str2, context);
                    return Unit.INSTANCE;
                }
            }));
            mojiRecyclerView.setAdapter(this.resultAdapter);
            mojiRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
                    String str2;
                    Intrinsics.checkNotNullParameter(rect, "outRect");
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intrinsics.checkNotNullParameter(recyclerView, "parent");
                    Intrinsics.checkNotNullParameter(state, "state");
                    // The first item gets a top gap except in the "asked to me" list
                    if (recyclerView.getChildAdapterPosition(view) == 0) {
                        str2 = MyQaFragment.this.keyTag;
                        if (str2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("keyTag");
                            str2 = null;
                        }
                        if (!Intrinsics.areEqual(str2, "isAskedToMe")) {
                            rect.top = DisplayUtils.dp2px(view.getContext(), 16.0f);
                        }
                    }
                    // Every item, the placeholder included, gets a 16 dp bottom gap. In
                    // "isMyAsked", the first row therefore has 16 dp above and 16 dp below, and
                    // later rows only 16 dp below.
                    rect.bottom = DisplayUtils.dp2px(view.getContext(), 16.0f);
                }
            });
        }
    }

    /**
     * The refresh path calls loadMineTagPage with true, the same call onCreateView makes for the
     * first load, and unlike load-more it makes no login check.
     */
    private static final void initView$lambda$0(MyQaFragment myQaFragment, RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(myQaFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        QaQuestionViewModel qaQuestionViewModel = myQaFragment.viewModel;
        if (qaQuestionViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            qaQuestionViewModel = null;
        }
        String str = myQaFragment.keyTag;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyTag");
            str = null;
        }
        // The result of this request reaches the screen only through the two observers set up in
        // initObserver.
        qaQuestionViewModel.loadMineTagPage(str, true);
    }

    /**
     * The load-more path asks for the next page by passing false for the current keyTag.
     */
    private static final void initView$lambda$1(MyQaFragment myQaFragment, RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(myQaFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        String str = null;
        // When the user is logged out, the load-more indicator is finished, the login guard is
        // shown and no request is made.
        if (!CurrentUserManager.INSTANCE.isLoggedIn()) {
            FragmentMyQaBinding fragmentMyQaBinding = myQaFragment.binding;
            if (fragmentMyQaBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentMyQaBinding = null;
            }
            // No request is made on this path, so no result emission can be counted on to stop the
            // spinner, and it is finished here directly.
            refreshLayout.finishLoadMore();
            LoginGuard.getInstance().runIfLoggedIn(myQaFragment.requireActivity(), 0, null);
            return;
        }
        QaQuestionViewModel qaQuestionViewModel = myQaFragment.viewModel;
        if (qaQuestionViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            qaQuestionViewModel = null;
        }
        String str2 = myQaFragment.keyTag;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyTag");
        } else {
            str = str2;
        }
        qaQuestionViewModel.loadMineTagPage(str, false);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String string;
        ViewModel viewModel;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated with no parent and without attaching; the root is returned at the
        // end for the framework to attach.
        FragmentMyQaBinding inflate = FragmentMyQaBinding.inflate(getLayoutInflater(), null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, null, false)");
        this.binding = inflate;
        Bundle arguments = getArguments();
        // A missing arguments bundle and a missing key both fall back to "isMyAsked".
        if (arguments == null || (string = arguments.getString(EXTRA_TARGET_KEY)) == null) {
            string = "isMyAsked";
        }
        this.keyTag = string;
        // The "asked to me" list shares its view model with the hosting activity
        if (!Intrinsics.areEqual(string, "isAskedToMe")) {
            // Any other tag scopes the view model to this fragment, so each instance keeps its own
            // questions and paging.
            viewModel = new ViewModelProvider(this).get(QaQuestionViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "{\n            ViewModelP…el::class.java)\n        }");
        } else {
            ViewModel viewModel2 = new ViewModelProvider(requireActivity()).get(QaQuestionViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel2, "{\n            ViewModelP…el::class.java)\n        }");
            viewModel = viewModel2;
        }
        this.viewModel = (QaQuestionViewModel) viewModel;
        // The types and listeners are registered before the observers attach. An activity-scoped
        // view model may already hold a value that LiveData delivers as soon as observe is called,
        // and the adapter must be able to render it.
        initView();
        initObserver();
        QaQuestionViewModel qaQuestionViewModel2 = this.viewModel;
        if (qaQuestionViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            qaQuestionViewModel2 = null;
        }
        String str = this.keyTag;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyTag");
            str = null;
        }
        // The first page is requested only after both observers are in place, so its emission is
        // not missed.
        qaQuestionViewModel2.loadMineTagPage(str, true);
        FragmentMyQaBinding fragmentMyQaBinding = this.binding;
        if (fragmentMyQaBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentMyQaBinding = null;
        }
        LinearLayout root = fragmentMyQaBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
