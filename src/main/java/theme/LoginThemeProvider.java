/*
 * Login screen theme. Each color getter reads the dark-theme flag from ThemeManager and resolves a
 * dark or light color resource through the application context on every call.
 */
package theme;

import android.content.Context;

import main.CoreApplication;
import com.obvitec.qa.R;

import app.shell.ThemeManager;

public class LoginThemeProvider implements ThemeManager.Theme {
    @Override
    public String getThemeKey() {
        return "login_theme";
    }
    /**
     * Colors are resolved on each call, so they follow theme switches without caching.
     */
    public int getPrimaryColor() {
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return context.getResources().getColor(R.color.loginPrimaryDark);
        } else {
            return context.getResources().getColor(R.color.loginPrimaryLight);
        }
    }

    public int getSecondaryColor() {
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return context.getResources().getColor(R.color.loginSecondaryDark);
        } else {
            // The light secondary color uses the accentLight resource, the same one getAccentColor
            // returns in light theme.
            return context.getResources().getColor(R.color.accentLight);
        }
    }

    public int getAccentColor() {
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return context.getResources().getColor(R.color.accentDark);
        } else {
            return context.getResources().getColor(R.color.accentLight);
        }
    }
}
