/*
 * Builds a settings screen from an XML preference resource and wires its rows. initPreferenceMap
 * tells the base setting fragment which keys to expect and their preference types. onViewCreated
 * then looks each row up and attaches a click handler: three rows open an in-app browser activity,
 * and one switch mirrors and toggles a flag stored in AppSettings. updateUI restyles some rows'
 * layouts according to the current dark or light theme.
 */
package com.alvero.obvitec.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.SwitchPreference;

import account.EnvConfig;

import app.prefs2.AppSettings;
import app.shell.ThemeManager;
import app.ui.ActivityTransitionUtils;

import java.util.HashMap;

public final class MineExtensionSettingFragment extends com.alvero.hcbase.ui.fragment.HCSettingFragment {
    @Override
    protected int getXmlID() {
        return com.obvitec.qa.R.xml.mine_extension_settings;
    }

    @Override
    protected HashMap<String, Class<? extends Preference>> initPreferenceMap() {
        // Each key is paired with the preference class the base fragment expects for it;
        // "scheme_setting" is the only switch entry.
        HashMap<String, Class<? extends Preference>> map = new HashMap<>();
        map.put("web_select_search", Preference.class);
        map.put("url_scheme_title", Preference.class);
        map.put("third_app_api", Preference.class);
        map.put("scheme_setting", SwitchPreference.class);
        map.put("help", Preference.class);
        return map;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Preference webSelectSearch = findPreference("web_select_search");
        if (webSelectSearch != null) {
            webSelectSearch.setOnPreferenceClickListener(preference -> {
                // When isActivityDestroyed reports true, no browser is launched and false is
                // returned, so the click is not consumed and requireActivity below is never
                // reached.
                if (isActivityDestroyed()) {
                    return false;
                }
                Intent intent = com.alvero.hcbase.ui.BrowserActivity.createIntent(getBaseCompatActivity(), "https://www.dictapp.example/article/1BvHLjMm8u");
                FragmentActivity activity = requireActivity();
                ActivityTransitionUtils.startActivityFromContext(activity, intent);
                return true;
            });
        }
        final Preference thirdAppApi = findPreference("third_app_api");
        if (thirdAppApi != null) {
            thirdAppApi.setOnPreferenceClickListener(preference -> {
                if (isActivityDestroyed()) {
                    return false;
                }
                Intent intent = com.alvero.hcbase.ui.BrowserActivity.createIntent(getBaseCompatActivity(), "https://www.studio.example/710/");
                FragmentActivity activity = requireActivity();
                ActivityTransitionUtils.startActivityFromContext(activity, intent);
                return true;
            });
        }
        final Preference urlScheme = findPreference("scheme_setting");
        // The instanceof check covers the key being bound to some other preference type; a null
        // result simply leaves the row unwired.
        SwitchPreference switchPreference = (urlScheme instanceof SwitchPreference) ? (SwitchPreference) urlScheme : null;
        if (switchPreference != null) {
            // The switch is seeded from the stored flag each time the view is created, so it shows
            // the persisted value rather than any default from XML.
            switchPreference.setChecked(AppSettings.getInstance().isAutoOpenFirstSearchResult());
            switchPreference.setOnPreferenceClickListener(preference -> {
                // The new value is derived from the stored flag, not from the switch's own state.
                // For example, stored true gives newStatus false: the switch is unchecked, false
                // is written back, and returning true consumes the click.
                boolean newStatus = !AppSettings.getInstance().isAutoOpenFirstSearchResult();
                ((SwitchPreference) urlScheme).setChecked(newStatus);
                AppSettings.getInstance().setAutoOpenFirstSearchResult(newStatus);
                return true;
            });
        }
        Preference helpPreference = findPreference("help");
        if (helpPreference != null) {
            helpPreference.setOnPreferenceClickListener(preference -> {
                if (isActivityDestroyed()) {
                    return false;
                }
                // Unlike the other two browser rows, this row's target comes from
                // EnvConfig.getHost() rather than a fixed address.
                Intent intent = com.alvero.hcbase.ui.BrowserActivity.createIntent(getBaseCompatActivity(), EnvConfig.getHost());
                FragmentActivity activity = requireActivity();
                ActivityTransitionUtils.startActivityFromContext(activity, intent);
                return true;
            });
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();

        // Theme styling is skipped entirely once the activity is destroyed, although
        // super.updateUI has already run.
        if (isActivityDestroyed()) {
            return;
        }

        Preference thirdAppApi = findPreference("third_app_api");
        if (thirdAppApi != null) {
            // This row takes the "top" layout and scheme_setting takes the "bottom" one, each with
            // a dark variant chosen from ThemeManager.
            thirdAppApi.setLayoutResource(ThemeManager.INSTANCE.isDarkTheme() ? com.obvitec.qa.R.layout.item_layout_preference_top_dark : com.obvitec.qa.R.layout.item_layout_preference_top);
        }
        Preference urlScheme = findPreference("scheme_setting");
        if (urlScheme != null) {
            urlScheme.setLayoutResource(ThemeManager.INSTANCE.isDarkTheme() ? com.obvitec.qa.R.layout.item_layout_preference_bottom_dark : com.obvitec.qa.R.layout.item_layout_preference_bottom);
        }
        Preference urlSchemeTitle = findPreference("url_scheme_title");
        if (urlSchemeTitle != null) {
            // The title row uses a single group-title layout whatever the theme.
            urlSchemeTitle.setLayoutResource(com.obvitec.qa.R.layout.item_layout_preference_group_title);
        }
    }
}
