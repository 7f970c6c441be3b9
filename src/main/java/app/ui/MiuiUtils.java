/*
 * Reads the MIUI version name once, at class load, through reflection on SystemProperties. It also
 * reads the status bar height from the internal dimen resource, falling back to a fixed pixel
 * value.
 */
package app.ui;

import android.content.Context;

import java.lang.reflect.Method;

public class MiuiUtils {
    private static boolean isMiui = false;

    static {
        try {
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getDeclaredMethod("get", String.class);
            String versionName = (String) method.invoke(spClz, "ro.miui.ui.version.name");
            // Only "V6" or "V7" set the flag; any other value, a null, or a failed reflection
            // leaves it false.
            isMiui = "V6".equals(versionName) || "V7".equals(versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getStatusBarHeight(Context context) {
        // 75 is returned unchanged whenever any reflection or resource step throws.
        int resultStatusBarHeight = 75;
        try {
            Class<?> forName = Class.forName("com.android.internal.R$dimen");
            Object valueOf = forName.newInstance();
            int startHeight = Integer.parseInt(
                    forName.getField("status_bar_height").get(valueOf).toString());
            resultStatusBarHeight = context.getResources().getDimensionPixelSize(startHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultStatusBarHeight;
    }

}
