/*
 * Shows the current user's avatar and name above three tabs, each paging a MyQaFragment whose
 * "extra_target_key" argument is one of tabKeys. onCreate inflates the binding and sets content
 * and background, then initView wires the views. The adapter is filled from tabKeys before it is
 * set on the pager. TabLayoutMediator then builds tab labels from the qa_spinner_selector string
 * array, and the pager jumps to the tab whose key equals type. Labels are indexed by tab position,
 * so that array needs at least as many entries as tabKeys.
 */
package com.alvero.obvitec.ui.qa;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import account.CurrentUserManager;

import app.binding.MyQaActivityBinding;
import app.common.TabViews;
import app.image2.ImageLoader;
import app.image2.ImageTargetItem;
import app.image2.ImageType;
import app.shell.ThemeManager;
import app.shell.ThemeResources;
import app.theme.FavPageTheme;
import app.theme.MainPageTheme;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obvitec.qa.R;
import com.alvero.hcbase.entities.UserInfoItem;
import com.alvero.hcbase.ui.BaseActivity;
import com.alvero.obvitec.ui.fragment.qa.MyQaFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

@Route(path = "/qa/MyQaActivity")
public final class MyQaActivity extends BaseActivity {
    /**
     * Order defines tab positions: "isMyAsked" is 0, "isMyAnswered" 1, "isMyViewed" 2; used both
     * to build fragments and to map type to a position.
     */
    private static final List<String> tabKeys;
    public static final MyQaActivity.Companion companion = new MyQaActivity.Companion();
    @Autowired(name = "type")
    public String type = "isMyAsked";

    private MyQaActivityBinding binding;
    private final MainPageTheme theme = ThemeManager.INSTANCE.getTheme("main_page_theme", MainPageTheme.class);
    /**
     * Built at field initialisation with this activity; it stays empty until populateFragments
     * runs in initView.
     */
    private final MyQaActivity.TabPagerAdapter pagerAdapter = new TabPagerAdapter(this);

    @Override
    protected boolean isImmerseBarEnable() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the content view only as the layout parent, without attaching;
        // setDefaultContentView below does the attaching.
        MyQaActivityBinding b = MyQaActivityBinding.inflate(getLayoutInflater(), (ViewGroup) findViewById(android.R.id.content), false);
        this.binding = b;
        super.setDefaultContentView((View) b.getRoot(), false);
        super.setRootBackground(ThemeManager.INSTANCE.getTheme("fav_page_theme", FavPageTheme.class).getFallbackDrawable());
        // Must run after binding is assigned, since every step of initView reads it.
        this.initView();
    }

    private final void initView() {
        binding.contentLayout.setBackgroundColor(ThemeResources.INSTANCE.getPrimaryColor(this));

        // back clicks do nothing here
        binding.toolbar.setBackOnclickListener(view -> {
        });

        this.initMojiToolbar(binding.toolbar);
        String userId = CurrentUserManager.INSTANCE.getCurrentUserId();
        UserInfoItem entity = new UserInfoItem(userId);
        ImageLoader imageLoader = ImageLoader.getInstance();
        // The avatar key is built from the user id and its vTag, so a changed vTag yields a
        // different image target.
        imageLoader.loadWithPlaceholder(this, binding.avatarView, ImageTargetItem.factory.create(ImageType.AVATAR, entity.getUserId(), 1, entity.getVTag()), null);

        binding.userNameText.setText((CharSequence) entity.getName());
        binding.userNameText.setTextColor(ThemeResources.INSTANCE.getTintColor(this));

        // Indexed by tab position by all three tab callbacks below.
        String[] tabArray = this.getResources().getStringArray(R.array.qa_spinner_selector);

        // Filled before setAdapter so the pager's first getItemCount call already sees three
        // items.
        this.pagerAdapter.populateFragments();
        binding.pager.setAdapter(this.pagerAdapter);

        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The selected page's label is restyled with flag false, while onTabUnselected
                // restyles the old tab with true, so the two calls switch labels between two
                // styles.
                TabViews.setTabText(MyQaActivity.this.binding.tabLayout, position, false, tabArray[position], MyQaActivity.this);
            }
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Guards the null tab before its position is used as an array index.
                if (tab == null) {
                    return;
                }

                TabViews.setTabText(MyQaActivity.this.binding.tabLayout, tab.getPosition(), true, tabArray[tab.getPosition()], MyQaActivity.this);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }
        });

        (new TabLayoutMediator(binding.tabLayout, binding.pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public final void onConfigureTab(TabLayout.Tab tab, int position) {
                // The mediator calls this once per adapter item on attach, which throws unless the
                // pager already has an adapter, so attach must stay after setAdapter.
                tab.setCustomView(TabViews.createTextTab(tabArray[position], 0, position, MyQaActivity.this));
            }
        })).attach();

        // open the tab requested through the "type" extra, if it is a known one
        int index = tabKeys.indexOf(this.type);
        // indexOf gives -1 for an unknown or null type, leaving the pager on tab 0; "isMyViewed"
        // gives 2 and jumps there without animation.
        if (index != -1) {
            binding.pager.setCurrentItem(index, false);
        }
    }

    @Override
    public int getNavigationBarColor() {
        return ThemeManager.INSTANCE.getTheme("fav_page_theme", FavPageTheme.class).getDividerColor();
    }

    static {
        // Arrays.asList gives a fixed-size list, so keys cannot be added or removed at runtime.
        tabKeys = Arrays.asList("isMyAsked", "isMyAnswered", "isMyViewed");
    }

    public static final class Companion {
        /**
         * Returns the shared static list itself, so callers see the same instance the adapter
         * iterates.
         */
        public final List<String> getTabKeys() {
            return MyQaActivity.tabKeys;
        }

        private Companion() {
        }
    }

    /**
     * Holds prebuilt fragment instances. createFragment builds a new instance carrying the
     * arguments of the one stored at that position.
     */
    private final class TabPagerAdapter extends FragmentStateAdapter {
        private List<Fragment> fragments = new ArrayList<>();

        TabPagerAdapter(FragmentActivity activity) {
            super(activity);
        }

        public final void populateFragments() {
            // Clearing first keeps repeated calls from doubling the tabs; each key adds exactly
            // one fragment in tabKeys order.
            this.fragments.clear();

            Iterator<String> iterator = MyQaActivity.companion.getTabKeys().iterator();

            while (iterator.hasNext()) {
                String tabId = iterator.next();
                MyQaFragment fragment = new MyQaFragment();
                Bundle args = new Bundle();
                args.putString("extra_target_key", tabId);
                fragment.setArguments(args);
                this.fragments.add(fragment);
            }

        }

        @Override
        public Fragment createFragment(int position) {
            MyQaFragment fragment = new MyQaFragment();
            // Stored fragments always carry arguments from populateFragments, so the copy never
            // wraps null; position must be below getItemCount.
            fragment.setArguments(new Bundle(this.fragments.get(position).getArguments()));
            return fragment;
        }

        @Override
        public int getItemCount() {
            // Equals the number of tab keys after populateFragments, and 0 before it.
            return this.fragments.size();
        }
    }
}
