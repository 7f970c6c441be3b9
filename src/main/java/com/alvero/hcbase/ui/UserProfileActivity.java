/*
 * Hosts a user profile fragment fetched through the ARouter route
 * "/AccountCustom/UserProfileFragment" and handles image crop results for the avatar and the front
 * cover. A crop result from request code 100 or 101 goes to ImageLoadUtils, then to
 * uploadCroppedImage, which records the upload in MojidicSettings. The crop listeners are told
 * once the upload succeeds. The activity also listens for account logout and for tagged message
 * events, and every finish reports RESULT_OK to the caller.
 */
package com.alvero.hcbase.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import account.CurrentUserManager;
import event.MessageEvent;
import app.ui.ActivityTransitionUtils;
import app.image2.ImageLoadUtils;
import app.image2.ImageLoader;
import app.image2.ImageType;
import com.obvitec.qa.R;
import app.prefs.MojidicSettings;
import app.shell.ThemeManager;
import toast.ToastUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvero.hcbase.ui.fragment.AbsUserProfileFragment;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class UserProfileActivity extends BaseActivity implements CurrentUserManager.AccountListener {
    /**
     * Gets the profile fragment only when the profile belongs to the current user. A copy-on-write
     * list iterates over a snapshot, so adding or clearing entries during a callback does not
     * disturb the loop in onSuccess.
     */
    private final CopyOnWriteArrayList<ImageLoader.CropCallback> cropListeners = new CopyOnWriteArrayList<>();
    private FragmentManager fragmentManager;
    private boolean isCurrentUser;
    private AbsUserProfileFragment profileFragment;

    /**
     * The upload runs under the current user's id; onSaved and onSuccess are separate callbacks,
     * so the stored record and the listener notifications are handled on their own paths.
     */
    private void uploadCroppedImage(final ImageType imageType, final Activity activity, final File file) {
        ImageLoadUtils.uploadImage(activity, file, imageType, CurrentUserManager.INSTANCE.getCurrentUserId(), new ImageLoader.ImageLoadCallback() {
            @Override
            public void onFail() {
            }

            @Override
            public void onSaved(String str, File file) {
                ToastUtil.show(UserProfileActivity.this.getBaseContext(), UserProfileActivity.this.getString(R.string.image_upload_success));
                MojidicSettings instance = MojidicSettings.getInstance();
                CurrentUserManager instance2 = CurrentUserManager.INSTANCE;
                // Both the record id and the temp file path are keyed by user id and by the image
                // type's key, so avatar and front cover entries are stored apart for each user.
                instance.setImageUploadRecordId(instance2.getCurrentUserId(), imageType.getKey(), str);
                MojidicSettings.getInstance().setImageUploadTempFile(instance2.getCurrentUserId(), imageType.getKey(), file.getAbsolutePath());
            }

            @Override
            public void onSuccess() {
                if (UserProfileActivity.this.cropListeners != null && !UserProfileActivity.this.cropListeners.isEmpty()) {
                    Iterator it = UserProfileActivity.this.cropListeners.iterator();
                    while (it.hasNext()) {
                        ((ImageLoader.CropCallback) it.next()).onFinishCrop(imageType, activity, file);
                    }
                }
                // Only an avatar upload triggers a user refresh; a front cover upload just
                // notifies the listeners.
                if (imageType == ImageType.AVATAR) {
                    CurrentUserManager.refreshUser(null);
                }
            }
        });
    }

    private void openAccountCenter() {
        ActivityTransitionUtils.startActivityFromContext(this, new Intent(this, AccountCenterActivity.class));
    }

    @Override
    public void finish() {
        // Every close, including the early one in onCreate, returns RESULT_OK (-1) with no data.
        setResult(-1);
        super.finish();
    }

    @Override
    public void onAccountLogin() {
    }

    @Override
    public void onAccountLogout() {
        if (!isDestroyed()) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int i, int i10, Intent intent) {
        super.onActivityResult(i, i10, intent);
        // Request code 100 maps to AVATAR and 101 to FRONTCOVER; any other code is passed to the
        // superclass only.
        if (i == 100 || i == 101) {
            final ImageType imageType = i == 100 ? ImageType.AVATAR : ImageType.FRONTCOVER;
            ImageLoadUtils.handleCropResult(this, imageType, intent, (type, activity, file) -> uploadCroppedImage(type, activity, file));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDefaultContentView(false);
        setRootBackground(ThemeManager.INSTANCE.getThemeDrawable());
        String stringExtra = getIntent().getStringExtra("user_id");
        CurrentUserManager instance = CurrentUserManager.INSTANCE;
        boolean matchesUserId = instance.matchesUserId(stringExtra);
        this.isCurrentUser = matchesUserId;
        // Viewing one's own profile while logged out makes no sense, so the screen closes before
        // any fragment or listener is set up.
        if (matchesUserId && !instance.isLoggedIn()) {
            finish();
            return;
        }
        this.fragmentManager = getSupportFragmentManager();
        Fragment restored = this.fragmentManager.findFragmentById(getDefaultContainerId());
        // After a recreate, the fragment in the container is reused; only when none is found is a
        // new one fetched through ARouter, and it must be an AbsUserProfileFragment.
        AbsUserProfileFragment absUserProfileFragment = restored instanceof AbsUserProfileFragment ? (AbsUserProfileFragment) restored : (AbsUserProfileFragment) ARouter.getInstance().build("/AccountCustom/UserProfileFragment").navigation();
        this.profileFragment = absUserProfileFragment;
        // Intent extras go only to a newly created fragment, because a restored fragment keeps its
        // earlier arguments.
        if (restored == null) {
            absUserProfileFragment.setArguments(getIntent().getExtras());
            this.fragmentManager.beginTransaction().add(getDefaultContainerId(), this.profileFragment).commitAllowingStateLoss();
        }
        if (this.isCurrentUser) {
            this.cropListeners.add(this.profileFragment);
        }
        // Subscribes under the "USER_PROFILE" tag, which onMessageEvent checks with
        // getEventBusTags().
        registerEventBusTag("USER_PROFILE");
        instance.addAccountListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CopyOnWriteArrayList<ImageLoader.CropCallback> copyOnWriteArrayList = this.cropListeners;
        if (copyOnWriteArrayList != null) {
            // Drops the reference to the fragment so no crop callbacks reach it after the activity
            // is gone.
            copyOnWriteArrayList.clear();
        }
        CurrentUserManager.INSTANCE.removeAccountListener(this);
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // "show_edit_user_profile" opens AccountCenterActivity, and "pop_up_stack" pops the
        // fragment back stack right away; events for other tags are ignored.
        if (messageEvent.isEvent("show_edit_user_profile", getEventBusTags())) {
            openAccountCenter();
        } else if (messageEvent.isEvent("pop_up_stack", getEventBusTags())) {
            this.fragmentManager.popBackStackImmediate();
        }
    }

    @Override
    public void onRefreshAccountState() {
    }
}
