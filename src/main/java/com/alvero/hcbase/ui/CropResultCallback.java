/*
 * Receives the outcome of uploading one cropped image for AccountCenterActivity. onSaved stores
 * the request id and local file path in MojidicSettings under the current user and image-type key.
 * It also shows a toast and moves the fragment into its auditing state. Those stored ids are what
 * AccountCenterActivity.onCreate later fetches statuses for. onSuccess hands the crop to each
 * registered CropCallback and refreshes the user for an avatar, while onFail does nothing.
 */
package com.alvero.hcbase.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import account.CurrentUserManager;

import app.image2.ImageLoader;
import app.image2.ImageType;

import com.obvitec.qa.R;

import app.prefs.MojidicSettings;

import com.blankj.utilcode.util.ToastUtils;
import com.alvero.hcbase.ui.fragment.BaseAccountCenterFragment;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;

public final class CropResultCallback implements ImageLoader.ImageLoadCallback {
    /**
     * Reached through AccountCenterActivity's static accessors, since its listener list and
     * fragment fields are private.
     */
    final AccountCenterActivity activity;
    final Activity cropActivity;
    final File cropFile;
    final ImageType imageType;


    CropResultCallback(AccountCenterActivity activity, ImageType imageType, Activity cropActivity, File cropFile) {
        this.activity = activity;
        this.imageType = imageType;
        this.cropActivity = cropActivity;
        this.cropFile = cropFile;
    }

    @Override // app.image2.ImageLoader.ImageLoadCallback
    public void onFail() {
    }

    @Override // app.image2.ImageLoader.ImageLoadCallback
    public void onSuccess() {
        // Iterates a copy-on-write snapshot, so listeners cleared by onDestroy during the loop are
        // still called for this pass.
        if (!AccountCenterActivity.getCropListeners(activity).isEmpty()) {
            for (ImageLoader.CropCallback it : AccountCenterActivity.getCropListeners(activity)) {
                it.onFinishCrop(imageType, cropActivity, cropFile);
            }
        }
        // Only an avatar upload refreshes the user here; a front cover does not.
        if (imageType == ImageType.AVATAR) {
            CurrentUserManager.refreshUser(null);
        }
    }

    @Override // app.image2.ImageLoader.ImageLoadCallback
    public void onSaved(String requestId, File localFile) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        ToastUtils.make().setGravity(17, 0, 0).show(R.string.image_upload_auditing);
        // Saving the request id makes a later AccountCenterActivity.onCreate fetch this upload's
        // review status.
        MojidicSettings.getInstance().setImageUploadRecordId(CurrentUserManager.INSTANCE.getCurrentUserId(), imageType.getKey(), requestId);
        // A null localFile stores a null path instead of throwing.
        MojidicSettings.getInstance().setImageUploadTempFile(CurrentUserManager.INSTANCE.getCurrentUserId(), imageType.getKey(), localFile != null ? localFile.getAbsolutePath() : null);
        // The avatar and front-cover checks are separate, so exactly one applies for each image
        // type.
        if (imageType == ImageType.AVATAR) {
            Fragment fragment = AccountCenterActivity.getContentFragment(activity);
            if (!(fragment == null || fragment.isDetached() || !(fragment instanceof BaseAccountCenterFragment))) {
                ((BaseAccountCenterFragment) fragment).setAvatarAuditingStatus();
            }
        }
        if (imageType == ImageType.FRONTCOVER) {
            Fragment fragment = AccountCenterActivity.getContentFragment(activity);
            if (!(fragment == null || fragment.isDetached() || !(fragment instanceof BaseAccountCenterFragment))) {
                ((BaseAccountCenterFragment) fragment).setFrontCoverAuditingStatus();
            }
        }
    }
}
