/*
 * Builds the account and security settings screen from a preference layout. Rows lead to
 * verification flows, account cancellation or device management, or show the bound phone and
 * e-mail. Click listeners are set once in onViewCreated, and each one does nothing if the activity
 * is destroyed. updateUI refreshes the theme-dependent icons and texts from the current user. It
 * then rebuilds the third-party section so that only bound entries stay visible, styled as one
 * grouped block.
 */
package com.zalveno.accountui.ui.fragment;

import settings.PreferenceIcons;
import settings.PreferenceXmlResources;

import strings.StringResources;

import router.RouterUtils;

import common.ThirdPartyAccount;
import common.ThemeManager;

import launcher.ShareMedia;
import launcher.ActivityLauncher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.blankj.utilcode.util.MetaDataUtils;
import com.zalveno.accountui.ui.AccountDevicesManagerActivity;
import com.zalveno.base.account.AccountManager;
import com.alvero.hcbase.widget.TextViewPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import utils.FeatureFlags;

public final class AccountAndSecuritySettingsFragment extends BaseSettingFragment {
    // Hides the unbound third-party entries and styles the bound ones as one grouped list
    private final void updateThirdBVisindingUI() {
        // arrayList collects the keys to style as a group, in display order, and arrayList2
        // collects the keys to hide.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ThirdPartyAccount thirdPartyAccountInstance = ThirdPartyAccount.getInstance();
        CharSequence wechatId = thirdPartyAccountInstance.getWechatId();
        // An id counts as bound only when it is non-null and non-empty; WeChat, QQ and Weibo all
        // follow this rule.
        if (wechatId == null || wechatId.length() == 0) {
            arrayList2.add("wechat_binding_setting");
        } else {
            arrayList.add("wechat_binding_setting");
        }
        // Huawei is decided by a flag rather than by a stored id.
        if (thirdPartyAccountInstance.isHuaweiBound()) {
            arrayList.add("hw_binding_setting");
        } else {
            arrayList2.add("hw_binding_setting");
        }
        CharSequence qqId = thirdPartyAccountInstance.getQqId();
        if (qqId == null || qqId.length() == 0) {
            arrayList2.add("QQ_binding_setting");
        } else {
            arrayList.add("QQ_binding_setting");
        }
        // Facebook is not checked against a binding: its row is grouped unless
        // ShareMedia.isAppIdEmpty reports the app's com.facebook.sdk.ApplicationId metadata as
        // empty, in which case it is hidden.
        if (ShareMedia.isAppIdEmpty(MetaDataUtils.getMetaDataInApp("com.facebook.sdk.ApplicationId"))) {
            arrayList2.add("facebook_binding_setting");
        } else {
            arrayList.add("facebook_binding_setting");
        }
        CharSequence weiboId = thirdPartyAccountInstance.getWeiboId();
        if (weiboId == null || weiboId.length() == 0) {
            arrayList2.add("sinawebo_binding_setting");
        } else {
            arrayList.add("sinawebo_binding_setting");
        }
        // Hidden keys go through H0(false) before the grouped ones are styled, and keys missing
        // from the layout are skipped.
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            TextViewPreference textViewPreference = (TextViewPreference) findPreference((String) it.next());
            if (textViewPreference != null) {
                textViewPreference.H0(false);
            }
        }
        int index = 0;
        for (Object obj : arrayList) {
            int nextIndex = index + 1;
            TextViewPreference textViewPreference2 = (TextViewPreference) findPreference((String) obj);
            if (textViewPreference2 != null) {
                textViewPreference2.H0(true);
                // The first row gets a FIRST_ITEM icon, the last a LAST_ITEM one and the rest
                // MIDDLE_ITEM ones, each in its dark or light variant. Example: with WeChat, QQ
                // and Facebook grouped, WeChat (index 0) gets FIRST, QQ (1) gets MIDDLE and
                // Facebook (2) gets LAST. A single grouped row is both index 0 and size minus 1;
                // the first check wins, so it gets FIRST.
                textViewPreference2.z0(index == 0 ? ThemeManager.INSTANCE.isDarkMode() ? PreferenceIcons.FIRST_ITEM_DARK : PreferenceIcons.FIRST_ITEM_LIGHT : index == arrayList.size() - 1 ? ThemeManager.INSTANCE.isDarkMode() ? PreferenceIcons.LAST_ITEM_DARK : PreferenceIcons.LAST_ITEM_LIGHT : ThemeManager.INSTANCE.isDarkMode() ? PreferenceIcons.MIDDLE_ITEM_DARK : PreferenceIcons.MIDDLE_ITEM_LIGHT);
            }
            index = nextIndex;
        }
    }

    @Override
    protected int getXmlID() {
        // The layout resource whose keys the rest of this class looks up.
        return PreferenceXmlResources.ACCOUNT_SECURITY;
    }

    @Override
    protected HashMap<String, Class<? extends Preference>> initPreferenceMap() {
        // Extends the base map with this screen's keys, each paired with the Preference type that
        // findPreference results are cast to in this class.
        HashMap<String, Class<? extends Preference>> mPreferenceMap = super.initPreferenceMap();
        mPreferenceMap.put("phone_setting", TextViewPreference.class);
        mPreferenceMap.put("email_setting", TextViewPreference.class);
        mPreferenceMap.put("third_party_binding_setting", Preference.class);
        mPreferenceMap.put("wechat_binding_setting", TextViewPreference.class);
        mPreferenceMap.put("hw_binding_setting", TextViewPreference.class);
        mPreferenceMap.put("QQ_binding_setting", TextViewPreference.class);
        mPreferenceMap.put("facebook_binding_setting", TextViewPreference.class);
        mPreferenceMap.put("sinawebo_binding_setting", TextViewPreference.class);
        mPreferenceMap.put("change_password_setting", TextViewPreference.class);
        mPreferenceMap.put("account_cancellation_setting", TextViewPreference.class);
        mPreferenceMap.put("account_devices_manager", TextViewPreference.class);
        return mPreferenceMap;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        TextViewPreference textViewPreference = (TextViewPreference) findPreference("phone_setting");
        if (textViewPreference != null) {
            // The listeners return false, which tells the preference framework the click was not
            // handled, so any default handling still runs.
            textViewPreference.setOnPreferenceClickListener(preference -> {
                // Every listener checks isActivityDestroyed first, so a click that lands during
                // teardown does nothing.
                if (isActivityDestroyed()) {
                    return false;
                }
                Context context = getContext();
                if (context != null) {
                    // VerifyAccountActivity's autowiring reads this from value into its from
                    // field.
                    ActivityLauncher.navigate(RouterUtils.build("/HCAccount/VerifyAccount").withString("from", "change_phone"), context);
                }
                return false;
            });
        }
        TextViewPreference textViewPreference2 = (TextViewPreference) findPreference("email_setting");
        if (textViewPreference2 != null) {
            textViewPreference2.setOnPreferenceClickListener(preference -> {
                if (isActivityDestroyed()) {
                    return false;
                }
                Context context = getContext();
                if (context != null) {
                    ActivityLauncher.navigate(RouterUtils.build("/HCAccount/VerifyAccount").withString("from", "change_email"), context);
                }
                return false;
            });
        }
        TextViewPreference textViewPreference3 = (TextViewPreference) findPreference("change_password_setting");
        if (textViewPreference3 != null) {
            textViewPreference3.setOnPreferenceClickListener(preference -> {
                if (isActivityDestroyed()) {
                    return false;
                }
                AccountManager accountManager = AccountManager.INSTANCE;
                boolean hasMobile = accountManager.getCurrentUser().hasMobile();
                CharSequence email = accountManager.getCurrentUser().getEmail();
                // A password can only be changed when a phone number or an e-mail is bound
                if (!hasMobile && email.length() == 0) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(getContext(), StringResources.PASSWORD_NOT_SET, 0).show();
                } else {
                    Context context = getContext();
                    if (context != null) {
                        ActivityLauncher.navigate(RouterUtils.build("/HCAccount/VerifyAccount").withString("from", "change_password"), context);
                    }
                }
                return false;
            });
        }
        TextViewPreference textViewPreference4 = (TextViewPreference) findPreference("account_cancellation_setting");
        if (textViewPreference4 != null) {
            textViewPreference4.setOnPreferenceClickListener(preference -> {
                if (isActivityDestroyed()) {
                    return false;
                }
                Context context = getContext();
                if (context != null) {
                    // If this custom route is lost, the callback opens the default cancel route
                    // using the context checked above.
                    RouterUtils.build("/CancelAccountCustom/CancelAccountActivity").navigation(getContext(), new CancelAccountNavigationCallback(context));
                }
                return false;
            });
        }
        TextViewPreference textViewPreference5 = (TextViewPreference) findPreference("account_devices_manager");
        if (textViewPreference5 != null) {
            // H0 receives the device-management feature flag, and it is set only once, when the
            // view is created.
            textViewPreference5.H0(FeatureFlags.INSTANCE.isDeviceManagementEnabled());
            textViewPreference5.setOnPreferenceClickListener(preference -> {
                if (!isActivityDestroyed()) {
                    FragmentActivity fragmentActivity = requireActivity();
                    // requireActivity throws when there is no activity, so it is called only after
                    // the destroyed check.
                    ActivityLauncher.startActivity(fragmentActivity, new Intent(requireActivity(), AccountDevicesManagerActivity.class));
                }
                return false;
            });
        }
    }

    @Override
    public void updateUI() {
        String string;
        super.updateUI();
        // The base update always runs first, and everything after it is skipped once the activity
        // is gone.
        if (isActivityDestroyed()) {
            return;
        }
        TextViewPreference textViewPreference = (TextViewPreference) findPreference("phone_setting");
        if (textViewPreference != null) {
            // Icons follow ThemeManager's dark mode at the moment updateUI runs, so a theme change
            // shows only after another updateUI call.
            textViewPreference.z0(ThemeManager.INSTANCE.isDarkMode() ? PreferenceIcons.ICON_DARK : PreferenceIcons.ICON_LIGHT);
            AccountManager accountManager = AccountManager.INSTANCE;
            // The phone row shows the bound mobile when hasMobile is true, else the NOT_SET
            // string; the e-mail row below does the same with a non-empty address.
            if (accountManager.getCurrentUser().hasMobile()) {
                string = accountManager.getCurrentUser().getMobile();
            } else {
                string = getString(StringResources.NOT_SET);
            }
            textViewPreference.setText(string);
        }
        TextViewPreference textViewPreference2 = (TextViewPreference) findPreference("email_setting");
        if (textViewPreference2 != null) {
            textViewPreference2.z0(ThemeManager.INSTANCE.isDarkMode() ? PreferenceIcons.ICON_DARK : PreferenceIcons.ICON_LIGHT);
            AccountManager accountManager2 = AccountManager.INSTANCE;
            textViewPreference2.setText(accountManager2.getCurrentUser().getEmail().length() > 0 ? accountManager2.getCurrentUser().getEmail() : getString(StringResources.NOT_SET));
        }
        Preference preference = findPreference("third_party_binding_setting");
        if (preference != null) {
            // The third-party row's icon is fixed, not themed.
            preference.z0(PreferenceIcons.THIRD_PARTY);
        }
        TextViewPreference textViewPreference3 = (TextViewPreference) findPreference("change_password_setting");
        if (textViewPreference3 != null) {
            textViewPreference3.z0(ThemeManager.INSTANCE.isDarkMode() ? PreferenceIcons.ICON_DARK : PreferenceIcons.ICON_LIGHT);
        }
        TextViewPreference textViewPreference4 = (TextViewPreference) findPreference("account_cancellation_setting");
        if (textViewPreference4 != null) {
            textViewPreference4.setText(getString(StringResources.CANCEL_ACCOUNT));
        }
        if (textViewPreference4 != null) {
            textViewPreference4.z0(ThemeManager.INSTANCE.isDarkMode() ? PreferenceIcons.ICON_DARK : PreferenceIcons.ICON_LIGHT);
        }
        TextViewPreference textViewPreference5 = (TextViewPreference) findPreference("account_devices_manager");
        if (textViewPreference5 != null) {
            textViewPreference5.z0(ThemeManager.INSTANCE.isDarkMode() ? PreferenceIcons.ICON_DARK : PreferenceIcons.ICON_LIGHT);
        }
        // Runs last, so the third-party rows are hidden or restyled again on every refresh.
        updateThirdBVisindingUI();
    }
}
