/*
 * Builds one verification tab for each way the signed-in user can prove the account. Whichever tab
 * is submitted becomes a logout request for the device whose id came in the launch intent. Each of
 * the four submit hooks calls deviceLogoutWithVerify on the shared AccountDeviceViewModel and
 * fills only the slots its method uses. The activity watches two LiveData streams of that view
 * model: one drives the progress indicator, the other either closes the screen with
 * RESULT_LOGGED_OUT or shows a failure toast and stays open for another try.
 */
package com.alvero.hcbase.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import account.CurrentUser;
import account.CurrentUserManager;
import account.device.vm.AccountDeviceViewModel;

import app.binding2.TabPagerBinding;

import com.obvitec.qa.R;
import com.zalveno.accountui.ui.fragment.EmailMessageFragment;
import com.zalveno.accountui.ui.fragment.EmailPasswordFragment;
import com.zalveno.accountui.ui.fragment.PhoneMessageFragment;
import com.zalveno.accountui.ui.fragment.PhonePasswordFragment;

import java.util.ArrayList;

import toast.ToastUtil;

/**
 * Verifies the account before another device is logged out, when no access key from an earlier
 * logout is stored. The tabs follow what the user has (phone, email, password). A successful
 * logout stores the new access key (in the view model) and returns result 101.
 */
public final class LogoutDeviceVerifyActivity extends AccountTabActivity {
    public static final Companion Companion = new Companion();
    private static final String KEY_OBJECT_ID = "com.alvero.hcbase.DEVICE_OBJECT_ID";
    public static final int RESULT_LOGGED_OUT = 101;

    private AccountDeviceViewModel deviceViewModel;

    /**
     * The id is read from the intent on every submit. A missing extra becomes an empty string, so
     * the request never carries a null id.
     */
    private String objectId() {
        String objectId = getIntent().getStringExtra(KEY_OBJECT_ID);
        return objectId == null ? "" : objectId;
    }

    @Override
    public void addFragments(ArrayList<Fragment> fragments) {
        super.addFragments(fragments);
        // Tabs come in the order phone code, phone password, e-mail code, e-mail password, and a
        // password tab appears only after its channel's code tab. The phone pair depends on
        // isInCache() alone. For example, a user with an e-mail and a password but isInCache()
        // false gets two tabs: e-mail code, then e-mail password. Each title is added together
        // with its fragment, so title i always labels fragment i.
        CurrentUser user = CurrentUserManager.INSTANCE.getMojiUser();
        boolean hasMobilePhone = user.isInCache();
        String mobilePhone = user.getLocalSecondary();
        String countryCode = user.getLocalString();
        String userEmail = user.getEmail();
        boolean hasPassword = user.hasPassword();
        if (hasMobilePhone) {
            getTitles().add(getString(R.string.phone_message_tab));
            fragments.add(PhoneMessageFragment.Companion.newInstance(mobilePhone, countryCode, false, false));
            if (hasPassword) {
                getTitles().add(getString(R.string.phone_password_tab));
                fragments.add(PhonePasswordFragment.Companion.newInstance(mobilePhone, countryCode, false));
            }
        }
        // An empty e-mail adds neither e-mail tab.
        if (userEmail.length() > 0) {
            getTitles().add(getString(R.string.email_message_tab));
            fragments.add(EmailMessageFragment.Companion.newInstance(userEmail, false));
            if (hasPassword) {
                getTitles().add(getString(R.string.email_password_tab));
                fragments.add(EmailPasswordFragment.Companion.newInstance(userEmail, false));
            }
        }
        // Keeps every tab's page alive, for example a limit of 4 for four tabs. The floor of 1
        // keeps the value valid when the user has no tabs at all.
        getBinding().viewPager.setOffscreenPageLimit(Math.max(1, fragments.size()));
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
        // The request slots are device id, account, country code, password and verify code. The
        // code flows pass null for the password, the password flows pass an empty code, and only
        // the phone flows fill the country code.
        deviceViewModel.deviceLogoutWithVerify(objectId(), email, null, null, verifyCode);
    }

    @Override
    public void onEmailPasswordSubmit(String email, String password) {
        super.onEmailPasswordSubmit(email, password);
        deviceViewModel.deviceLogoutWithVerify(objectId(), email, null, password, "");
    }

    @Override
    public void onPhoneCodeSubmit(String countryCode, String phoneNumber, String verifyCode) {
        super.onPhoneCodeSubmit(countryCode, phoneNumber, verifyCode);
        deviceViewModel.deviceLogoutWithVerify(objectId(), phoneNumber, countryCode, null, verifyCode);
    }

    @Override
    public void onPhonePasswordSubmit(String countryCode, String phoneNumber, String password) {
        super.onPhonePasswordSubmit(countryCode, phoneNumber, password);
        deviceViewModel.deviceLogoutWithVerify(objectId(), phoneNumber, countryCode, password, "");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Created before super.onCreate, which builds the tabs whose submit hooks use it.
        deviceViewModel = new ViewModelProvider(this).get(AccountDeviceViewModel.class);
        super.onCreate(bundle);
        deviceViewModel.getRefreshing().observe(this, refreshing -> {
            if (refreshing) {
                showProgress();
            } else {
                hiddenProgress();
            }
        });
        // getFirst() carries success. On failure nothing else changes, so the user can submit
        // again from any tab.
        deviceViewModel.getLogoutResult().observe(this, result -> {
            if (result.getFirst()) {
                setResult(RESULT_LOGGED_OUT);
                finish();
            } else {
                ToastUtil.show(this, getString(R.string.device_logout_failed));
            }
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Context context, String objectId) {
            Intent intent = new Intent(context, LogoutDeviceVerifyActivity.class);
            intent.putExtra(KEY_OBJECT_ID, objectId);
            return intent;
        }
    }
}
