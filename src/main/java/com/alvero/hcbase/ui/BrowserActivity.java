/*
 * Hosts a browser fragment inside a routed activity. onCreate either reuses the fragment the
 * FragmentManager restored into the default container or creates one from the
 * /Browser/BrowserFragment route. When that route yields nothing it falls back to
 * DefaultBrowserFragment, and in both cases the intent extras become the fragment's arguments.
 * Back presses go to the fragment first, and each resume is reported to PageTracker.
 */
package com.alvero.hcbase.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alvero.hcbase.ui.fragment.BaseCompatFragment;
import com.alvero.hcbase.ui.fragment.DefaultBrowserFragment;

import tracking.PageTracker;

@Route(path = "/HCBrowser/BrowserActivity")
public class BrowserActivity extends BaseActivity {
    private BaseCompatFragment fragment;
    /**
     * This and fromAnalysis are filled from the extras of the same names by
     * BrowserActivity$$ARouter$$Autowired.inject.
     */
    @Autowired(name = "extra_browser_url")
    String url;
    @Autowired(name = "is_from_analysis")
    boolean fromAnalysis = false;

    /**
     * Besides the URL, marks the intent with is_transfer_moji_url set to true; onCreate passes
     * both extras on as the fragment's arguments.
     */
    public static Intent createIntent(Context context, String str) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("extra_browser_url", str);
        intent.putExtra("is_transfer_moji_url", true);
        return intent;
    }

    @Override
    protected boolean isImmerseBarEnable() {
        return true;
    }

    @Override
    public void onBackPressed() {
        BaseCompatFragment baseCompatFragment = this.fragment;
        if (baseCompatFragment != null && baseCompatFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDefaultContentView(false);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // On recreation the FragmentManager has already restored the fragment, so it is reused
        // instead of adding a second one; the event-bus tag is still registered before returning.
        if (bundle != null && supportFragmentManager.findFragmentById(getDefaultContainerId()) instanceof BaseCompatFragment) {
            this.fragment = (BaseCompatFragment) supportFragmentManager.findFragmentById(getDefaultContainerId());
            registerEventBusTag("DEFAULT_BROWSER");
            return;
        }
        Object navigation = ARouter.getInstance().build("/Browser/BrowserFragment").navigation();
        if (navigation == null) {
            this.fragment = new DefaultBrowserFragment();
        } else {
            this.fragment = (BaseCompatFragment) navigation;
        }
        this.fragment.setArguments(getIntent().getExtras());
        // commitAllowingStateLoss lets the add go through even if the activity's state has already
        // been saved.
        supportFragmentManager.beginTransaction().add(getDefaultContainerId(), this.fragment).commitAllowingStateLoss();
        registerEventBusTag("DEFAULT_BROWSER");
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.trackPage(this);
    }
}
