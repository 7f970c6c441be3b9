/*
 * Base fragment for one tab of home search results, showing a MultiType list inside a
 * SearchResultContentBinding. Its HomeSearchViewModel is scoped to the host activity's store, so
 * tabs of the same activity share it. After onCreateView inflates the binding, onViewCreated
 * registers the item binders, lets the subclass attach observers, and shows the initial state via
 * notifySearchResultDataChanged(null). Each later result passes through the subclass's
 * generateNewItems and generateFooter. It then gains an empty-result placeholder or a bottom
 * spacer before replacing the adapter's items.
 */
package com.alvero.obvitec.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.track.EventTracker;
import app.binding.SearchResultContentBinding;
import app.helper.UiUtilsKt;
import app.searchresult.EmptyBottomAdapter;
import app.searchresult.EmptyResultAdapter;
import app.searchresult.SearchResultAdapter;
import app.shell.ThemeManager;
import app.theme.MainPageTheme;

import com.drakeet.multitype.MultiTypeAdapter;
import com.zalveno.base.widget.MojiRecyclerView;
import com.alvero.hcbase.ui.fragment.BaseCompatFragment;
import com.alvero.obvitec.entities.SearchResultEntity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import viewmodel.HomeSearchViewModel;

import java.util.List;

/***
 * 首页—搜索结果内容页
 */
public abstract class AbsHomeSearchResultContentFragment<T> extends BaseCompatFragment {

    public static final String KEY_REFRESH_FAV_ICON = "key_refresh_fav_icon";
    public static final AbsCompanion AbsCompanion = new AbsCompanion(null);
    protected SearchResultContentBinding binding;

    private boolean debug;
    private final MainPageTheme theme = ThemeManager.INSTANCE.getTheme("main_page_theme", MainPageTheme.class);
    private String resumeKeyword = "";

    private final Lazy<HomeSearchViewModel> viewModelDelegate;

    private final MultiTypeAdapter multiTypeAdapter;
    /**
     * -1 means no item clicked; it is set through the callback given to SearchResultAdapter and
     * reset to -1 whenever results are replaced.
     */
    private int clickItemPosition;
    private int defaultPageImageResId;
    /**
     * When true, a non-empty result list gets a 250dp spacer row at its end.
     */
    private boolean raiseBottom;
    private final Function4<String, String, Integer, String, Unit> addSearchHitMapFun;
    private final Function1<Integer, Unit> clickItemPositionCallback;

    public AbsHomeSearchResultContentFragment() {
        Function0<ViewModelProvider.Factory> factoryProducer = ViewModelFactoryProvider.INSTANCE;
        // Lazy: the first getViewModel call fetches or creates the model in the activity's
        // ViewModelStore, using the SimpleViewModelFactory from ViewModelFactoryProvider. It needs
        // the fragment attached, since the store, the extras and the fallback factory all come
        // from requireActivity.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeSearchViewModel.class),
                new ActivityViewModelStoreProvider(this),
                () -> requireActivity().getDefaultViewModelCreationExtras(),
                factoryProducer == null ? new ActivityViewModelFactoryProvider(this) : factoryProducer);
        multiTypeAdapter = new MultiTypeAdapter();
        clickItemPosition = -1;
        defaultPageImageResId = com.obvitec.qa.R.drawable.img_search_default;
        raiseBottom = true;
        // Handed to SearchResultAdapter so a tapped result can record search history through the
        // shared view model with its text, target id, type and title.
        addSearchHitMapFun = (searchText, targetId, searchType, title) -> {
            getViewModel().recordSearchHistory(searchText, targetId, searchType, title);
            return Unit.INSTANCE;
        };
        clickItemPositionCallback = position -> {
            setClickItemPosition(position);
            return Unit.INSTANCE;
        };
    }

    public abstract void initObserver();

    public abstract List<Object> generateNewItems(T question);

    public abstract void doSearch(String keyword);

    public abstract List<Object> generateFooter( int size);

    protected final MainPageTheme getTheme() {
        return theme;
    }

    protected final boolean getDebug() {
        return debug;
    }

    protected final HomeSearchViewModel getViewModel() {
        return viewModelDelegate.getValue();
    }

    protected final int getClickItemPosition() {
        return clickItemPosition;
    }

    protected final String getResumeKeyword() {
        return resumeKeyword;
    }

    protected final void setResumeKeyword(String str) {
        resumeKeyword = str;
    }

    protected final boolean getRaiseBottom() {
        return raiseBottom;
    }

    protected final int getDefaultPageImageResId() {
        return defaultPageImageResId;
    }

    protected final MultiTypeAdapter getMultiTypeAdapter() {
        return multiTypeAdapter;
    }

    protected final SearchResultContentBinding getBinding() {
        SearchResultContentBinding localSearchResultContentBinding = binding;
        if (localSearchResultContentBinding != null) {
            return localSearchResultContentBinding;
        }
        // Throws when binding is read before onCreateView has set it; the null return is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    protected final void setBinding(SearchResultContentBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    protected final void setRaiseBottom(boolean z) {
        raiseBottom = z;
    }

    protected final void setClickItemPosition(int i) {
        clickItemPosition = i;
    }

    protected final void setDefaultPageImageResId(int resId) {
        defaultPageImageResId = resId;
    }

    protected void initView() {
        SearchResultContentBinding localSearchResultContentBinding = getBinding();
        MojiRecyclerView localRecyclerView = localSearchResultContentBinding.mojiRvHomeSearchResultContainer;
        localRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Every SearchResultEntity is routed through SearchResultTypeResolver, which always picks
        // SearchResultAdapter.
        multiTypeAdapter.register(Reflection.getOrCreateKotlinClass(SearchResultEntity.class))
                .to(new SearchResultAdapter(addSearchHitMapFun, clickItemPositionCallback))
                .withKotlinClassLinker(SearchResultTypeResolver.INSTANCE);
        // Unit.INSTANCE marks the empty-result row and EmptyBottomHeight the bottom spacer; both
        // are added by notifySearchResultDataChanged.
        multiTypeAdapter.register(Unit.class, new EmptyResultAdapter());
        multiTypeAdapter.register(EmptyBottomAdapter.EmptyBottomHeight.class, new EmptyBottomAdapter());
        localRecyclerView.setLayoutManager(new LinearLayoutManager(localRecyclerView.getContext()));
        localRecyclerView.setAdapter(multiTypeAdapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void notifySearchResultDataChanged(T question) {
        clickItemPosition = -1;
        // The subclass must return a mutable list, since footers and marker rows are added to it
        // in place.
        List<Object> list = generateNewItems(question);
        MultiTypeAdapter multiTypeAdapter = this.multiTypeAdapter;
        // generateFooter receives the count of result rows before any footer, for example 5 for
        // five results.
        list.addAll(generateFooter( list.size()));
        // Example: with no results and no footer the list holds only Unit.INSTANCE, shown by
        // EmptyResultAdapter. With three results and raiseBottom true it holds three rows plus a
        // 250dp spacer.
        if (list.isEmpty()) {
            list.add(Unit.INSTANCE);
        } else if (raiseBottom) {
            list.add(new EmptyBottomAdapter.EmptyBottomHeight(UiUtilsKt.dpToPx(250)));
        }

        multiTypeAdapter.setItems(list);
        this.multiTypeAdapter.notifyDataSetChanged();

        EventTracker.logClick("searchResult_loaded");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        SearchResultContentBinding localSearchResultContentBinding = SearchResultContentBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(localSearchResultContentBinding, "inflate(inflater)");
        setBinding(localSearchResultContentBinding);
        FrameLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        initView();
        initObserver();
        // Shows the initial state before any search result arrives; a subclass that yields no
        // items for null ends up with the empty-result row.
        notifySearchResultDataChanged(null);
    }

    public static final class AbsCompanion {
        private AbsCompanion() {
        }

        public AbsCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
