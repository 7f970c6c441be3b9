package statusbar;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Status bar icons for the page theme: light icons over the dark theme, dark icons over the
 * light one.
 */
public final class ThemeModeUtils {
    private ThemeModeUtils() {
    }

    public static void setDarkMode(Activity activity) {
        setLightStatusBar(activity, false);
    }

    public static void setLightMode(Activity activity) {
        setLightStatusBar(activity, true);
    }

    private static void setLightStatusBar(Activity activity, boolean light) {
        Window window = activity.getWindow();
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}
