/*
 * Abstract tab screen that shows one input fragment per tab and routes a single confirm button to
 * the tab in view. onCreate inflates the binding, lets subclasses fill the views, the title list
 * and the fragment list through bindViews and addFragments, then wires the TabAdapter and the tab
 * labels. A confirm click reads the current tab's fields, checks that none is empty, and calls one
 * of four submit hooks that subclasses override. Activity results are forwarded to every fragment,
 * down through nested child fragments.
 */
package com.alvero.hcbase.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import app.binding2.TabPagerBinding;

import com.obvitec.qa.R;

import app.shell.ThemeManager;
import app.shell.ThemeResources;

import app.ui.ProgressHelper;

import com.google.android.material.tabs.TabLayout;
import com.alvero.hcbase.entities.ThirdAuthItem;
import com.zalveno.accountui.ui.fragment.EmailMessageFragment;
import com.zalveno.accountui.ui.fragment.EmailPasswordFragment;
import com.zalveno.accountui.ui.fragment.PhoneMessageFragment;
import com.zalveno.accountui.ui.fragment.PhonePasswordFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import theme.LoginThemeProvider;

public abstract class AccountTabActivity extends AccountStateActivity {
    public TabPagerBinding binding;
    /**
     * Filled by addFragments. Entry i must match titles entry i, because the adapter takes its
     * page count from titles and its items from this list.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private PagerAdapter pagerAdapter;
    /**
     * Read from the auth_user_info intent extra in onCreate; it is null when that extra is absent.
     */
    private ThirdAuthItem thirdAuthItem;
    private ArrayList<String> titles = new ArrayList<>();

    public final class TabAdapter extends FragmentPagerAdapter {
        public TabAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // The page count comes from titles, so every title needs a fragment at the same index
            // for getItem to return.
            return AccountTabActivity.this.getTitles().size();
        }

        @Override
        public Fragment getItem(int position) {
            return AccountTabActivity.this.fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Keeps the list pointing at the instance the pager shows, including restored ones.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            AccountTabActivity.this.fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return AccountTabActivity.this.getTitles().get(position);
        }
    }

    // forwards the result to the fragment and all of its nested child fragments
    private final void dispatchActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode, resultCode, data);
        // Child fragments are reached through the child FragmentManager, and the recursion visits
        // a parent before its children, so a fragment nested inside a tab fragment also gets the
        // result.
        List<Fragment> fragments = fragment.getChildFragmentManager().getFragments();
        for (Fragment child : fragments) {
            if (child != null) {
                dispatchActivityResult(child, requestCode, resultCode, data);
            }
        }
    }

    private final void onConfirmClick(View view) {
        // The pager's current index selects the fragment, and the type checks below decide which
        // fields are read and which validator runs. A fragment of none of the four types makes the
        // click do nothing.
        Fragment fragment = this.fragments.get(getBinding().viewPager.getCurrentItem());
        if (fragment instanceof PhoneMessageFragment) {
            PhoneMessageFragment phoneMessageFragment = (PhoneMessageFragment) fragment;
            String phoneNumber = phoneMessageFragment.getPhoneNumber();
            String verifyCode = phoneMessageFragment.getVerifyCode();
            validatePhoneCode(phoneMessageFragment.getCountryCode(), phoneNumber, verifyCode);
            return;
        }
        if (fragment instanceof EmailPasswordFragment) {
            EmailPasswordFragment emailPasswordFragment = (EmailPasswordFragment) fragment;
            String email = emailPasswordFragment.getEmail();
            String password = emailPasswordFragment.getPassword();
            validateEmailPassword(email, password);
            return;
        }
        if (fragment instanceof EmailMessageFragment) {
            EmailMessageFragment emailMessageFragment = (EmailMessageFragment) fragment;
            String email2 = emailMessageFragment.getEmail();
            String verifyCode2 = emailMessageFragment.getVerifyCode();
            validateEmailCode(email2, verifyCode2);
            return;
        }
        if (fragment instanceof PhonePasswordFragment) {
            PhonePasswordFragment phonePasswordFragment = (PhonePasswordFragment) fragment;
            String phoneNumber2 = phonePasswordFragment.getPhoneNumber();
            String password2 = phonePasswordFragment.getPassword();
            validatePhonePassword(phonePasswordFragment.getCountryCode(), phoneNumber2, password2);
        }
    }

    private final void setupConfirmButton() {
        // The header's second text view acts as the confirm button.
        getBinding().secondText.setOnClickListener(view -> onConfirmClick(view));
    }

    private final void validateEmailCode(String email, String verifyCode) {
        // The strings are used directly, so the fragments' getters must not return null. An empty
        // email calls showProgressDialog with 0 and stops, and an empty code calls it with 33.
        // Only when both fields are filled does onEmailCodeSubmit run.
        if (email.length() == 0) {
            ProgressHelper.showProgressDialog(this, 0, false);
        } else {
            if (verifyCode.length() == 0) {
                ProgressHelper.showProgressDialog(this, 33, false);
            } else {
                onEmailCodeSubmit(email, verifyCode);
            }
        }
    }

    private final void validateEmailPassword(String email, String password) {
        // Same pattern: an empty email gives 0, an empty password gives 1, and otherwise
        // onEmailPasswordSubmit receives both values.
        if (email.length() == 0) {
            ProgressHelper.showProgressDialog(this, 0, false);
        } else if (password.length() == 0) {
            ProgressHelper.showProgressDialog(this, 1, false);
        } else {
            onEmailPasswordSubmit(email, password);
        }
    }

    private final void validatePhoneCode(String countryCode, String phoneNumber, String verifyCode) {
        // The country code is passed on unchecked. Only the phone number (32 when empty) and the
        // code (33 when empty) are validated.
        if (phoneNumber.length() == 0) {
            ProgressHelper.showProgressDialog(this, 32, false);
        } else {
            if (verifyCode.length() == 0) {
                ProgressHelper.showProgressDialog(this, 33, false);
            } else {
                onPhoneCodeSubmit(countryCode, phoneNumber, verifyCode);
            }
        }
    }

    private final void validatePhonePassword(String countryCode, String phoneNumber, String password) {
        // Uses the same 32 for an empty phone number as validatePhoneCode, and the same 1 for an
        // empty password as validateEmailPassword.
        if (phoneNumber.length() == 0) {
            ProgressHelper.showProgressDialog(this, 32, false);
        } else if (password.length() == 0) {
            ProgressHelper.showProgressDialog(this, 1, false);
        } else {
            onPhonePasswordSubmit(countryCode, phoneNumber, password);
        }
    }

    /**
     * Hook called once from onCreate, after bindViews. The base version adds nothing, so a
     * subclass must add fragments and their matching titles in the same order.
     */
    public void addFragments(ArrayList<Fragment> fragments) {
    }

    /**
     * Hook called from onCreate before addFragments, after the binding has been inflated and set
     * as the content view.
     */
    public void bindViews(TabPagerBinding tabPagerBinding) {
    }

    public final TabPagerBinding getBinding() {
        return this.binding;
    }

    @Override
    protected boolean isImmerseBarEnable() {
        return true;
    }

    @Override
    public void loadTheme() {
        super.loadTheme();
        setRootBackground(ThemeManager.INSTANCE.getThemeDrawable());
        // The title color comes from the login theme's accent. Tab labels use a fixed gray when
        // unselected and the themed color when selected.
        getBinding().firstText.setTextColor(ThemeManager.INSTANCE.getTheme("login_theme", LoginThemeProvider.class).getAccentColor());
        getBinding().tabLayout.setTabTextColors(Color.parseColor("#acacac"), ThemeResources.INSTANCE.getThemeColor(R.color.tab_selected_text));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The top-level fragment count is read once, and each fragment is then dispatched together
        // with its nested children.
        int size = supportFragmentManager.getFragments().size();
        for (int i = 0; i < size; i++) {
            Fragment fragment = supportFragmentManager.getFragments().get(i);
            if (fragment != null) {
                dispatchActivityResult(fragment, requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TabPagerBinding inflatedBinding = TabPagerBinding.inflate(getLayoutInflater());
        setBinding(inflatedBinding);
        // The binding must be set here, before bindViews and addFragments, because subclasses
        // reach their views through getBinding.
        setDefaultContentView(getBinding().getRoot(), true);
        this.thirdAuthItem = (ThirdAuthItem) getIntent().getParcelableExtra("auth_user_info");
        bindViews(getBinding());
        addFragments(this.fragments);
        // With zero or one fragment the tab strip is hidden, leaving only the pager.
        if (this.fragments.size() <= 1) {
            getBinding().tabLayout.setVisibility(8);
        }
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager, false);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        this.pagerAdapter = new TabAdapter(supportFragmentManager);
        getBinding().viewPager.setAdapter(this.pagerAdapter);
        // Titles are applied to tabs by index, and a title is skipped when getTabAt returns null
        // for an index past the tab count. For example, three titles and three pages label tabs 0,
        // 1 and 2.
        Iterator<String> it = this.titles.iterator();
        int index = 0;
        while (it.hasNext()) {
            String title = it.next();
            int nextIndex = index + 1;
            TabLayout.Tab tabAt = getBinding().tabLayout.getTabAt(index);
            if (tabAt != null) {
                tabAt.setText(title);
            }
            index = nextIndex;
        }
        // The click listener is attached last, after the fragments and the adapter exist, because
        // a click reads the current fragment.
        setupConfirmButton();
    }

    /**
     * The submit hooks run only after the matching validator finds no empty field; the base
     * versions do nothing.
     */
    public void onEmailCodeSubmit(String email, String verifyCode) {
    }

    public void onEmailPasswordSubmit(String email, String password) {
    }

    public void onPhoneCodeSubmit(String countryCode, String phoneNumber, String verifyCode) {
    }

    public void onPhonePasswordSubmit(String countryCode, String phoneNumber, String password) {
    }

    public final void setBinding(TabPagerBinding tabPagerBinding) {
        this.binding = tabPagerBinding;
    }

    /**
     * May be null; see the auth_user_info extra read in onCreate.
     */
    public final ThirdAuthItem getThirdAuthItem() {
        return this.thirdAuthItem;
    }

    public final ArrayList<String> getTitles() {
        return this.titles;
    }
}
