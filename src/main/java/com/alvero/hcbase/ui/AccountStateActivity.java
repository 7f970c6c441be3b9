/*
 * Base activity for account screens that turns LoginViewModel events into UI actions. onCreate
 * registers observers on the view model's LiveData with the activity as lifecycle owner: loading
 * toggles the progress indicator, messages become toasts, login results go to LoginBroadcaster,
 * and route or navigation events open another screen and close this one. Subclasses submit their
 * requests through the same view model, which is created lazily on the first getViewModel call. As
 * a CurrentUserManager.AccountListener, the activity closes itself on a login or logout callback.
 */
package com.alvero.hcbase.ui;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import account.CurrentUserManager;
import account.LoginBroadcaster;
import account.login.vm.LoginViewModel;

import app.helper.AccountNavKt;

import app.ui.ActivityTransitionUtils;
import app.ui.FeatureFlags;
import app.ui.ProgressHelper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alvero.hcbase.entities.ThirdAuthItem;

import app.event.LiveEvent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import toast.ToastUtil;

public class AccountStateActivity extends BaseActivity implements CurrentUserManager.AccountListener {
    /**
     * Created on first access and scoped to this activity by ViewModelProvider, so the observers
     * and subclasses share one instance that survives configuration changes.
     */
    private final Lazy<LoginViewModel> viewModel$delegate = LazyKt.lazy(() -> new ViewModelProvider(this).get(LoginViewModel.class));

    private final void initObserver() {
        LiveData<Boolean> refreshing = getViewModel().getLoading();
        refreshing.observe(this, isRefreshing -> {
            if (isRefreshing) {
                showProgress();
            } else {
                hiddenProgress();
            }
        });
        LiveData<String> message = getViewModel().getMessage();
        message.observe(this, text -> ToastUtil.show(this, text));
        LiveData<String> error = getViewModel().getError();
        // Each error value is treated as a route path: the router opens it, and then this screen
        // finishes.
        error.observe(this, path -> {
            Postcard postcard = ARouter.getInstance().build(path);
            ActivityTransitionUtils.navigateWithTransition(postcard, this);
            finish();
        });
        LiveData<Boolean> loginSuccess = getViewModel().getLoginSuccess();
        loginSuccess.observe(this, success -> {
            if (success) {
                // The boolean argument (sign-up) takes its default, false
                LoginBroadcaster.INSTANCE.onLoginSuccess(this);
            } else {
                LoginBroadcaster.INSTANCE.onLoginFailure(this);
            }
        });
        LiveData<LiveEvent<ThirdAuthItem>> thirdAuthItemLiveData = getViewModel().getThirdAuthItemLiveData();
        thirdAuthItemLiveData.observe(this, liveEvent -> {
            // The event's content is never read; only the feature flag decides between the bind
            // screen and the login screen.
            if (!FeatureFlags.INSTANCE.isFeatureEnabled()) {
                AccountNavKt.openThirdAuthBind(this);
            } else {
                AccountNavKt.openThirdAuthLogin(this, true);
            }
        });
        LiveData<Pair<Integer, Boolean>> verifyResultLiveData = getViewModel().getVerifyResultLiveData();
        verifyResultLiveData.observe(this, result -> ProgressHelper.showProgressDialog(this, result.getFirst().intValue(), result.getSecond().booleanValue()));
        LiveData<Boolean> loading = getViewModel().getSuccess();
        // Any emitted value closes the screen, whether it is true or false.
        loading.observe(this, value -> finish());
        LiveData<LiveEvent<Postcard>> navigation = getViewModel().getNavigation();
        navigation.observe(this, liveEvent -> {
            Postcard postcard = liveEvent.getContent();
            if (postcard != null) {
                ActivityTransitionUtils.navigateWithTransition(postcard, this);
            }
            // The screen finishes even when the event holds no postcard.
            finish();
        });
    }

    public final LoginViewModel getViewModel() {
        return this.viewModel$delegate.getValue();
    }

    @Override
    public void onAccountLogin() {
        finish();
    }

    @Override
    public void onAccountLogout() {
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs on each creation, so a recreated activity registers fresh observers on the retained
        // view model.
        initObserver();
    }

    /**
     * Refresh callbacks are ignored; only login and logout close the screen.
     */
    @Override
    public void onRefreshAccountState() {
    }
}
