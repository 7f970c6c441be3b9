/*
 * Hosts the self-help center fragment in the base activity's default container under a themed
 * toolbar title. On the first create it builds the fragment through the fragment factory and adds
 * it. After a recreate the fragment manager restores the fragment by itself.
 */
package com.alvero.hcbase.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obvitec.qa.R;

import com.alvero.hcbase.ui.fragment.SelfHelpCenterFragment;
import com.alvero.hcbase.widget.MojiToolbar;

public class SelfHelpCenterActivity extends BaseActivity {
    @Override
    protected void initMojiToolbar(MojiToolbar mojiToolbar) {
        super.initMojiToolbar(mojiToolbar);
        mojiToolbar.setTitleText(getString(R.string.self_help_center_title));
    }

    @Override
    protected boolean isImmerseBarEnable() {
        return true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDefaultContentView(true);
        // A non-null bundle means the activity is being recreated and the fragment manager
        // restores the earlier fragment, so adding another one here would stack a duplicate in the
        // container.
        if (bundle != null) {
            return;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment instantiate = supportFragmentManager.getFragmentFactory().instantiate(getClassLoader(), SelfHelpCenterFragment.class.getName());
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        beginTransaction.add(getDefaultContainerId(), instantiate);
        // Allowing state loss keeps the commit from throwing if the state has already been saved.
        beginTransaction.commitAllowingStateLoss();
    }
}
