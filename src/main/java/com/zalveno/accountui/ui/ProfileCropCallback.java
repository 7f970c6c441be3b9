/*
 * Handles the outcome of cropping a profile image. While the upload is under audit, it tells the
 * user and stores the audit result and the file path per user and image type. On success it hands
 * the cropped file to every listener registered on UserProfileActivity and, for an avatar,
 * refreshes the user info.
 */
package com.zalveno.accountui.ui;

import strings.StringResources;

import messages.MessageDialogs;

import android.app.Activity;

import com.zalveno.base.account.AccountManager;
import com.zalveno.base.image.ImageLoaderManager;
import com.zalveno.base.image.ImageType;

import storage.KeyStore;

import java.io.File;

class ProfileCropCallback implements ImageLoaderManager.CropCallback {
    final UserProfileActivity activity;
    final ImageType imageType;
    final Activity resultActivity;
    final File file;

    ProfileCropCallback(UserProfileActivity activity, ImageType imageType, Activity resultActivity, File file) {
        this.activity = activity;
        this.imageType = imageType;
        this.resultActivity = resultActivity;
        this.file = file;
    }

    /**
     * The stored path comes from the file passed to this method, which shadows the field, not from
     * the file captured at construction.
     */
    @Override
    public void onAuditing(String str, File file) {
        MessageDialogs.showToast(activity.getBaseContext(), activity.getString(StringResources.UPLOAD_SUCCESS));
        KeyStore keyStore = KeyStore.getInstance();
        AccountManager accountManager = AccountManager.INSTANCE;
        keyStore.saveAuditResult(accountManager.getCurrentUserId(), this.imageType.getKey(), str);
        KeyStore.getInstance().saveFilePath(accountManager.getCurrentUserId(), this.imageType.getKey(), file.getAbsolutePath());
    }

    @Override
    public void onFail(String str) {
    }

    @Override
    public void onSuccess() {
        if (UserProfileActivity.getCropListeners(activity) != null && !UserProfileActivity.getCropListeners(activity).isEmpty()) {
            for (ImageLoaderManager.CropListener cropListener : UserProfileActivity.getCropListeners(activity)) {
                // Listeners get the type, activity and file captured when cropping began.
                cropListener.onFinishCrop(this.imageType, this.resultActivity, this.file);
            }
        }
        if (this.imageType == ImageType.AVATAR) {
            // Refresh the cached user info; the result itself is not used here
            AccountManager.INSTANCE.fetchUserInfo(userInfo -> null);
        }
    }
}
