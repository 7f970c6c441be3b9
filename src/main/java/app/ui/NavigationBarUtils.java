/*
 * Works out the navigation bar's height and visibility and sets its colour.
 * getNavigationBarHeightSafe is the guarded entry point. It gives 0 on API levels above 29, when
 * the brand-specific global setting says the bar is hidden, or for a non-Activity context.
 * Otherwise it asks getNavigationBarHeight, which reads the system dimension only while the
 * window's navigation bar background view is shown.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class NavigationBarUtils {
    public static int getNavigationBarHeight(Activity activity) {
        if (isNavigationBarVisible(activity)) {
            return getNavigationBarHeightByResource(activity);
        }
        return 0;
    }

    /**
     * Chooses the Settings.Global key from Build.BRAND, compared without case; an empty or
     * unlisted brand gets the same default key as the first branch.
     */
    public static String getNavigationBarSettingKey() {
        String brand = android.os.Build.BRAND;
        if (TextUtils.isEmpty(brand)) {
            return "navigationbar_is_min";
        }
        if (brand.equalsIgnoreCase("HUAWEI"))
            return "navigationbar_is_min";
        else if (brand.equalsIgnoreCase("XIAOMI"))
            return "force_fsg_nav_bar";
        else if (brand.equalsIgnoreCase("VIVO"))
            return "navigation_gesture_on";
        else if (brand.equalsIgnoreCase("OPPO"))
            return "navigation_gesture_on";
        else
            return "navigationbar_is_min";
    }

    public static int getNavigationBarHeightByResource(Context context) {
        int height = 0;
        // getIdentifier returns 0 when the platform has no such dimension, which leaves the height
        // at 0.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = context.getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }

    public static int getNavigationBarHeightSafe(Context context) {
        if (android.os.Build.VERSION.SDK_INT > 29)
            return 0;

        if (isNavigationBarHiddenSetting(context))
            return 0;

        if (!(context instanceof Activity)) return 0;

        return getNavigationBarHeight((Activity) context);
    }

    public static boolean isNavigationBarVisible(Activity activity) {
        View view = activity.findViewById(android.R.id.navigationBarBackground);
        if (view == null)
            return false;

        int visible = view.getVisibility();
        if (visible == View.GONE || visible == View.INVISIBLE)
            return false;
        else
            return true;
    }

    public static boolean isNavigationBarHiddenSetting(Context context) {
        // A missing key reads as the default 0, meaning not hidden; any non-zero value counts as
        // hidden.
        int val = android.provider.Settings.Global.getInt(context.getContentResolver(), getNavigationBarSettingKey(), 0);
        if (val == 0)
            return false;
        else
            return true;
    }


    public static void setNavigationBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // The colour only shows when the translucent flag is off and the window draws its own
        // system bar backgrounds, so both flags change before setNavigationBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(color);
    }

}
