package theme;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.main.BaseApplication;
import app.main.ColorRes;
import app.main.DrawableRes;

import app.shell.ThemeManager;

/**
 * Each getter resolves its resource on every call from the current dark-theme flag.
 */
public class UserProfileThemeProvider implements ThemeManager.Theme {

    @Override
    public String getThemeKey() {
        return "user_profile_theme";
    }

    public Drawable getAvatarDrawable(){
        Context context = BaseApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return androidx.core.content.a_2.e(context, DrawableRes.avatarDark);
        } else {
            return androidx.core.content.a_2.e(context, DrawableRes.avatarLight);
        }
    }
    /**
     * Uses the same accent colors as getTintColor in ThemePageProvider.
     */
    public int getNameColor() {
        Context context = BaseApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return androidx.core.content.a_2.c(context, ColorRes.accentDark);
        } else {
            return androidx.core.content.a_2.c(context, ColorRes.accentLight);
        }
    }

    /**
     * Both branches use profileBorder, so the border color does not change with the theme.
     */
    public int getBorderColor() {
        Context context = BaseApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return androidx.core.content.a_2.c(context, ColorRes.profileBorder);
        } else {
            return androidx.core.content.a_2.c(context, ColorRes.profileBorder);
        }
    }

    public Drawable getPlaceholderDrawable() {
        Context context = BaseApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return androidx.core.content.a_2.e(context, ColorRes.aboutTextDark);
        } else {
            return androidx.core.content.a_2.e(context, ColorRes.placeholderLight);
        }
    }
}
