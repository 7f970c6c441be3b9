/*
 * Account-and-security settings screen built from preferences: phone, email, password, account
 * cancellation, device management and a group of third-party binding rows. onViewCreated attaches
 * click handlers that open account screens through ARouter or an explicit intent, each doing
 * nothing once the activity is destroyed. updateUI refreshes summaries and themed row layouts from
 * the current user and ends by calling updateThirdBVisindingUI, which decides from app
 * configuration and manifest meta-data which binding rows stay visible and styles the visible ones
 * as one grouped list.
 */
package com.alvero.hcbase.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import account.CurrentUserManager;


import com.obvitec.qa.R;


import app.shell.AppConfig;
import app.shell.ThemeManager;
import app.ui.ActivityTransitionUtils;
import app.ui.FeatureFlags;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvero.hcbase.ui.AccountDevicesManagerActivity;
import com.alvero.hcbase.widget.TextViewPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import com.blankj.utilcode.util.MetaDataUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.collections.CollectionsKt;
import app.helper.StringUtilsKt;

/**
 * The route path lets ARouter create this fragment from a path string.
 */
@Route(path = "/Account/AccountAndSecuritySettingsFragment")
public final class AccountAndSecuritySettingsFragment extends BaseSettingFragment {


    // Hides unbound third-party entries and gives the bound ones first/middle/last item layouts.
    private final void updateThirdBVisindingUI() {
        boolean secret;
        boolean language;
        boolean metaData;
        // arrayList collects keys of rows to show, in the order that fixes their first, middle and
        // last layouts; arrayList2 collects keys to hide.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        AppConfig inssance = AppConfig.getInstance();
        CharSequence wechatValue = inssance.getSecret();
        // The wechat row is shown only when AppConfig.getSecret returns non-empty text.
        if (wechatValue == null || wechatValue.length() == 0) {
            secret = true;
        } else {
            secret = false;
        }
        if (secret) {
            arrayList2.add("wechat_binding_setting");
        } else {
            arrayList.add("wechat_binding_setting");
        }
        // The hw row follows isBetaEnabled rather than a text value.
        if (inssance.isBetaEnabled()) {
            arrayList.add("hw_binding_setting");
        } else {
            arrayList2.add("hw_binding_setting");
        }
        CharSequence qqValue = inssance.getLanguage();
        // The QQ row is shown only when AppConfig.getLanguage returns non-empty text.
        if (qqValue == null || qqValue.length() == 0) {
            language = true;
        } else {
            language = false;
        }
        if (language) {
            arrayList2.add("QQ_binding_setting");
        } else {
            arrayList.add("QQ_binding_setting");
        }
        // The facebook row depends on the app meta-data key com.facebook.sdk.ApplicationId being
        // present and non-empty.
        if (StringUtilsKt.isEmptyOrNull(MetaDataUtils.getMetaDataInApp("com.facebook.sdk.ApplicationId"))) {
            arrayList2.add("facebook_binding_setting");
        } else {
            arrayList.add("facebook_binding_setting");
        }
        CharSequence weiboValue = inssance.getBuildNumber();
        // The weibo row is shown only when AppConfig.getBuildNumber returns non-empty text.
        if (weiboValue == null || weiboValue.length() == 0) {
            metaData = true;
        } else {
            metaData = false;
        }
        if (metaData) {
            arrayList2.add("sinawebo_binding_setting");
        } else {
            arrayList.add("sinawebo_binding_setting");
        }
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            // Only visibility changes for hidden rows, and a key not found on the screen is
            // skipped.
            TextViewPreference textViewPreference = (TextViewPreference) findPreference((String) it.next());
            if (textViewPreference != null) {
                textViewPreference.setVisible(false);
            }
        }
        int i10 = 0;
        for (Object next : arrayList) {
            int i11 = i10 + 1;
            // The index can only turn negative after int overflow, in which case the Kotlin helper
            // throws.
            if (i10 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            TextViewPreference textViewPreference2 = (TextViewPreference) findPreference((String) next);
            if (textViewPreference2 != null) {
                // Position picks the layout: with wechat, QQ and facebook visible, index 0 gets
                // the first layout, index 2 (size - 1) the last and index 1 the middle, each in
                // its dark or light variant. A single visible row is index 0 and takes the first
                // layout, since that test comes before the last-row test.
                textViewPreference2.setLayoutResource(i10 == 0 ? ThemeManager.INSTANCE.isDarkTheme() ? R.layout.icon_binding_first_dark : R.layout.icon_binding_first_light : i10 == arrayList.size() - 1 ? ThemeManager.INSTANCE.isDarkTheme() ? R.layout.icon_binding_last_dark : R.layout.icon_binding_last_light : ThemeManager.INSTANCE.isDarkTheme() ? R.layout.icon_binding_middle_dark : R.layout.icon_binding_middle_light);
            }
            i10 = i11;
        }
    }


    @Override
    protected int getXmlID() {
        return R.style.account_settings_xml;
    }


    @Override
    protected HashMap<String, Class<? extends Preference>> initPreferenceMap() {
        // Each key is later fetched with findPreference and cast to the class registered here, so
        // a key mapped to TextViewPreference must keep that class; only the third-party header is
        // a plain Preference.
        HashMap<String, Class<? extends Preference>> initPreferenceMap = super.initPreferenceMap();
        initPreferenceMap.put("phone_setting", TextViewPreference.class);
        initPreferenceMap.put("email_setting", TextViewPreference.class);
        initPreferenceMap.put("third_party_binding_setting", Preference.class);
        initPreferenceMap.put("wechat_binding_setting", TextViewPreference.class);
        initPreferenceMap.put("hw_binding_setting", TextViewPreference.class);
        initPreferenceMap.put("QQ_binding_setting", TextViewPreference.class);
        initPreferenceMap.put("facebook_binding_setting", TextViewPreference.class);
        initPreferenceMap.put("sinawebo_binding_setting", TextViewPreference.class);
        initPreferenceMap.put("change_password_setting", TextViewPreference.class);
        initPreferenceMap.put("account_cancellation_setting", TextViewPreference.class);
        initPreferenceMap.put("account_devices_manager", TextViewPreference.class);
        return initPreferenceMap;
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        TextViewPreference textViewPreference = (TextViewPreference) findPreference("phone_setting");
        if (textViewPreference != null) {
            // Every click listener returns false and does nothing once the hosting activity is
            // destroyed.
            textViewPreference.setOnPreferenceClickListener(preference -> {
                if (isActivityDestroyed()) {
                    return false;
                }
                Context context = getContext();
                if (context != null) {
                    // Phone, email and password changes all open the same VerifyAccount route;
                    // only the "from" extra (change_phone, change_email, change_password) tells
                    // that screen which flow to run.
                    Postcard withString = ARouter.getInstance().build("/HCAccount/VerifyAccount").withString("from", "change_phone");
                    ActivityTransitionUtils.navigateWithTransition(withString, context);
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
                    Postcard withString = ARouter.getInstance().build("/HCAccount/VerifyAccount").withString("from", "change_email");
                    ActivityTransitionUtils.navigateWithTransition(withString, context);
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
                CurrentUserManager currentUserManager = CurrentUserManager.INSTANCE;
                // A password change needs a bound phone, judged by isInCache, or a non-empty
                // email; with neither, a toast asks the user to bind one first and no screen
                // opens.
                boolean isPhoneBound = currentUserManager.getMojiUser().isInCache();
                CharSequence email = currentUserManager.getMojiUser().getEmail();
                boolean z10 = true;
                if (!isPhoneBound && (email == null || email.length() == 0)) {
                    z10 = false;
                }
                if (!z10) {
                    Toast.makeText(getContext(), R.string.bind_phone_or_email_first, 0).show();
                } else {
                    Context context = getContext();
                    if (context != null) {
                        Postcard withString = ARouter.getInstance().build("/HCAccount/VerifyAccount").withString("from", "change_password");
                        ActivityTransitionUtils.navigateWithTransition(withString, context);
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
                    // Falls back to the default screen when no custom cancel-account page is registered.
                    if (ARouter.getInstance().build("/CancelAccountCustom/CancelAccountActivity").navigation() == null) {
                        // The fallback goes through the transition helper, while the custom route
                        // is launched directly by navigation().
                        Postcard build = ARouter.getInstance().build("/CancelAccount/CancelAccountActivity");
                        ActivityTransitionUtils.navigateWithTransition(build, context);
                    }
                }
                return false;
            });
        }
        TextViewPreference textViewPreference5 = (TextViewPreference) findPreference("account_devices_manager");
        if (textViewPreference5 != null) {
            // Visibility is set once here from the feature flag; updateUI only changes this row's
            // layout.
            textViewPreference5.setVisible(FeatureFlags.INSTANCE.isFeatureEnabled());
            textViewPreference5.setOnPreferenceClickListener(preference -> {
                if (isActivityDestroyed()) {
                    return false;
                }
                FragmentActivity requireActivity = requireActivity();
                // Opens the devices screen by explicit intent rather than an ARouter path.
                ActivityTransitionUtils.startActivityFromContext(requireActivity, new Intent(requireActivity(), AccountDevicesManagerActivity.class));
                return false;
            });
        }
    }


    @Override
    public void updateUI() {
        CharSequence phone;
        boolean z10;
        boolean z11;
        super.updateUI();
        // super.updateUI always runs first, but the whole refresh here, binding rows included, is
        // skipped once the activity is destroyed.
        if (!isActivityDestroyed()) {
            TextViewPreference textViewPreference = (TextViewPreference) findPreference("phone_setting");
            CharSequence str = null;
            if (textViewPreference != null) {
                textViewPreference.setLayoutResource(ThemeManager.INSTANCE.isDarkTheme() ? R.layout.icon_arrow_dark : R.layout.icon_arrow_light);
                CurrentUserManager currentUserManager = CurrentUserManager.INSTANCE;
                // The phone summary shows getLocalSecondary when isInCache is true, the same test
                // the password handler uses for a bound phone, and the not-set text otherwise.
                if (currentUserManager.getMojiUser().isInCache()) {
                    phone = currentUserManager.getMojiUser().getLocalSecondary();
                } else {
                    phone = getString(R.string.not_set);
                }
                textViewPreference.setSummaryText(phone);
            }
            TextViewPreference textViewPreference2 = (TextViewPreference) findPreference("email_setting");
            if (textViewPreference2 != null) {
                textViewPreference2.setLayoutResource(ThemeManager.INSTANCE.isDarkTheme() ? R.layout.icon_arrow_dark : R.layout.icon_arrow_light);
                CurrentUserManager currentUserManager2 = CurrentUserManager.INSTANCE;
                CharSequence email = currentUserManager2.getMojiUser().getEmail();
                // A null or empty email shows the not-set text instead.
                if (email == null || email.length() == 0) {
                    z10 = true;
                } else {
                    z10 = false;
                }
                if (!z10) {
                    str = currentUserManager2.getMojiUser().getEmail();
                } else {
                    str = getString(R.string.not_set);
                }
                textViewPreference2.setSummaryText(str);
            }
            Preference findPreference = findPreference("third_party_binding_setting");
            if (findPreference != null) {
                // The third-party header uses one layout for both themes.
                findPreference.setLayoutResource(R.layout.icon_third_party);
            }
            TextViewPreference textViewPreference3 = (TextViewPreference) findPreference("change_password_setting");
            if (textViewPreference3 != null) {
                textViewPreference3.setLayoutResource(ThemeManager.INSTANCE.isDarkTheme() ? R.layout.icon_arrow_dark : R.layout.icon_arrow_light);
            }
            TextViewPreference textViewPreference4 = (TextViewPreference) findPreference("account_cancellation_setting");
            if (textViewPreference4 != null) {
                // The cancellation row always shows the cancel-account text as its summary.
                textViewPreference4.setSummaryText(getString(R.string.cancel_account));
            }
            if (textViewPreference4 != null) {
                textViewPreference4.setLayoutResource(ThemeManager.INSTANCE.isDarkTheme() ? R.layout.icon_arrow_dark : R.layout.icon_arrow_light);
            }
            TextViewPreference textViewPreference5 = (TextViewPreference) findPreference("account_devices_manager");
            if (textViewPreference5 != null) {
                if (ThemeManager.INSTANCE.isDarkTheme()) {
                    z11 = true;
                } else {
                    z11 = false;
                }
                textViewPreference5.setLayoutResource(z11 ? R.layout.icon_arrow_dark : R.layout.icon_arrow_light);
            }
            // Runs last, so the binding rows are filtered and restyled on every refresh after the
            // other rows are set.
            updateThirdBVisindingUI();
        }
    }
}
