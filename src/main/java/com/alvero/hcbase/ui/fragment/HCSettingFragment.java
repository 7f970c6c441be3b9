/*
 * Base for preference screens. Subclasses supply an XML resource and a map from preference key to
 * preference class. onCreatePreferences loads the XML and then runs updateUI, which gives each
 * mapped preference a category, line-height or item layout in a light or dark variant. Subclasses
 * can call updateUI again after data changes. Toast helpers and host-activity checks round out the
 * shared behaviour.
 */
package com.alvero.hcbase.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.XmlRes;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;

import main.CoreApplication;
import com.obvitec.qa.R;

import app.shell.ThemeManager;

import toast.ToastUtil;

import com.alvero.hcbase.ui.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public abstract class HCSettingFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceClickListener {

    /**
     * Null until onCreatePreferences fills it; updateUI does nothing while it is null or empty.
     */
    private HashMap<String, Class<? extends Preference>> preferenceMap;

    /**
     * your setting xmlId
     *
     * @return xmlId
     */
    @XmlRes
    protected abstract int getXmlID();

    /**
     * your preference key
     *
     * @return map key is preference key ; value is preference class
     */
    protected abstract HashMap<String, Class<? extends Preference>> initPreferenceMap();

    /**
     * define line height
     *
     * @return true is line height
     */
    protected boolean isLineHeight() {
        return false;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Passes null instead of rootKey, so the whole resource hierarchy is always loaded.
        setPreferencesFromResource(getXmlID(), null);
        preferenceMap = initPreferenceMap();
        updateUI();
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Removing the RecyclerView item animator stops change animations when preferences rebind
        // after layout swaps.
        this.getListView().setItemAnimator(null);
    }

    /**
     * update ui
     * you can observe database monitoring data changes and call this function refresh UI
     */
    public void updateUI() {
        // update preference layout
        if (preferenceMap != null && !preferenceMap.isEmpty()) {
            // For example, an entry ("general", PreferenceCategory.class) in dark theme gets
            // preference_category_dark, and any other class gets a line-height or item layout.
            // Keys absent from the screen are skipped. The class test is exact equality, so a
            // subclass of PreferenceCategory gets an item layout.
            for (Map.Entry<String, Class<? extends Preference>> entry : preferenceMap.entrySet()) {
                String key = entry.getKey();
                Class<? extends Preference> mClass = entry.getValue();
                Preference preference = findPreference(key);
                if (preference != null) {
                    int layoutId = 0;
                    if (PreferenceCategory.class.equals(mClass)) {
                        layoutId = ThemeManager.INSTANCE.isDarkTheme() ? R.layout.preference_category_dark : R.layout.preference_category;
                    } else {
                        if (isLineHeight()) {
                            layoutId = ThemeManager.INSTANCE.isDarkTheme() ? R.layout.preference_line_height_dark : R.layout.preference_line_height;
                        } else {
                            layoutId = ThemeManager.INSTANCE.isDarkTheme() ? R.layout.preference_item_dark : R.layout.preference_item;
                        }
                    }
                    if (layoutId != 0) {
                        preference.setLayoutResource(layoutId);
                    }
                }
            }
        }
    }


    /**
     * Uses the application context, so the toast works even when the fragment is detached.
     */
    public void showToast(CharSequence message) {
        ToastUtil.show(CoreApplication.getAppContext(), message);
    }

    public void showToast(@StringRes int message) {
        ToastUtil.show(CoreApplication.getAppContext(), CoreApplication.getAppContext().getString(message));
    }

    /**
     * Returns the hosting activity if it is a usable BaseActivity, otherwise null
     */
    public BaseActivity getBaseCompatActivity() {
        // Returns null when the host is missing, destroyed or not a BaseActivity.
        Activity activity = getActivity();
        if (activity == null) {
            return null;
        }

        if (activity.isDestroyed()) {
            return null;
        }

        return (activity instanceof BaseActivity) ? (BaseActivity) activity : null;
    }

    /**
     * Determine whether the current activity is valid and can be manipulated by a fragment
     */
    public boolean isActivityDestroyed() {
        // True if any one check fails: no activity, destroyed activity, fragment not added, or
        // fragment detached.
        boolean disable = false;

        Activity activity = getActivity();
        if (activity == null) {
            disable = true;
        } else if (activity.isDestroyed()) {
            disable = true;
        } else if (!isAdded()) {
            disable = true;
        } else if (isDetached()) {
            disable = true;
        }

        return disable;
    }

}
