package theme;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.main.BaseApplication;
import app.main.ColorRes;
import app.main.DrawableRes;

import app.shell.ThemeManager;

/**
 * Every getter reads the dark-theme flag on each call, so its result follows a theme switch
 * without any caching.
 */
public class AboutThemeProvider implements ThemeManager.Theme {

    @Override
    public String getThemeKey() {
        // This key identifies the theme to ThemeManager. It must not collide with the keys of the
        // other providers.
        return "about_theme";
    }

    public int getTextColor() {
        Context context = BaseApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return context.getResources().getColor(ColorRes.aboutTextDark);
        } else {
            return context.getResources().getColor(ColorRes.aboutTextLight);
        }
    }
    public int getIconColor() {
        Context context = BaseApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return context.getResources().getColor(ColorRes.aboutIconDark);
        } else {
            return context.getResources().getColor(ColorRes.aboutIconLight);
        }
    }

    public Drawable getIconDrawable(){
        Context context = BaseApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
           return androidx.core.content.a_2.e(context, DrawableRes.aboutIconDark);
        } else {
           return androidx.core.content.a_2.e(context, DrawableRes.aboutIconLight);
        }
    }
}
