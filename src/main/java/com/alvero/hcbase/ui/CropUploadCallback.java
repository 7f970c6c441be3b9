/*
 * Receives the result of uploading a cropped image that LoginActivity started. On save it shows a
 * toast and stores the upload record id and temp file path in settings, keyed by the current user
 * id and the image type key. On success it forwards the crop to every crop listener registered on
 * the login activity, and it refreshes the current user when the image is the avatar. A failure
 * does nothing.
 */
package com.alvero.hcbase.ui;

import android.app.Activity;

import account.CurrentUserManager;
import app.image2.ImageLoader;
import app.image2.ImageType;
import app.prefs.MojidicSettings;
import com.obvitec.qa.R;
import toast.ToastUtil;

import java.io.File;
import java.util.Iterator;

public final class CropUploadCallback implements ImageLoader.ImageLoadCallback {
    final LoginActivity activity;
    final ImageType imageType;
    /**
     * The activity that is handed back to crop listeners; it is kept separate from the login
     * activity that owns the listener list.
     */
    final Activity hostActivity;
    final File croppedFile;

    CropUploadCallback(LoginActivity loginActivity, ImageType imageType2, Activity activity, File file) {
        this.activity = loginActivity;
        this.imageType = imageType2;
        this.hostActivity = activity;
        this.croppedFile = file;
    }

    @Override
    public void onFail() {
    }

    @Override
    public void onSaved(String recordId, File file) {
        ToastUtil.showMessage(this.activity.getBaseContext(), this.activity.getString(R.string.image_saved_toast));
        MojidicSettings.getInstance().setImageUploadRecordId(CurrentUserManager.INSTANCE.getCurrentUserId(), this.imageType.getKey(), recordId);
        // A null file stores a null path instead of throwing.
        MojidicSettings.getInstance().setImageUploadTempFile(CurrentUserManager.INSTANCE.getCurrentUserId(), this.imageType.getKey(), file != null ? file.getAbsolutePath() : null);
    }

    @Override
    public void onSuccess() {
        // The listener list is copy-on-write, so this loop walks a snapshot. Listeners added or
        // removed during dispatch do not affect this pass.
        if (!LoginActivity.getMCropListeners(this.activity).isEmpty()) {
            Iterator it = LoginActivity.getMCropListeners(this.activity).iterator();
            while (it.hasNext()) {
                ImageLoader.CropCallback cropCallback = (ImageLoader.CropCallback) it.next();
                cropCallback.onFinishCrop(this.imageType, this.hostActivity, this.croppedFile);
            }
        }
        // Only the avatar triggers a user refresh; a front-cover upload does not.
        if (this.imageType == ImageType.AVATAR) {
            CurrentUserManager.refreshUser(null);
        }
    }
}
