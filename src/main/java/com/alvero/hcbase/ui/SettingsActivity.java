/*
 * Shows the settings fragment supplied by AccountNavKt inside the default container with a themed
 * background. From onCreate to onDestroy it is registered as an account listener with
 * CurrentUserManager, and it closes itself when the account logs out. Login and refresh events are
 * ignored.
 */
package com.alvero.hcbase.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import account.CurrentUserManager;
import app.helper.AccountNavKt;
import com.obvitec.qa.R;
import app.shell.ThemeManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvero.hcbase.widget.MojiToolbar;

@Route(path = "/Settings/Settings")
public final class SettingsActivity extends BaseActivity implements CurrentUserManager.AccountListener {
    private Fragment currentFragment;

    @Override
    protected void initMojiToolbar(MojiToolbar mojiToolbar) {
        super.initMojiToolbar(mojiToolbar);
        // The toolbar is checked for null before its title is set.
        if (mojiToolbar != null) {
            mojiToolbar.setTitleText(getString(R.string.settings_title));
        }
    }

    @Override
    protected boolean isImmerseBarEnable() {
        return true;
    }

    @Override
    protected boolean isSupportRemoveAllFragment() {
        return true;
    }

    @Override
    public void loadTheme() {
        super.loadTheme();
        setRootBackground(ThemeManager.INSTANCE.getThemeDrawable());
    }

    @Override
    public void onAccountLogin() {
    }

    @Override
    public void onAccountLogout() {
        // A logout can be reported after the activity has been destroyed; finish is skipped in
        // that case.
        if (!isDestroyed()) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDefaultContentView(true);
        CurrentUserManager.INSTANCE.addAccountListener(this);
        Fragment settingsFragment = AccountNavKt.getSettingsFragment(this);
        this.currentFragment = settingsFragment;
        // If the helper returns null, nothing is added and the container stays empty.
        if (settingsFragment != null) {
            getSupportFragmentManager().beginTransaction().add(getDefaultContainerId(), settingsFragment).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the listener set added in onCreate, so the manager no longer
        // holds or calls a destroyed activity.
        CurrentUserManager.INSTANCE.removeAccountListener(this);
    }

    @Override
    public void onRefreshAccountState() {
    }
}
