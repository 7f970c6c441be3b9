/*
 * Builds a question-and-answer home screen. It has a search bar, a pager of recommendation cards
 * with tabs, a pager of question lists with custom tabs inside a pull-to-refresh layout, and an
 * ask-question button. onViewCreated wires the views and a loading observer. The host later pushes
 * a header entity through updateHeaderView, which ends any refresh, fills the reading count,
 * forwards the data to the card pages and then reveals the header groups. Both pagers create their
 * pages in the same child fragment manager, and each page carries a "fragment_tag" argument from
 * the static tab tables so it can be found again by position.
 */
package com.alvero.obvitec.ui.fragment.qa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import account.AppConfigManager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alvero.hcbase.ui.BaseActivity;
import com.alvero.hcbase.ui.fragment.BaseCompatFragment;
import com.alvero.obvitec.entities.HomeQaHeaderEntity;
import com.alvero.obvitec.ui.SearchActivity;
import com.alvero.obvitec.ui.qa.QaEditActivity;
import com.alvero.obvitec.ui.qa.QaEditActivity.Companion.QuestionMode;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.analytics.track.EventTracker;
import app.binding.HomeQaFragmentBinding;
import app.helper.UiUtilsKt;
import app.shell.AppConfig;
import app.shell.ThemeResources;
import app.theme.ThemeUtils;
import app.ui.ActivityTransitionUtils;
import app.util.HtmlTextKt;
import viewmodel.QaQuestionViewModel;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class HomeQAFragment extends BaseCompatFragment {
    /**
     * Tag values stored in each page's "fragment_tag" argument. Cards use 0 to 2 and list pages
     * use 3 to 5, so a tag search over the shared child fragment manager never confuses a card
     * page with a list page.
     */
    static final public int TAG_FRAGMENT_CONTRIBUTE_LIST = 2;
    static final public int TAG_FRAGMENT_EDITOR_SELECT = 1;
    static final public int TAG_FRAGMENT_EVERYONE_SEARCH = 3;
    static final public int TAG_FRAGMENT_HOT = 0;
    static final public int TAG_FRAGMENT_LATEST = 5;
    static final public int TAG_FRAGMENT_MOST_WATCH = 4;
    /**
     * Argument key matching the "fragment_tag" literal used when pages are built and searched.
     */
    static final public String FRAGMENT_TAG = "fragment_tag";

    static final public com.alvero.obvitec.ui.fragment.qa.HomeQAFragment.Companion Companion = new Companion(null);
    /**
     * Tab title and tag for each page of the card pager, in page order. It is mutable so the
     * static block can append the contribute-list entry when its condition holds.
     */
    private static final List<kotlin.Pair<String, Integer>> QA_RECOMMEND_CLASS;
    /**
     * Tab title and tag for each page of the list pager, in page order. There are always three
     * entries.
     */
    private static final kotlin.Pair<String, Integer>[] QA_LIST_CLASS;
    /**
     * Resolved on first access, giving a QaQuestionViewModel scoped to this fragment.
     */
    private final kotlin.Lazy viewModelLazy;
    /**
     * Inflates the layout once, on first access, and returns the same binding for the life of this
     * fragment instance.
     */
    private final kotlin.Lazy bindingLazy;

    static {
        // Titles are resolved once, when the class loads, so later configuration changes do not
        // re-read these strings.
        QA_RECOMMEND_CLASS = kotlin.collections.CollectionsKt.mutableListOf(
                new kotlin.Pair<String, Integer>(UiUtilsKt.getFormattedString(com.obvitec.qa.R.string.hot), TAG_FRAGMENT_HOT),
                new kotlin.Pair<String, Integer>(
                        UiUtilsKt.getFormattedString(com.obvitec.qa.R.string.qa_list_selected_by_the_editor),
                        TAG_FRAGMENT_EDITOR_SELECT)
        );
        // The third card (contribute list) is added when the language is supported or the app is
        // not premium. Otherwise the card pager holds only two pages.
        if (AppConfigManager.getInstance().isLanguageSupported() || !AppConfig.getInstance().isPremium()) {
            List<kotlin.Pair<String, Integer>> recommendList = QA_RECOMMEND_CLASS;
            kotlin.Pair<String, Integer> pair = new kotlin.Pair<String, Integer>(
                    UiUtilsKt.getFormattedString(com.obvitec.qa.R.string.qa_list_contribute_list),
                    TAG_FRAGMENT_CONTRIBUTE_LIST);
            recommendList.add(pair);
        }
        // Order here fixes the tab order of the list pager: everyone-search, most-watched, then
        // latest.
        QA_LIST_CLASS = new kotlin.Pair[]{
                new kotlin.Pair<String, Integer>(UiUtilsKt.getFormattedString(com.obvitec.qa.R.string.qa_list_everyone_is_search), TAG_FRAGMENT_EVERYONE_SEARCH),
                new kotlin.Pair<String, Integer>(UiUtilsKt.getFormattedString(com.obvitec.qa.R.string.qa_list_most_watch), TAG_FRAGMENT_MOST_WATCH),
                new kotlin.Pair<String, Integer>(UiUtilsKt.getFormattedString(com.obvitec.qa.R.string.answer_detail_page_sort_by_date), TAG_FRAGMENT_LATEST)
        };
    }

    public HomeQAFragment() {
        super();
        // The owner is this fragment itself, so the ViewModel lives in this fragment's store and
        // is not shared with the activity.
        kotlin.jvm.functions.Function0<Fragment> ownerProducer = () -> this;
        // Builds the lazy ViewModel from the owner's store and this fragment's default creation
        // extras. The trailing null leaves the factory to the default.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(QaQuestionViewModel.class), () -> {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }, this::getDefaultViewModelCreationExtras, null);
        // The inflater is read when the binding is first requested, which happens in onCreateView.
        this.bindingLazy = kotlin.LazyKt.lazy(() -> HomeQaFragmentBinding.inflate(getLayoutInflater()));
    }

    // Finds the list fragment whose "fragment_tag" argument matches the tab at this position
    private Fragment findHomeQAListFragmentByPosition(int position) {
        // Maps the pager position to its tag. For example, position 2 gives tag 5, the latest
        // list.
        int tag = ((Number) QA_LIST_CLASS[position].getSecond()).intValue();
        // The child manager holds the pages of both pagers, so the search relies on tags being
        // unique across the two tables.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue((Object) fragments, "childFragmentManager.fragments");
        for (Fragment fragment : fragments) {
            Bundle arguments = fragment.getArguments();
            // The first match wins. Pages without arguments are skipped.
            if (arguments != null && arguments.getInt("fragment_tag") == tag) {
                return fragment;
            }
        }
        // Null means the page for that position has not been created yet or has been released by
        // the adapter.
        return null;
    }

    /**
     * Shows exactly one of the two text views in a tab's custom view: the select text when
     * selected, the unselect text otherwise. A null tab or a tab without a custom view is ignored.
     */
    static final void changeSelectVisible(TabLayout.Tab tab, boolean isSelected) {
        View custom;
        int i = 8;
        if (tab != null && (custom = tab.getCustomView()) != null) {
            TextView tvUnSelect = (TextView) custom.findViewById(com.obvitec.qa.R.id.tv_tab_content_unselect);
            Intrinsics.checkNotNullExpressionValue((Object) tvUnSelect, "findViewById<TextView>(R\u2026.tv_tab_content_unselect)");
            // 8 is View.GONE and 0 is View.VISIBLE.
            tvUnSelect.setVisibility(isSelected ? 8 : 0);
            TextView tvSelect = (TextView) custom.findViewById(com.obvitec.qa.R.id.tv_tab_content_select);
            Intrinsics.checkNotNullExpressionValue((Object) tvSelect, "findViewById<TextView>(R.id.tv_tab_content_select)");
            // Starts from GONE and switches to VISIBLE only for the selected tab, mirroring the
            // unselect view.
            if (isSelected) i = 0;
            tvSelect.setVisibility(i);
        }
    }

    /**
     * Every view access goes through here, so the first caller triggers inflation.
     */
    private HomeQaFragmentBinding getBinding() {
        return (HomeQaFragmentBinding) this.bindingLazy.getValue();
    }

    /**
     * Tags 0 and 1 (hot, editor-selected) share QAHotCardFragment. Tag 2 and any other value fall
     * through to QAContributeListCardFragment.
     */
    private Fragment getCardFragment(int TAG) {
        Fragment fragment;
        switch (TAG) {
            case 0:
            case 1:
                fragment = new QAHotCardFragment();
                break;
            case 2:
            default:
                fragment = new QAContributeListCardFragment();
        }
        Bundle bundle = new Bundle();
        // The tag is stored so findCardFragmentByPosition can match this page later.
        bundle.putInt("fragment_tag", TAG);
        fragment.setArguments(bundle);
        return fragment;
    }

    private QaQuestionViewModel getViewModel() {
        return (QaQuestionViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Sets up the card pager: page creation from QA_RECOMMEND_CLASS, tab titles, height tracking
     * on page change, and card-area visibility.
     */
    private void initCardViewPager() {
        ViewPager2 cardViewPager = getBinding().vp2QaListCardViewpager;
        // With at most three cards, a limit of 2 keeps every card page alive. This lets
        // updateHeaderView reach all of them by tag.
        cardViewPager.setOffscreenPageLimit(2);
        // On each page switch the pager is resized to the new page's content, because card pages
        // can differ in height.
        cardViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Fragment fragment = findCardFragmentByPosition(position);
                if (fragment != null) {
                    View view = fragment.getView();
                    if (view != null) {
                        Intrinsics.checkNotNullExpressionValue((Object) cardViewPager, "this@run");
                        // The lookup can miss when the page or its view does not exist yet. In
                        // that case the height is left unchanged.
                        updatePagerHeightForChild(view, cardViewPager);
                    }
                }
            }
        });
        // FragmentStateAdapter(this) places card pages in this fragment's child fragment manager.
        cardViewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return getCardFragment(((Number) QA_RECOMMEND_CLASS.get(position).getSecond()).intValue());
            }

            @Override
            public int getItemCount() {
                return QA_RECOMMEND_CLASS.size();
            }
        });
        // The mediator creates one tab per adapter item and titles it from QA_RECOMMEND_CLASS.
        new TabLayoutMediator(getBinding().tabQaListCardClass, getBinding().vp2QaListCardViewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
            public final void onConfigureTab(TabLayout.Tab tab, int i) {
                HomeQAFragment.configureCardTab(tab, i);
            }
        }).attach();
        View view = getBinding().clQlListCardLayout;
        Intrinsics.checkNotNullExpressionValue((Object) view, "binding.clQlListCardLayout");
        // The whole card area is shown only for non-premium builds.
        view.setVisibility(!AppConfig.getInstance().isPremium() ? 0 : 8);
    }

    /**
     * Sets the tab text to the title at the same index as the page. safeString wraps the stored
     * title before display.
     */
    private static void configureCardTab(TabLayout.Tab tab, int i) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText(HtmlTextKt.safeString(QA_RECOMMEND_CLASS.get(i).getFirst()));
    }

    /**
     * Sets up the list pager: one HomeQAListFragment per QA_LIST_CLASS entry, with custom two-text
     * tabs.
     */
    private void initContentViewPager() {
        ViewPager2 viewPager = getBinding().vp2QaListViewpager;
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Every list page is the same class and differs only by its tag argument.
                Fragment fragment = new HomeQAListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("fragment_tag", ((Number) QA_LIST_CLASS[position].getSecond()).intValue());
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return QA_LIST_CLASS.length;
            }
        });
        TabLayout classTabs = getBinding().tabQaListClass;
        // 0 is TabLayout.MODE_SCROLLABLE, so the tabs scroll instead of being squeezed to fit.
        classTabs.setTabMode(0);
        // The listener is added before the mediator attaches, so tabs created by the mediator
        // report selection changes to changeSelectVisible.
        classTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                HomeQAFragment.changeSelectVisible(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                HomeQAFragment.changeSelectVisible(tab, false);
            }
        });
        // The mediator passes this fragment so the inflater and tab bar are available to the
        // static configurator.
        new TabLayoutMediator(getBinding().tabQaListClass, getBinding().vp2QaListViewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
            public final void onConfigureTab(TabLayout.Tab tab, int i) {
                HomeQAFragment.configureContentTab(HomeQAFragment.this, tab, i);
            }
        }).attach();
    }

    /**
     * Builds a custom tab view holding the same title twice, in an unselected color and in the
     * theme tint. The select text starts hidden, and changeSelectVisible swaps the two later.
     */
    private static void configureContentTab(HomeQAFragment fragment, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter((Object) tab, "tab");
        String title = HtmlTextKt.safeString(QA_LIST_CLASS[position].getFirst());
        // Inflates with the tab bar as the parent for layout params only. attachToRoot is false
        // because setCustomView adds the view.
        View customView = fragment.getLayoutInflater().inflate(com.obvitec.qa.R.layout.layout_qa_list_classify_tab_content, fragment.getBinding().tabQaListClass, false);
        TextView tvUnSelect = (TextView) customView.findViewById(com.obvitec.qa.R.id.tv_tab_content_unselect);
        tvUnSelect.setTextColor(ThemeUtils.getColor(com.obvitec.qa.R.color.Basic_Words_Explain, null));
        tvUnSelect.setText(title);
        TextView tvSelect = (TextView) customView.findViewById(com.obvitec.qa.R.id.tv_tab_content_select);
        ThemeResources themeResources = ThemeResources.INSTANCE;
        Context context = tvSelect.getContext();
        Intrinsics.checkNotNullExpressionValue((Object) context, "context");
        tvSelect.setTextColor(themeResources.getTintColor(context));
        tvSelect.setText(title);
        Intrinsics.checkNotNullExpressionValue((Object) tvSelect, "initContentViewPager$lambda$14$lambda$13");
        // Hidden at creation, so a new tab shows only its unselected text until selection changes.
        tvSelect.setVisibility(8);
        tab.setCustomView(customView);
    }

    /**
     * Tied to the view lifecycle owner, so updates stop when the view is destroyed and resume for
     * a recreated view.
     */
    private void initObserver() {
        getViewModel().getLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                HomeQAFragment.onLoadingChanged(HomeQAFragment.this, it);
            }
        });
    }

    /**
     * Shows or hides the host's progress indicator from the loading flag. Nothing happens when the
     * host is not a BaseActivity.
     */
    private static void onLoadingChanged(HomeQAFragment fragment, Boolean it) {
        BaseActivity baseCompatActivity = fragment.getBaseCompatActivity();
        if (baseCompatActivity != null) {
            Intrinsics.checkNotNullExpressionValue((Object) it, "it");
            // The value is null-checked first and then unboxed. A null flag makes that check
            // throw.
            if (it.booleanValue()) {
                baseCompatActivity.showProgress();
            } else {
                baseCompatActivity.hiddenProgress();
            }
        }
    }

    /**
     * Wires the search bar, both pagers, pull-to-refresh and the ask button, then shows the host
     * progress until data arrives.
     */
    private void initView() {
        HomeQaFragmentBinding binding = getBinding();
        binding.vSearchToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HomeQAFragment.openSearch(view);
            }
        });
        // The search hint text depends on the premium flag.
        binding.tvSearchInput.setText(AppConfig.getInstance().isPremium() ? com.obvitec.qa.R.string.google_qa_search_hint : com.obvitec.qa.R.string.qa_search_hint);
        initCardViewPager();
        initContentViewPager();
        SmartRefreshLayout refreshLayout = getBinding().srlQaListRefresh;
        // Only pull-down refresh is used. Paging is left to the list pages.
        refreshLayout.setEnableLoadMore(false);
        // A pull refresh reloads only the visible list page. The indicator is cleared later by
        // finishRefresh.
        refreshLayout.setOnRefreshListener(layout -> HomeQAFragment.refreshCurrentList(this, layout));
        binding.btnQaListAskAQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HomeQAFragment.openAskQuestion(view);
            }
        });
        // This progress stays up until finishRefresh or a false loading value hides it.
        BaseActivity baseCompatActivity = getBaseCompatActivity();
        if (baseCompatActivity != null) {
            baseCompatActivity.showProgress();
        }
    }

    /**
     * Opens SearchActivity from the clicked view's context through the shared transition helper.
     */
    private static void openSearch(View view) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue((Object) context, "it.context");
        ActivityTransitionUtils.startActivityFromContext(context, new Intent(view.getContext(), SearchActivity.class));
    }

    /**
     * Finds the list page at the list pager's current position and asks it to reload. If the page
     * is missing or of another type, nothing is reloaded.
     */
    private static void refreshCurrentList(HomeQAFragment fragment, com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        Intrinsics.checkNotNullParameter((Object) it, "it");
        Fragment current = fragment.findHomeQAListFragmentByPosition(fragment.getBinding().vp2QaListViewpager.getCurrentItem());
        if (current instanceof HomeQAListFragment) {
            ((HomeQAListFragment) current).refreshData();
        }
    }

    /**
     * Logs the click under "QA_ask", then opens QaEditActivity in new-question mode with every
     * optional argument null.
     */
    private static void openAskQuestion(View view) {
        EventTracker.logClick("QA_ask");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue((Object) context, "it.context");
        QaEditActivity.Companion companion = QaEditActivity.Companion;
        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue((Object) context2, "it.context");
        ActivityTransitionUtils.startActivityFromContext(context, companion.createIntent(context2, QuestionMode.NewQuestion, null, null, null, null, null, null, null));
    }

    /**
     * Reveals the header parts hidden until the first header data arrives: the card title group
     * and the class tab area. Premium builds hide the reading count again.
     */
    private static void showHeaderViews(HomeQAFragment fragment) {
        Group cardTitleGroup = fragment.getBinding().gpQaListCardTitleLayout;
        Intrinsics.checkNotNullExpressionValue((Object) cardTitleGroup, "binding.gpQaListCardTitleLayout");
        UiUtilsKt.setVisible(cardTitleGroup, true);
        if (AppConfig.getInstance().isPremium()) {
            View reviewCountText = fragment.getBinding().tvQaListReviewCount;
            Intrinsics.checkNotNullExpressionValue((Object) reviewCountText, "binding.tvQaListReviewCount");
            reviewCountText.setVisibility(8);
        }
        ConstraintLayout classLayout = fragment.getBinding().clQaListClass;
        Intrinsics.checkNotNullExpressionValue((Object) classLayout, "binding.clQaListClass");
        UiUtilsKt.setVisible(classLayout, true);
    }

    // Resizes the pager to the measured height of the given page
    private static void matchPagerHeight(View view, ViewPager2 pager) {
        // Measures with the current width as EXACTLY (1073741824) and height as UNSPECIFIED (0),
        // so the measured height is the page's full content height.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), 1073741824),
                View.MeasureSpec.makeMeasureSpec(0, 0));
        // Layout params are reassigned only when the height changes, which avoids requesting a new
        // layout for the same height.
        if (pager.getLayoutParams().height != view.getMeasuredHeight()) {
            ViewGroup.LayoutParams layoutParams = pager.getLayoutParams();
            layoutParams.height = view.getMeasuredHeight();
            pager.setLayoutParams(layoutParams);
        }
    }

    /**
     * Resizes the pager to fit the given page view.
     */
    public void updatePagerHeightForChild(View view, ViewPager2 pager) {
        Intrinsics.checkNotNullParameter((Object) view, "view");
        Intrinsics.checkNotNullParameter((Object) pager, "pager");
        // Posted to the view's queue so the measurement runs after pending layout work, when the
        // page has a width to measure against.
        view.post(() -> HomeQAFragment.matchPagerHeight(view, pager));
    }

    /**
     * Same tag search as the list-pager lookup, but keyed by QA_RECOMMEND_CLASS. It returns null
     * while the card page does not exist.
     */
    public Fragment findCardFragmentByPosition(int position) {
        int tag = ((Number) QA_RECOMMEND_CLASS.get(position).getSecond()).intValue();
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue((Object) fragments, "childFragmentManager.fragments");
        for (Fragment fragment : fragments) {
            Bundle arguments = fragment.getArguments();
            if (arguments != null && arguments.getInt("fragment_tag") == tag) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Ends both kinds of waiting state. It can be called repeatedly, since each step runs only if
     * its indicator is active.
     */
    public void finishRefresh() {
        SmartRefreshLayout smartRefreshLayout = getBinding().srlQaListRefresh;
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
        BaseActivity baseCompatActivity = getBaseCompatActivity();
        if (baseCompatActivity != null && baseCompatActivity.isLoading()) {
            baseCompatActivity.hiddenProgress();
        }
    }

    /**
     * Reapplies theme-dependent colors and backgrounds, including the tint on custom list tabs
     * that already exist.
     */
    @Override // com.alvero.hcbase.ui.fragment.BaseCompatFragment
    protected void loadTheme() {
        super.loadTheme();
        HomeQaFragmentBinding binding = getBinding();
        LinearLayout searchToolbar = binding.vSearchToolbar;
        int themeResource = ThemeUtils.pickByTheme(com.obvitec.qa.R.drawable.shape_radius_8_solid_ffffff, com.obvitec.qa.R.drawable.shape_radius_8_solid_1c1c1e);
        searchToolbar.setBackgroundResource(themeResource);
        QMUIRoundButton cardBackgroundButton = binding.qmuibtnQaListCardBg;
        ThemeResources themeResources = ThemeResources.INSTANCE;
        cardBackgroundButton.setBackgroundColor(themeResources.getThemeColor(com.obvitec.qa.R.color.color_ffffff));
        View view = binding.viewQaListDivider;
        view.setBackgroundColor(themeResources.getThemeColor(com.obvitec.qa.R.color.color_ececec));
        TabLayout cardClassTabs = binding.tabQaListCardClass;
        Context context = cardClassTabs.getContext();
        Intrinsics.checkNotNullExpressionValue((Object) context, "context");
        // Card tab text uses a fixed gray when unselected and the theme stroke color when
        // selected.
        cardClassTabs.setTabTextColors(ThemeUtils.getColor(com.obvitec.qa.R.color.color_acacac, null), themeResources.getStrokeColor(context));
        TabLayout classTabs = binding.tabQaListClass;
        // Only existing tabs are recolored. Tabs built later get their tint in
        // configureContentTab.
        int tabCount = classTabs.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab it = classTabs.getTabAt(i);
            if (it != null) {
                View customView = it.getCustomView();
                if (customView != null) {
                    TextView tvSelect = (TextView) customView.findViewById(com.obvitec.qa.R.id.tv_tab_content_select);
                    if (tvSelect != null) {
                        Context context2 = classTabs.getContext();
                        Intrinsics.checkNotNullExpressionValue((Object) context2, "context");
                        tvSelect.setTextColor(themeResources.getTintColor(context2));
                    }
                }
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter((Object) layoutInflater, "inflater");
        View view = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue((Object) view, "binding.root");
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter((Object) view, "view");
        super.onViewCreated(view, savedInstanceState);
        initView();
        initObserver();
    }

    /**
     * Entry point for header data. It stops refresh and progress, sets the reading count, passes
     * the header to each card page that accepts it, resizes the card pager, and then reveals the
     * header views.
     */
    public void updateHeaderView(HomeQaHeaderEntity header) {
        Intrinsics.checkNotNullParameter((Object) header, "header");
        finishRefresh();
        TextView reviewCountText = getBinding().tvQaListReviewCount;
        Object[] objArr = new Object[1];
        // The reading count is passed in units of ten thousand. For example, 25000 views becomes
        // 2.5 for the format string.
        objArr[0] = Float.valueOf(((float) header.getViewedNum()) / 10000.0f);
        reviewCountText.setText(UiUtilsKt.getFormattedString(com.obvitec.qa.R.string.qa_list_total_reading, objArr));
        int i = 0;
        // Walks the card tabs by index, since lookup goes through findCardFragmentByPosition.
        for (Object obj : QA_RECOMMEND_CLASS) {
            int i2 = i + 1;
            // Guards the running index, throwing if the counter wraps to a negative value.
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            kotlin.Pair pair = (kotlin.Pair) obj;
            Fragment cardFragment = findCardFragmentByPosition(i);
            // Only card pages implementing FragmentUpdateDateCallback receive the header.
            if (cardFragment != null && (cardFragment instanceof FragmentUpdateDateCallback)) {
                ((FragmentUpdateDateCallback) cardFragment).updateData(header);
            }
            // After each update the pager is resized to the current card, because the update can
            // change that card's height.
            Fragment current = findCardFragmentByPosition(getBinding().vp2QaListCardViewpager.getCurrentItem());
            if (current != null) {
                View currentView = current.getView();
                if (currentView != null) {
                    Intrinsics.checkNotNullExpressionValue((Object) currentView, "it");
                    ViewPager2 vp2QaListCardViewpager = getBinding().vp2QaListCardViewpager;
                    Intrinsics.checkNotNullExpressionValue((Object) vp2QaListCardViewpager, "binding.vp2QaListCardViewpager");
                    updatePagerHeightForChild(currentView, vp2QaListCardViewpager);
                }
            }
            i = i2;
        }
        // Posted so the header views appear after the pending height changes are processed.
        getBinding().getRoot().post(() -> HomeQAFragment.showHeaderViews(this));
    }

    /**
     * Holder for the static Companion field. It has no members of its own.
     */
    static final public class Companion {
        private Companion() {
            super();
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
