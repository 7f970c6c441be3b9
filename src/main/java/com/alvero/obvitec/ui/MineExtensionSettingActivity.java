/*
 * Gives the generic activity shell a toolbar title and the theme drawable as background, and hosts
 * MineExtensionSettingFragment in its default container.
 */
package com.alvero.obvitec.ui;

import android.os.Bundle;

import com.obvitec.qa.R;
import com.alvero.hcbase.ui.BaseActivity;
import com.alvero.hcbase.widget.MojiToolbar;
import com.alvero.obvitec.ui.fragment.MineExtensionSettingFragment;

import app.shell.ThemeManager;

/**
 * Hosts the extension settings (web select-search, third-app API, URL scheme, help), opened from
 * the extensions row of the settings screen.
 */
public final class MineExtensionSettingActivity extends BaseActivity {
    @Override
    protected void initMojiToolbar(MojiToolbar mojiToolbar) {
        super.initMojiToolbar(mojiToolbar);
        if (mojiToolbar != null) {
            mojiToolbar.setTitleText(getString(R.string.pref_ext_setting));
        }
    }

    @Override
    protected boolean isImmerseBarEnable() {
        return true;
    }

    @Override
    public void loadTheme() {
        super.loadTheme();
        setRootBackground(ThemeManager.getThemeDrawable());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDefaultContentView(true);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the earlier fragment, and adding it again would stack a second copy.
        // commitAllowingStateLoss does not throw if state was already saved.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(getDefaultContainerId(), new MineExtensionSettingFragment())
                    .commitAllowingStateLoss();
        }
    }
}
