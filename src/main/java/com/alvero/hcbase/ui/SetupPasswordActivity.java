/*
 * Opens the setup password flow through AccountNavKt on a themed root. fromLogin is filled from
 * the FROM_LOGIN extra and passed along.
 */
package com.alvero.hcbase.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import app.helper.AccountNavKt;
import app.shell.ThemeManager;

@Route(path = "/HCAccount/SetupPassword")
public final class SetupPasswordActivity extends BaseActivity {
    @Autowired(name = "FROM_LOGIN")
    public boolean fromLogin = true;

    @Override
    protected boolean isImmerseBarEnable() {
        return true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDefaultContentView(false);
        setRootBackground(ThemeManager.INSTANCE.getThemeDrawable());
        // Reads fromLogin here, so it must already have been injected by this point.
        AccountNavKt.openSetupPassword(this, this.fromLogin);
    }
}
