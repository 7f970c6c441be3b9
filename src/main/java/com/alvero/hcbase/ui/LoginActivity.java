/*
 * Hosts the login flow. On create it registers itself as an account listener and for the "LOGIN"
 * event-bus tag, then opens the first screen that the stored login type selects. A fragment
 * lifecycle callback, registered only once, updates the toolbar and background whenever a fragment
 * resumes or is destroyed. Back navigation pops the back stack until one entry remains, then
 * finishes the activity. Activity results go to the share-login manager, to crop handling for
 * codes 100 and 101, and recursively to every fragment.
 */
package com.alvero.hcbase.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import account.CurrentUserManager;
import account.LoginBroadcaster;
import app.config.AppInfo;
import event.AccountEvent;
import app.event.LiveEvent;
import event.MessageEvent;
import app.image2.ImageLoadUtils;
import app.image2.ImageLoader;
import app.image2.ImageType;
import com.blankj.utilcode.util.KeyboardUtils;
import app.helper.AccountNavKt;
import app.prefs.NormalSettings;

import com.obvitec.qa.R;

import app.share.ShareLoginManager;
import app.shell.ThemeManager;
import toast.ToastUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvero.hcbase.ui.fragment.ExperimentPhoneLoginFragment;
import com.alvero.hcbase.ui.fragment.PhoneNumberFragment;
import com.zalveno.accountui.ui.fragment.PhonePasswordAndSMSFragment;
import com.alvero.hcbase.ui.fragment.SubsetLoginFragment;
import com.alvero.hcbase.widget.MojiToolbar;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Route(path = "/HCAccount/LoginActivity")
public final class LoginActivity extends AccountStateActivity {
    public static final Companion Companion = new Companion(null);
    private FragmentManager fragmentManager;
    /**
     * The list is copy-on-write, so it can be iterated here and in CropUploadCallback while
     * listeners are added or removed. It is cleared in onDestroy.
     */
    private final CopyOnWriteArrayList<ImageLoader.CropCallback> mCropListeners = new CopyOnWriteArrayList<>();
    private MojiToolbar toolbar;
    /**
     * Keeps showInitialScreen from registering the lifecycle callbacks again when it reruns after
     * a "show_login" event. Duplicate callbacks would refresh the toolbar more than once per
     * event.
     */
    private boolean fragmentCallbacksRegistered;

    /**
     * A static bridge that lets the anonymous lifecycle callback reach the private
     * updateToolbarState.
     */
    public static final void refreshToolbarState(LoginActivity loginActivity) {
        loginActivity.updateToolbarState();
    }

    private static final void onBackClick(LoginActivity loginActivity, View view) {
        loginActivity.handleBack();
    }

    /**
     * With 2 entries the stack pops to 1. With 1 entry or none, or with no manager yet, the
     * activity finishes instead. The keyboard is hidden first so it does not stay over the
     * previous screen.
     */
    private final void handleBack() {
        FragmentManager manager = this.fragmentManager;
        if ((manager != null ? manager.getBackStackEntryCount() : 0) > 1) {
            KeyboardUtils.hideSoftInput(this);
            FragmentManager currentManager = this.fragmentManager;
            if (currentManager != null) {
                currentManager.popBackStack();
            }
        } else {
            finish();
        }
    }

    private final void initObserver() {
        LiveData data = getViewModel().getShowToastEvent();
        data.observe(this, event -> {
            // The toast appears only when the event carries content.
            if (((LiveEvent) event).getContent() != null) {
                ToastUtil.showResMessage(this, R.string.login_toast);
            }
        });
    }

    @Override
    protected boolean checkNetwork() {
        return true;
    }

    @Override
    protected void initMojiToolbar(MojiToolbar mojiToolbar) {
        super.initMojiToolbar(mojiToolbar);
        this.toolbar = mojiToolbar;
        if (mojiToolbar != null) {
            // The toolbar back icon runs the same handleBack logic as the system back button.
            mojiToolbar.setBackOnclickListener(view -> onBackClick(this, view));
        }
    }

    @Override
    protected boolean isImmerseBarEnable() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The share-login manager sees every result first, before the base class and the
        // fragments.
        notifyActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
        // Code 100 maps to the avatar and code 101 to the front cover. For example, 101 starts as
        // AVATAR, fails the != 100 test and becomes FRONTCOVER.
        if (requestCode == 100 || requestCode == 101) {
            ImageType imageType = ImageType.AVATAR;
            if (requestCode != 100) {
                imageType = ImageType.FRONTCOVER;
            }
            ImageLoadUtils.handleCropResult(this, imageType, intent, (croppedType, cropActivity, file) -> onCropFinished(this, croppedType, cropActivity, file));
        }
        // Each non-null top-level fragment receives the result, and dispatchActivityResult
        // recurses into child fragments, so nested fragments get it too.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        int size = supportFragmentManager.getFragments().size();
        for (int index = 0; index < size; index++) {
            Fragment fragment = supportFragmentManager.getFragments().get(index);
            if (fragment != null) {
                dispatchActivityResult(fragment, requestCode, resultCode, intent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This listener is removed in onDestroy, and the two calls must stay paired.
        CurrentUserManager.INSTANCE.addAccountListener(this);
        setDefaultContentView(true);
        setRootBackground(ThemeManager.INSTANCE.getThemeDrawable());
        // The field must be set before showInitialScreen runs, because the lifecycle callbacks are
        // registered only when it is non-null. Moving this assignment later would skip
        // registration on first launch.
        this.fragmentManager = getSupportFragmentManager();
        registerEventBusTag("LOGIN");
        showInitialScreen();
        initObserver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CurrentUserManager.INSTANCE.removeAccountListener(this);
        // Clearing the list drops every crop listener registered on this activity.
        this.mCropListeners.clear();
        ShareLoginManager.INSTANCE.logout();
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if (messageEvent instanceof AccountEvent) {
            // Only AccountEvents that match this activity's tags are handled, and at most one of
            // the three names acts per event.
            if (messageEvent.matches("login_show_sign_up_account", getEventBusTags())) {
                AccountNavKt.openResetPassword(this, ((AccountEvent) messageEvent).account, ((AccountEvent) messageEvent).region);
            } else if (messageEvent.matches("sign_up_fail", getEventBusTags())) {
                LoginBroadcaster.INSTANCE.sendSignUpFailBroadcast(this);
            } else if (messageEvent.matches("show_login", getEventBusTags())) {
                // The screen tagged "login_ui_tag" is removed before the initial screen is
                // reopened, so the two do not stack.
                Fragment findFragmentByTag = this.fragmentManager.findFragmentByTag("login_ui_tag");
                if (findFragmentByTag != null) {
                    this.fragmentManager.beginTransaction().remove(findFragmentByTag).commitAllowingStateLoss();
                }
                showInitialScreen();
            }
        }
    }

    private final void showInitialScreen() {
        // A value of -1000 opens the generic login. A value of -2 or 7 opens phone password and
        // SMS, prefilled with the last phone number and country code. Any other value except -1
        // (for example 3) opens third-party login. A value of -1 opens the generic login when
        // isSuperBig is true, and email login otherwise.
        int loginType = CurrentUserManager.INSTANCE.getLoginType();
        if (loginType == -1000) {
            AccountNavKt.openLogin(this);
        } else if (loginType == -2 || loginType == 7) {
            AccountNavKt.openPhonePasswordAndSms(this, getLastLoginPhoneNumber(), getLastLoginCountryCode(), -2, true);
        } else if (loginType != -1) {
            AccountNavKt.openThirdPartyLogin(this);
        } else if (AppInfo.getInstance().isSuperBig()) {
            AccountNavKt.openLogin(this);
        } else {
            AccountNavKt.openEmailLogin(this, true);
        }
        FragmentManager manager = this.fragmentManager;
        if (manager != null && !this.fragmentCallbacksRegistered) {
            this.fragmentCallbacksRegistered = true;
            manager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentDestroyed(FragmentManager fm, Fragment fragment) {
                    super.onFragmentDestroyed(fm, fragment);
                    LoginActivity.refreshToolbarState(LoginActivity.this);
                }

                @Override
                public void onFragmentResumed(FragmentManager fm, Fragment fragment) {
                    super.onFragmentResumed(fm, fragment);
                    LoginActivity.refreshToolbarState(LoginActivity.this);
                    // When a phone-number or phone-password fragment resumes, share login is
                    // logged out. An experiment phone fragment shows its own back view only when
                    // the back stack holds more than one entry.
                    if (!(fragment instanceof PhoneNumberFragment) && !(fragment instanceof PhonePasswordAndSMSFragment)) {
                        if (fragment instanceof ExperimentPhoneLoginFragment
                                && LoginActivity.this.getSupportFragmentManager().getBackStackEntryCount() > 1) {
                            ((ExperimentPhoneLoginFragment) fragment).showBackView();
                        }
                    } else {
                        ShareLoginManager.INSTANCE.logout();
                    }
                }
            }, false);
        }
    }

    private final void updateToolbarState() {
        boolean isExperimentPhoneLogin;
        // With more than one back-stack entry, the theme background and the back icon are used.
        // Otherwise, a subset-login fragment in the container gets its own background and back
        // image, and any other fragment gets the theme background and the close icon.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            setRootBackground(ThemeManager.INSTANCE.getThemeDrawable());
            MojiToolbar mojiToolbar = this.toolbar;
            if (mojiToolbar != null) {
                mojiToolbar.showBackIcon();
            }
        } else if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SubsetLoginFragment) {
            getDefaultRootView().setBackgroundResource(R.drawable.bg_subset_login);
            MojiToolbar mojiToolbar2 = this.toolbar;
            ImageView backView;
            if (!(mojiToolbar2 == null || (backView = mojiToolbar2.getBackView()) == null)) {
                backView.setImageDrawable(getDrawable(R.drawable.ic_subset_login_back));
            }
        } else {
            setRootBackground(ThemeManager.INSTANCE.getThemeDrawable());
            MojiToolbar mojiToolbar3 = this.toolbar;
            if (mojiToolbar3 != null) {
                mojiToolbar3.showCloseIcon();
            }
        }
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ExperimentPhoneLoginFragment) {
            isExperimentPhoneLogin = true;
        } else {
            isExperimentPhoneLogin = false;
        }
        MojiToolbar mojiToolbar4 = this.toolbar;
        if (mojiToolbar4 != null) {
            // 8 and 0 are View.GONE and View.VISIBLE. The toolbar is hidden only while the
            // container holds the experiment phone login fragment.
            mojiToolbar4.setVisibility(isExperimentPhoneLogin ? 8 : 0);
        }
    }

    private final void notifyActivityResult(int requestCode, int resultCode, Intent intent) {
        ShareLoginManager.INSTANCE.onActivityResult(requestCode, resultCode, intent);
    }

    public final void openLoginPage() {
        AccountNavKt.openEmailLogin(this, false);
    }

    /**
     * Works depth first: the parent handles the result before its children, at any depth of
     * nesting.
     */
    private final void dispatchActivityResult(Fragment fragment, int requestCode, int resultCode, Intent intent) {
        fragment.onActivityResult(requestCode, resultCode, intent);
        List<Fragment> fragments = fragment.getChildFragmentManager().getFragments();
        for (Fragment childFragment : fragments) {
            if (childFragment != null) {
                dispatchActivityResult(childFragment, requestCode, resultCode, intent);
            }
        }
    }

    /**
     * Reads the stored country code for the last-logged-in account id on every call. The
     * phone-number getter below reads the same way.
     */
    public final String getLastLoginCountryCode() {
        String lastLoginAccountUserId = NormalSettings.getInstance().getLastLoginAccountUserId();
        String countryCode = CurrentUserManager.INSTANCE.getUserPreference().getLoginCountryCode(lastLoginAccountUserId);
        return countryCode;
    }

    public final String getLastLoginPhoneNumber() {
        String lastLoginAccountUserId = NormalSettings.getInstance().getLastLoginAccountUserId();
        String phoneNumber = CurrentUserManager.INSTANCE.getUserPreference().getLoginPhoneNumber(lastLoginAccountUserId);
        return phoneNumber;
    }

    /**
     * Returns the activity's own list, not a copy, so callers iterate the live listeners.
     */
    public static final CopyOnWriteArrayList getMCropListeners(LoginActivity loginActivity) {
        return loginActivity.mCropListeners;
    }

    /**
     * A logged-in user's crop is uploaded first, and listeners hear about it only from
     * CropUploadCallback.onSuccess. Without a login, the listeners are told about the crop right
     * away.
     */
    private static final void onCropFinished(LoginActivity loginActivity, ImageType imageType, Activity activity, File file) {
        CurrentUserManager currentUserManager = CurrentUserManager.INSTANCE;
        if (currentUserManager.isLoggedIn()) {
            ImageLoadUtils.uploadImage(activity, file, imageType, currentUserManager.getCurrentUserId(), new CropUploadCallback(loginActivity, imageType, activity, file));
        } else if (!loginActivity.mCropListeners.isEmpty()) {
            Iterator<ImageLoader.CropCallback> it = loginActivity.mCropListeners.iterator();
            while (it.hasNext()) {
                ImageLoader.CropCallback next = it.next();
                next.onFinishCrop(imageType, activity, file);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
