/*
 * Hosts the add-security-email fragment in the default container, on the theme background, and can
 * be reached by its route path.
 */
package com.alvero.hcbase.ui;

import android.os.Bundle;

import app.shell.ThemeManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalveno.accountui.ui.fragment.AddSecurityEmailFragment;

@Route(path = "/HCAccount/EditUser")
public final class EditUserMailActivity extends BaseActivity {
    @Override
    protected boolean isImmerseBarEnable() {
        return true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDefaultContentView(false);
        setRootBackground(ThemeManager.INSTANCE.getThemeDrawable());
        // The fragment is added only on first creation; after recreation the restored fragment is
        // reused.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().add(getDefaultContainerId(), AddSecurityEmailFragment.Companion.newInstance()).commit();
        }
    }
}
