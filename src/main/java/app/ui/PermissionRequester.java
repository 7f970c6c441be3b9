/*
 * Puts actions that need camera or storage permission behind a one-time explanation dialog. Each
 * public method checks the permission with PermissionHelper and runs the callback at once when it
 * is granted. Otherwise it passes its own message to showPermissionDialog, which shows the dialog
 * only the first time a settingKey is seen and after that runs the callback straight away. No
 * permission request is made in this code; what follows the dialog depends on the callback.
 */
package app.ui;

import android.app.Activity;

import app.dialog.CommonDialog;
import com.obvitec.qa.R;
import app.prefs.PermissionCheckSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import permission.PermissionHelper;

public final class PermissionRequester {
    public static final PermissionRequester INSTANCE = new PermissionRequester();

    private PermissionRequester() {
    }

    /**
     * The flag in PermissionCheckSettings is set before the dialog shows, so the explanation is
     * not repeated for that key even if the dialog is dismissed. Callers that share a key also
     * share this once-only behaviour.
     */
    private final void showPermissionDialog(Activity activity, String message, String settingKey, Function0<Unit> permissionCallback) {
        PermissionCheckSettings set = PermissionCheckSettings.INSTANCE;
        if (set.getBoolean(settingKey)) {
            permissionCallback.invoke();
            return;
        }
        set.putBoolean(settingKey, true);

        // The button text is the shared "known" string. The callback is wrapped in
        // PermissionCallbackWrapper and handed to CommonDialog, which decides when it runs.
        String knownString = activity.getString(R.string.search_tips_known);
        Intrinsics.checkNotNullExpressionValue(knownString, "activity.getString(R.string.search_tips_known)");
        CommonDialog dialog = new CommonDialog(activity, message, null, knownString, null, new PermissionCallbackWrapper(permissionCallback), null, null, null, false, 916, null);
        dialog.showDialog();
    }

    /**
     * 请求【相机】权限
     *
     * @param activity           活动
     * @param settingKey         记录是否已提示过的设置键
     * @param permissionCallback 请求后回调
     */
    public final void requestCameraPermission(Activity activity, String settingKey, Function0<Unit> permissionCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(settingKey, "settingKey");
        Intrinsics.checkNotNullParameter(permissionCallback, "permissionCallback");
        // This checks the camera permission group, whereas the storage method checks a single
        // permission.
        if (PermissionHelper.isGranted("android.permission-group.CAMERA")) {
            permissionCallback.invoke();
        } else {
            String message = activity.getString(R.string.permission_need_camara);
            Intrinsics.checkNotNullExpressionValue(message, "activity.getString(R.str…g.permission_need_camara)");
            showPermissionDialog(activity, message, settingKey, permissionCallback);
        }
    }

    public final void requestStoragePermission(Activity activity, String settingKey, Function0<Unit> permissionCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(settingKey, "settingKey");
        Intrinsics.checkNotNullParameter(permissionCallback, "permissionCallback");
        // Only write access to external storage is checked here.
        if (PermissionHelper.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            permissionCallback.invoke();
        } else {
            String message = activity.getString(R.string.permission_need_album_save_to_photo);
            Intrinsics.checkNotNullExpressionValue(message, "activity.getString(R.str…need_album_save_to_photo)");
            showPermissionDialog(activity, message, settingKey, permissionCallback);
        }
    }

    /**
     * 请求【相机与相册】权限
     *
     * @param activity           活动
     * @param settingKey         记录是否已提示过的设置键
     * @param permissionCallback 请求后回调
     */
    public final void requestCameraAndStoragePermission(Activity activity, String settingKey, Function0<Unit> permissionCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(settingKey, "settingKey");
        Intrinsics.checkNotNullParameter(permissionCallback, "permissionCallback");
        // Both the camera and storage groups go into one call, and the fallback message covers
        // both.
        if (PermissionHelper.isGranted("android.permission-group.CAMERA", "android.permission-group.STORAGE")) {
            permissionCallback.invoke();
        } else {
            String message = activity.getString(R.string.permission_need_storage_and_take_photo);
            Intrinsics.checkNotNullExpressionValue(message, "activity.getString(R.str…d_storage_and_take_photo)");
            showPermissionDialog(activity, message, settingKey, permissionCallback);
        }
    }
}
