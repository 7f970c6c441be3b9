package theme;

import android.content.Context;

import app.main.BaseApplication;
import app.main.ColorRes;

import app.shell.ThemeManager;

/**
 * The colors are resolved on each call from the current dark-theme flag.
 */
public class LoginThemeProvider implements ThemeManager.Theme {
    @Override
    public String getThemeKey() {
        return "login_theme";
    }
    public int getPrimaryColor() {
        Context context = BaseApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return context.getResources().getColor(ColorRes.loginPrimaryDark);
        } else {
            return context.getResources().getColor(ColorRes.loginPrimaryLight);
        }
    }

    /**
     * In light mode this returns the same color as getAccentColor.
     */
    public int getSecondaryColor() {
        Context context = BaseApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return context.getResources().getColor(ColorRes.loginSecondaryDark);
        } else {
            return context.getResources().getColor(ColorRes.accentLight);
        }
    }

    public int getAccentColor() {
        Context context = BaseApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return context.getResources().getColor(ColorRes.accentDark);
        } else {
            return context.getResources().getColor(ColorRes.accentLight);
        }
    }
}
