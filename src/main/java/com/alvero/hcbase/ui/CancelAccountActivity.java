/*
 * Runs the account-cancellation page. An agreement checkbox unlocks the cancel button, and the
 * button opens a confirmation dialog whose confirm button is held back by a VerifyCodeTimer;
 * confirming sends the cancellation request to the cloud API. onCreate inflates the binding, fills
 * the agreement text with a terms-of-use link and then calls setupListeners, which also registers
 * this activity as an account listener that onDestroy removes. When that listener reports a
 * logout, the page closes. Each read of binding is preceded by a check that throws if onCreate has
 * not yet assigned it.
 */
package com.alvero.hcbase.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import account.CurrentUserManager;
import app.prefs.NormalSettings;

import app.dialog2.DialogBuilder;

import app.cloud.CloudApiManager;

import account.login.ThirdAuthUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.parse.ParseException;

import app.shell.AppConfig;
import app.shell.ThemeManager;

import app.binding2.SettingsScrollBinding;

import app.dialog.VerifyCodeTimer;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import app.parse.CloudCallback;
import app.parse.CloudResponse;

import com.obvitec.qa.R;



import theme.LoginThemeProvider;

@Route(path = "/CancelAccount/CancelAccountActivity")
public final class CancelAccountActivity extends BaseActivity implements CurrentUserManager.AccountListener {
    /**
     * Assigned once in onCreate; every method that reads it throws through Intrinsics if it is
     * still null.
     */
    private SettingsScrollBinding binding;
    /**
     * Replaced each time showCancelDialog runs; both dialog buttons stop it with finishNow before
     * dismissing.
     */
    private VerifyCodeTimer timer;

    /**
     * Must run after binding is set in onCreate, since every step below reads it.
     */
    private final void setupListeners() {
        // The listener added here is removed in onDestroy, so the registration lasts as long as
        // the activity.
        CurrentUserManager.INSTANCE.addAccountListener(this);
        SettingsScrollBinding binding2 = this.binding;
        SettingsScrollBinding settingsScrollBinding = null;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        binding2.labelTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CancelAccountActivity.onCancelButtonClick(CancelAccountActivity.this, view);
            }
        });
        SettingsScrollBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        // Set after setOnClickListener, because on Android assigning a click listener makes a view
        // clickable; reversing the two would leave the cancel button active before the agreement
        // is checked.
        binding3.labelTwo.setClickable(false);
        SettingsScrollBinding settingsScrollBinding2 = this.binding;
        if (settingsScrollBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            settingsScrollBinding = settingsScrollBinding2;
        }
        // Checking the box re-enables the button; unchecking it disables the button again,
        // including the uncheck done in onDialogCancel.
        settingsScrollBinding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                CancelAccountActivity.onAgreementCheckedChanged(CancelAccountActivity.this, compoundButton, z);
            }
        });
    }

    private static final void onCancelButtonClick(CancelAccountActivity cancelAccountActivity, View view) {
        Intrinsics.checkNotNullParameter(cancelAccountActivity, "this$0");
        cancelAccountActivity.showCancelDialog();
    }

    /**
     * Ties the button to the checkbox: checked makes labelTwo clickable at alpha 1.0, unchecked
     * makes it unclickable and dims it to 0.2.
     */
    private static final void onAgreementCheckedChanged(CancelAccountActivity cancelAccountActivity, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(cancelAccountActivity, "this$0");
        SettingsScrollBinding settingsScrollBinding = cancelAccountActivity.binding;
        SettingsScrollBinding settingsScrollBinding2 = null;
        if (settingsScrollBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsScrollBinding = null;
        }
        settingsScrollBinding.labelTwo.setClickable(z);
        SettingsScrollBinding settingsScrollBinding3 = cancelAccountActivity.binding;
        if (settingsScrollBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            settingsScrollBinding2 = settingsScrollBinding3;
        }
        settingsScrollBinding2.labelTwo.setAlpha(z ? 1.0f : 0.2f);
    }

    private final void showCancelDialog() {
        DialogBuilder dialogBuilder = new DialogBuilder(this);
        dialogBuilder.build();
        // Back and outside touches are both set not to close the dialog, leaving its two buttons
        // as the way out, and each button stops the timer first.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setCanceledOnTouchOutside(false);
        dialogBuilder.setTitleRes(R.string.cancel_account_dialog_title);
        dialogBuilder.setMessageRes(R.string.cancel_account_dialog_message);
        dialogBuilder.setDefaultNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CancelAccountActivity.onDialogCancel(CancelAccountActivity.this, dialogBuilder, view);
            }
        });
        dialogBuilder.getTitleView().setTextColor(ContextCompat.getColor(this, R.color.dialog_title_text));
        dialogBuilder.getPositiveButton().setTextColor(ContextCompat.getColor(this, R.color.dialog_button_text));
        // The same confirm text serves as the button label and is given to the timer together with
        // the countdown text.
        int confirmRes = R.string.cancel_account_dialog_confirm;
        dialogBuilder.setPositiveButton(getString(confirmRes), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CancelAccountActivity.onDialogConfirm(CancelAccountActivity.this, dialogBuilder, view);
            }
        });
        TextView positiveButton = dialogBuilder.getPositiveButton();
        Intrinsics.checkNotNullExpressionValue(positiveButton, "dialog.btn_pos");
        // The confirm button stays locked for a countdown before it can be pressed
        this.timer = new VerifyCodeTimer(5040L, 1000L, positiveButton, getString(confirmRes), getString(R.string.cancel_account_dialog_countdown));
        VerifyCodeTimer verifyCodeTimer = this.timer;
        if (verifyCodeTimer != null) {
            verifyCodeTimer.setColors(R.color.dialog_button_text, R.color.dialog_title_text);
        }
        // The timer starts only after show, so its countdown begins once the dialog is on screen.
        dialogBuilder.show();
        VerifyCodeTimer verifyCodeTimer2 = this.timer;
        if (verifyCodeTimer2 != null) {
            verifyCodeTimer2.start();
        }
    }

    /**
     * Stops the timer and unchecks the agreement box, which through onAgreementCheckedChanged
     * disables the cancel button again, then dismisses the dialog; the user must re-check the box
     * to try again.
     */
    private static final void onDialogCancel(CancelAccountActivity cancelAccountActivity, DialogBuilder dialogBuilder, View view) {
        Intrinsics.checkNotNullParameter(cancelAccountActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialogBuilder, "$this_apply");
        VerifyCodeTimer verifyCodeTimer = cancelAccountActivity.timer;
        if (verifyCodeTimer != null) {
            verifyCodeTimer.finishNow();
        }
        SettingsScrollBinding settingsScrollBinding = cancelAccountActivity.binding;
        if (settingsScrollBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsScrollBinding = null;
        }
        settingsScrollBinding.checkBox.setChecked(false);
        dialogBuilder.dismiss();
    }

    /**
     * The request is sent before the timer is stopped and the dialog dismissed; its outcome
     * arrives later in the callback.
     */
    private static final void onDialogConfirm(CancelAccountActivity cancelAccountActivity, DialogBuilder dialogBuilder, View view) {
        Intrinsics.checkNotNullParameter(cancelAccountActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialogBuilder, "$this_apply");
        cancelAccountActivity.requestCancelAccount();
        VerifyCodeTimer verifyCodeTimer = cancelAccountActivity.timer;
        if (verifyCodeTimer != null) {
            verifyCodeTimer.finishNow();
        }
        dialogBuilder.dismiss();
    }

    private final void requestCancelAccount() {
        // Matched by hiddenProgress at the start of onComplete, which runs whatever the result.
        showProgress();
        HashMap<String, Object> hashMap = new HashMap<>();
        // Sends an empty parameter map. On failure the progress indicator is hidden, a short
        // message is shown and the page stays open.
        CloudApiManager.getInstance().getStatsApi().cancelAccount(hashMap, new CloudCallback<HashMap<String, Object>>() {
            @Override
            public void onComplete(CloudResponse<HashMap<String, Object>> response, ParseException e) {
                Intrinsics.checkNotNullParameter(response, "response");
                CancelAccountActivity.this.hiddenProgress();
                // On success, setCurrentUserSestok is given an empty string before logout is
                // called, in that order.
                if (response.isSuccess()) {
                    CurrentUserManager userManager = CurrentUserManager.INSTANCE;
                    NormalSettings.getInstance().setCurrentUserSestok("");
                    userManager.logout();
                } else {
                    Toast.makeText(CancelAccountActivity.this.getApplicationContext(), R.string.error100000001, Toast.LENGTH_SHORT).show();
                }
            }

            // Nothing happens on start, because the progress indicator was already shown before
            // the call.
            @Override
            public void onStart() {
            }
        });
    }

    @Override
    protected boolean isImmerseBarEnable() {
        return true;
    }

    @Override
    public void loadTheme() {
        super.loadTheme();
        ThemeManager themeManager = ThemeManager.INSTANCE;
        setRootBackground(themeManager.getThemeDrawable());
        LoginThemeProvider theme = themeManager.getTheme("login_theme", LoginThemeProvider.class);
        SettingsScrollBinding settingsScrollBinding = this.binding;
        SettingsScrollBinding settingsScrollBinding2 = null;
        if (settingsScrollBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsScrollBinding = null;
        }
        settingsScrollBinding.labelFive.setTextColor(theme.getAccentColor());
        SettingsScrollBinding settingsScrollBinding3 = this.binding;
        if (settingsScrollBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsScrollBinding3 = null;
        }
        settingsScrollBinding3.labelFour.setTextColor(theme.getAccentColor());
        SettingsScrollBinding settingsScrollBinding4 = this.binding;
        if (settingsScrollBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsScrollBinding4 = null;
        }
        settingsScrollBinding4.iconOne.setImageResource(themeManager.isDarkTheme() ? R.drawable.cancel_account_icon_one_dark : R.drawable.cancel_account_icon_one);
        SettingsScrollBinding settingsScrollBinding5 = this.binding;
        if (settingsScrollBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsScrollBinding5 = null;
        }
        settingsScrollBinding5.iconFive.setImageResource(themeManager.isDarkTheme() ? R.drawable.cancel_account_icon_five_dark : R.drawable.cancel_account_icon_five);
        SettingsScrollBinding settingsScrollBinding6 = this.binding;
        if (settingsScrollBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsScrollBinding6 = null;
        }
        settingsScrollBinding6.iconFour.setImageResource(themeManager.isDarkTheme() ? R.drawable.cancel_account_icon_four_dark : R.drawable.cancel_account_icon_four);
        SettingsScrollBinding settingsScrollBinding7 = this.binding;
        if (settingsScrollBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsScrollBinding7 = null;
        }
        settingsScrollBinding7.iconTwo.setImageResource(themeManager.isDarkTheme() ? R.drawable.cancel_account_icon_two_dark : R.drawable.cancel_account_icon_two);
        SettingsScrollBinding settingsScrollBinding8 = this.binding;
        if (settingsScrollBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsScrollBinding8 = null;
        }
        settingsScrollBinding8.iconThree.setImageResource(themeManager.isDarkTheme() ? R.drawable.cancel_account_icon_three_dark : R.drawable.cancel_account_icon_three);
        SettingsScrollBinding settingsScrollBinding9 = this.binding;
        if (settingsScrollBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsScrollBinding9 = null;
        }
        settingsScrollBinding9.labelThree.setBackgroundResource(themeManager.isDarkTheme() ? R.drawable.bg_cancel_account_content_dark : R.drawable.bg_cancel_account_content);
        String string = getString(themeManager.isDarkTheme() ? R.string.cancel_account_page_content_dark : R.string.cancel_account_page_content);
        Intrinsics.checkNotNullExpressionValue(string, "if (isDarkModeTheme()) g…cel_account_page_content)");
        SettingsScrollBinding settingsScrollBinding10 = this.binding;
        if (settingsScrollBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            settingsScrollBinding2 = settingsScrollBinding10;
        }
        // The chosen string is parsed as HTML, so markup in the resource renders as styled text.
        settingsScrollBinding2.labelThree.setText(Html.fromHtml(string, 0));
    }

    /**
     * Logins need no action here; this page reacts only to logouts.
     */
    @Override
    public void onAccountLogin() {
    }

    @Override
    public void onAccountLogout() {
        // Skips finish when the activity is already destroyed.
        if (!isDestroyed()) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The agreement text is built in three layers. The user-protocol string gets the app name,
        // formatLink combines it with the terms-of-use URL, and the result fills
        // cancel_account_agreement.
        super.onCreate(bundle);
        SettingsScrollBinding inflate = SettingsScrollBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        SettingsScrollBinding settingsScrollBinding = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setDefaultContentView(inflate.getRoot(), true);
        String string = getString(R.string.cancel_account_agreement, ThirdAuthUtils.Companion.formatLink(AppConfig.getInstance().getTermsOfUseUrl(), String.format(getString(R.string.cancel_account_user_protocol), Arrays.copyOf(new Object[]{AppUtils.getAppName()}, 1))));
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.cance…(AppUtils.getAppName())))");
        SettingsScrollBinding settingsScrollBinding2 = this.binding;
        if (settingsScrollBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            settingsScrollBinding2 = null;
        }
        settingsScrollBinding2.labelOne.setText(Html.fromHtml(string, 0));
        SettingsScrollBinding settingsScrollBinding3 = this.binding;
        if (settingsScrollBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            settingsScrollBinding = settingsScrollBinding3;
        }
        // LinkMovementMethod lets any link in the HTML-rendered agreement text respond to taps.
        settingsScrollBinding.labelOne.setMovementMethod(LinkMovementMethod.getInstance());
        // Runs last, after the content view and agreement text are in place.
        setupListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the account listener added in setupListeners, so a later logout no longer
        // reaches this activity.
        CurrentUserManager.INSTANCE.removeAccountListener(this);
    }

    /**
     * Account-state refreshes need no action on this page.
     */
    @Override
    public void onRefreshAccountState() {
    }
}
