/*
 * Shows a user's profile by hosting a routed profile fragment. For the logged-in user's own
 * profile, it also passes picked avatar or cover images on to cropping. onCreate reads the user_id
 * extra and closes at once if that id is the current user but no one is logged in.
 * onActivityResult starts an image chain that ends in ProfileCropCallback reading cropListeners
 * through getCropListeners. A logout closes the page, and bus events either open the account
 * center or pop the fragment back stack.
 */
package com.zalveno.accountui.ui;

import messages.MessageDialogs;

import launcher.ActivityLauncher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.zalveno.base.account.AccountManager;
import com.zalveno.base.image.ImageCropUtils;
import com.zalveno.base.image.ImageType;
import com.zalveno.base.image.ImageLoaderManager;
import com.alvero.hcbase.ui.fragment.AbsUserProfileFragment;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

import utils.ActivityUtils;

import router.RouterUtils;

import common.ThemeManager;

import events.EventMessage;

import base.BaseCompatActivity;

public class UserProfileActivity extends BaseCompatActivity implements AccountManager.LoginListener {
    private FragmentManager fragmentManager;
    private AbsUserProfileFragment profileFragment;
    private boolean isCurrentUser;
    /**
     * Copy-on-write so that ProfileCropCallback can iterate while onDestroy clears it; iterators
     * work on a snapshot and never throw ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<ImageLoaderManager.CropListener> cropListeners = new CopyOnWriteArrayList<>();

    private void openAccountCenter() {
        ActivityLauncher.startActivity(this, new Intent(this, AccountCenterActivity.class));
    }

    static CopyOnWriteArrayList<ImageLoaderManager.CropListener> getCropListeners(UserProfileActivity activity) {
        return activity.cropListeners;
    }

    @Override
    public void finish() {
        // -1 is Activity.RESULT_OK, so every close reports success to the caller, including the
        // early one in onCreate and the one on logout.
        setResult(-1);
        super.finish();
    }

    @Override
    public void onAccountLogin() {
    }

    @Override
    public void onAccountLogout() {
        // A logout delivered while the activity is already destroyed is ignored instead of
        // finishing it again.
        if (isDestroyed()) {
            return;
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 100 picks an avatar, 101 a front cover
        if (requestCode == 100 || requestCode == 101) {
            // For request 101 this yields FRONTCOVER, and that type travels with the file through
            // compression, cropping and the callback.
            ImageType imageType = requestCode == 100 ? ImageType.AVATAR : ImageType.FRONTCOVER;
            ImageCropUtils.handleActivityResult(this, imageType, intent, new ImageLoaderManager.CompressListener() {
                @Override
                public final void onFinishCompress(ImageType imageType2, Activity activity, File file) {
                    // The crop is keyed by the current user id, and the callback keeps this
                    // activity, the type and the compressed file so it can notify cropListeners
                    // later.
                    ImageCropUtils.cropImage(activity, file, imageType2, AccountManager.INSTANCE.getCurrentUserId(), new ProfileCropCallback(UserProfileActivity.this, imageType2, activity, file));
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSwipeBackEnabled(false);
        applyThemeResId(ThemeManager.INSTANCE.getThemeResId());
        String stringExtra = getIntent().getStringExtra("user_id");
        AccountManager accountManager = AccountManager.INSTANCE;
        boolean isSelf = accountManager.isCurrentUser(stringExtra);
        this.isCurrentUser = isSelf;
        // Viewing one's own profile needs a session; without one, the page closes before the
        // fragment, the crop listener and the login listener are set up.
        if (isSelf && !accountManager.isLoggedIn()) {
            finish();
            return;
        }
        this.fragmentManager = getSupportFragmentManager();
        AbsUserProfileFragment absUserProfileFragment = (AbsUserProfileFragment) RouterUtils.build("/AccountCustom/UserProfileFragment").createFragment();
        this.profileFragment = absUserProfileFragment;
        if (absUserProfileFragment != null) {
            // All intent extras, user_id included, become the fragment's arguments.
            absUserProfileFragment.setArguments(getIntent().getExtras());
            // commitAllowingStateLoss lets the add go through even after state was saved, but then
            // the add can be lost on restore.
            this.fragmentManager.beginTransaction().add(getContainerId(), this.profileFragment).commitAllowingStateLoss();
        } else {
            MessageDialogs.showToast(this, "Can't Find UserProfileFragment");
        }
        if (this.isCurrentUser) {
            // Crop results reach the fragment only on one's own profile; for other users the list
            // stays empty.
            this.cropListeners.add(this.profileFragment);
        }
        ActivityUtils.applySystemBarStyle(this, false);
        setPageName("USER_PROFILE");
        accountManager.addLoginListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CopyOnWriteArrayList<ImageLoaderManager.CropListener> copyOnWriteArrayList = this.cropListeners;
        if (copyOnWriteArrayList != null) {
            copyOnWriteArrayList.clear();
        }
        AccountManager.INSTANCE.removeLoginListener(this);
    }

    @Override
    public void onMessageEvent(EventMessage eventMessage) {
        super.onMessageEvent(eventMessage);
        // Events match only when addressed to this page's name, which onCreate sets to
        // USER_PROFILE.
        if (eventMessage.matches("show_edit_user_profile", getPageName())) {
            openAccountCenter();
        } else if (eventMessage.matches("pop_up_stack", getPageName())) {
            this.fragmentManager.popBackStackImmediate();
        }
    }
}
