/*
 * Sets the signed-in user's password and shapes the toolbar for two entry paths. Submitting shows
 * progress and calls updatePassword on the current user. The result is reported through
 * ProgressHelper, and a success closes the hosting activity. isFromLogin, which the ARouter
 * injector fills from the FROM_LOGIN argument, picks the title. It also decides between a skip
 * action with a hidden back button and a normal back button.
 */
package com.alvero.hcbase.ui.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.obvitec.qa.R;

import account.CurrentUser;
import account.CurrentUserManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvero.hcbase.ui.BaseActivity;
import com.alvero.hcbase.widget.MojiToolbar;

import app.ui.ProgressHelper;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/HCAccount/SetupPasswordFragment")
public final class SetUpPasswordFragment extends BaseSetUpPasswordFragment {

    /**
     * Defaults to false when no FROM_LOGIN argument is given.
     */
    @Autowired(name = "FROM_LOGIN")
    public boolean isFromLogin;

    @Override
    public void doSubmitClick(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        BaseActivity baseCompatActivity = getBaseCompatActivity();
        if (baseCompatActivity != null) {
            baseCompatActivity.showProgress();
        }
        CurrentUserManager.INSTANCE.getMojiUser().updatePassword(password, new CurrentUser.OperationCallback() {
            @Override
            public void onFail(int errorCode) {
                // The callback can arrive after the screen is gone. The guard then skips all UI
                // work.
                if (SetUpPasswordFragment.this.isActivityDestroyed()) return;
                ProgressHelper.showProgressDialog(SetUpPasswordFragment.this.getBaseCompatActivity(), 23, false);
            }

            @Override
            public void onSuccess() {
                if (SetUpPasswordFragment.this.isActivityDestroyed()) return;
                // The last argument is true here and false on failure. The activity is closed only
                // on success.
                ProgressHelper.showProgressDialog(SetUpPasswordFragment.this.getBaseCompatActivity(), 27, true);
                Activity activity = SetUpPasswordFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    @Override
    protected void initMojiToolbar(MojiToolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        super.initMojiToolbar(toolbar);
        getBinding().titleView.setText(getText(isFromLogin ? R.string.setup_password_login_title : R.string.setup_password_title));
        View subText = toolbar.getSubText();
        // From login, a grey skip label closes the activity without setting a password.
        if (isFromLogin) {
            toolbar.setSubText(getString(R.string.skip));
            toolbar.getSubText().setTextColor(Color.parseColor("#acacac"));
            subText.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            });
            // 8 is View.GONE. The return skips the line below, so the back button stays hidden on
            // this path.
            toolbar.getBackView().setVisibility(8);
            return;
        } else {
            // Outside login, back defers to the activity's own back handling and the back view is
            // shown (0 is View.VISIBLE).
            toolbar.setBackOnclickListener(view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                BaseActivity baseCompatActivity = getBaseCompatActivity();
                if (baseCompatActivity != null) {
                    baseCompatActivity.onBackPressed();
                }
            });
        }
        toolbar.getBackView().setVisibility(0);
    }
}
