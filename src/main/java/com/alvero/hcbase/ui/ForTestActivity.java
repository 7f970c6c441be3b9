/*
 * A diagnostic screen that turns on the app's debug flag, inflates its layout, and finds five text
 * views. It then fills them with dumps of the app config, the signature report, the current locale
 * code, the account name and the remote config. initView must run before bindInfoTexts, because
 * the latter dereferences the fields the former sets. Tapping the first text unlinks the
 * "MobileAuth" provider from the logged-in user, and each resume reports the page to the tracker.
 */
package com.alvero.hcbase.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import account.AppConfigManager;
import account.CurrentUserManager;
import app.language.LocaleManager;
import com.obvitec.qa.R;

import app.shell.AppConfig;
import tracking.PageTracker;
import app.ui.SignatureUtils;
import app.ui.StringFormatter;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/HCAccount/ForTestActivity")
public class ForTestActivity extends BaseActivity {
    private TextView mbauthTexView;
    private TextView mIAPTextView;
    private TextView myDeviceInfoTextView;
    private TextView myInfoTextView;
    private TextView ossConfigTextView;

    /**
     * The lint suppression covers text built by concatenation and formatting instead of from
     * string resources.
     */
    @SuppressLint({"SetTextI18n"})
    private void bindInfoTexts() {
        this.mbauthTexView.setText(AppConfig.getInstance().toString());
        this.mbauthTexView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CurrentUserManager currentUserManager = CurrentUserManager.INSTANCE;
                // The unlink runs only for a logged-in user; otherwise the tap has no effect.
                if (currentUserManager.isLoggedIn()) {
                    currentUserManager.getCurrentParseUser().unlinkFromInBackground("MobileAuth");
                }
            }
        });
        this.mIAPTextView.setText(SignatureUtils.getSignatureReport(this));
        this.myDeviceInfoTextView.setText(LocaleManager.getCurrentPair().getCode());
        String accountName = CurrentUserManager.INSTANCE.getMojiUser().getAccountName();
        // The second value is a fixed false, so this line always reads "needShowFavProPurchaseUI:
        // false".
        this.myInfoTextView.setText(StringFormatter.format("accountName: %s, \n, needShowFavProPurchaseUI: %s", accountName, String.valueOf(false)));
        this.ossConfigTextView.setText("OSSConfig: " + AppConfigManager.getInstance().toString());
    }

    private void initView() {
        this.mbauthTexView = (TextView) findViewById(R.id.mbauth_text_view);
        this.mIAPTextView = (TextView) findViewById(R.id.iap_text_view);
        this.myDeviceInfoTextView = (TextView) findViewById(R.id.device_info_text_view);
        this.myInfoTextView = (TextView) findViewById(R.id.my_info_text_view);
        this.ossConfigTextView = (TextView) findViewById(R.id.oss_config_text_view);
    }

    @Override
    protected boolean isImmerseBarEnable() {
        return true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The flag is a static field, so it stays on after this screen closes.
        AppConfig.isAppDebug = true;
        setContentView(R.layout.activity_for_test);
        initView();
        bindInfoTexts();
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.trackPage(this);
    }
}
