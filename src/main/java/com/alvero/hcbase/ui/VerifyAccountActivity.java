/*
 * Account verification screen reached through the /HCAccount/VerifyAccount route. It builds up to
 * three tabs from the cached user: a phone code tab when there is a phone, a phone password tab
 * when there is a phone and a password and the source is not change_password, and an email code
 * tab when there is an email and a password. Each submit hook passes the entered values plus
 * source to the matching LoginViewModel call, and the inherited observers handle the results. When
 * no tab is possible, the view model's navigateAfterLogin runs instead.
 */
package com.alvero.hcbase.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.binding2.TabPagerBinding;

import account.CurrentUserManager;

import com.obvitec.qa.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalveno.accountui.ui.fragment.EmailMessageFragment;
import com.zalveno.accountui.ui.fragment.PhoneMessageFragment;
import com.zalveno.accountui.ui.fragment.PhonePasswordFragment;

import java.util.ArrayList;

@Route(path = "/HCAccount/VerifyAccount")
public final class VerifyAccountActivity extends AccountTabActivity {
    /**
     * The ARouter injector class sets this from the "from" extra; it stays change_password when
     * that extra is missing.
     */
    @Autowired(name = "from")
    public String source = "change_password";
    /**
     * Starts at 0 and becomes 1 only when the phone password tab is added. That tab then sits at
     * index 1, because the phone code tab needs the same phone and always comes first.
     */
    private int passwordTabIndex;

    @Override
    public void addFragments(ArrayList<Fragment> fragments) {
        super.addFragments(fragments);
        CurrentUserManager userManager = CurrentUserManager.INSTANCE;
        boolean hasMobilePhone = userManager.getMojiUser().isInCache();
        String mobilePhone = userManager.getMojiUser().getLocalSecondary();
        String countryCode = userManager.getMojiUser().getLocalString();
        String userEmail = userManager.getMojiUser().getEmail();
        boolean hasPassword = userManager.getMojiUser().hasPassword();
        if (hasMobilePhone) {
            getTitles().add(getString(R.string.phone_message_tab));
            fragments.add(PhoneMessageFragment.Companion.newInstance(mobilePhone, countryCode, false, false));
        }
        // For example, with a phone, a password, an email and a source of login, the tabs are
        // phone code, phone password and email code, and passwordTabIndex is 1.
        if (hasMobilePhone && hasPassword && !"change_password".equals(this.source)) {
            // the password tab is opened first when it is shown
            this.passwordTabIndex++;
            getTitles().add(getString(R.string.phone_password_tab));
            fragments.add(PhonePasswordFragment.Companion.newInstance(mobilePhone, countryCode, false));
        }
        if (userEmail.length() > 0 && hasPassword) {
            getTitles().add(getString(R.string.email_message_tab));
            fragments.add(EmailMessageFragment.Companion.newInstance(userEmail, false));
        }
        // The offscreen limit equals the tab count, so no tab fragment is torn down when switching
        // tabs.
        getBinding().viewPager.setOffscreenPageLimit(fragments.size());
        // no way to verify the account, hand over to the view model
        if (!hasMobilePhone && (userEmail.length() == 0 || !hasPassword)) {
            getViewModel().navigateAfterLogin(this.source);
        }
    }

    @Override
    public void bindViews(TabPagerBinding tabPagerBinding) {
        super.bindViews(tabPagerBinding);
        tabPagerBinding.firstText.setText(getString(R.string.verify_account_title));
        tabPagerBinding.secondText.setText(getString(R.string.confirm));
    }

    @Override
    public void onEmailCodeSubmit(String email, String verifyCode) {
        super.onEmailCodeSubmit(email, verifyCode);
        // The email code, the phone code and the phone password paths all pass source along, so
        // the view model knows which flow started the verification.
        getViewModel().verifyAndDoActionByEmailCode(email, verifyCode, this.source);
    }

    @Override
    public void onEmailPasswordSubmit(String email, String password) {
        super.onEmailPasswordSubmit(email, password);
        getViewModel().loginWithEmailAndPasswordFrom(email, password, this.source);
    }

    @Override
    public void onPhoneCodeSubmit(String countryCode, String phoneNumber, String verifyCode) {
        super.onPhoneCodeSubmit(countryCode, phoneNumber, verifyCode);
        getViewModel().bindPhoneWithVerifyCode(countryCode, phoneNumber, verifyCode, this.source);
    }

    @Override
    public void onPhonePasswordSubmit(String countryCode, String phoneNumber, String password) {
        super.onPhonePasswordSubmit(countryCode, phoneNumber, password);
        getViewModel().loginWithPhonePassword(countryCode, phoneNumber, password, this.source);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate has called addFragments and set the adapter, so the index
        // points at an existing page. Without a password tab the pager stays on the first tab.
        getBinding().viewPager.setCurrentItem(this.passwordTabIndex);
    }
}
