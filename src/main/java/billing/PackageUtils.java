/*
 * Looks up installed app packages through PackageManager and reports whether a given package is
 * present.
 */
package billing;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 工具类：查询应用包信息
 */
public class PackageUtils {

    /**
     * Returns null instead of throwing when the package is not installed, after printing the stack
     * trace; isPackageInstalled relies on that null.
     */
    public static PackageInfo getPackageInfo(Context context, String str) {
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getPackageInfo(str, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }


    public static boolean isPackageInstalled(Context context, String packageName) {
        return getPackageInfo(context, packageName) != null;
    }


}
