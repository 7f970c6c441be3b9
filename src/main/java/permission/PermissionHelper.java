package permission;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import main.CoreApplication;

/**
 * Checks the app's runtime permissions. A name may also be a permission group
 * ("android.permission-group.CAMERA" or ".STORAGE"), which stands for the permissions in it.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    /**
     * True only if every permission named (each of a group's) is granted.
     */
    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            for (String each : expand(permission)) {
                if (ContextCompat.checkSelfPermission(CoreApplication.getAppContext(), each)
                        != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    private static String[] expand(String permission) {
        switch (permission) {
            case Manifest.permission_group.CAMERA:
                return new String[]{Manifest.permission.CAMERA};
            case Manifest.permission_group.STORAGE:
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            default:
                return new String[]{permission};
        }
    }
}
