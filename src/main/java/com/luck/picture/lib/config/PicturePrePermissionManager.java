/*
 * Holds one app-wide hook, reached through INSTANCE, that the picture library can use to show
 * photo and camera permission dialogs.
 */
package com.luck.picture.lib.config;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class PicturePrePermissionManager {
    /**
     * Static, so setting it through any reference replaces it for the whole process. It stays null
     * until someone sets it.
     */
    private static CallbackPreCheckPermission dialogCallBack;

    public static final PicturePrePermissionManager INSTANCE = new PicturePrePermissionManager();

    private PicturePrePermissionManager() {
    }

    public final CallbackPreCheckPermission getDialogCallBack() {
        return dialogCallBack;
    }

    public final void setDialogCallBack(CallbackPreCheckPermission callbackPreCheckPermission) {
        dialogCallBack = callbackPreCheckPermission;
    }

    /**
     * Each method receives the Activity to show the dialog on and a no-argument Function0.
     */
    public interface CallbackPreCheckPermission {
        void showPhotoPermissionDialog(Activity activity, Function0<Unit> callBack);

        void showCameraPermissionDialog(Activity activity, Function0<Unit> callBack);
    }
}
