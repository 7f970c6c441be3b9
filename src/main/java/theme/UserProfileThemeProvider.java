/*
 * User-profile theme whose getters check ThemeManager's dark flag. Each returns a drawable or
 * color from the application context for the current mode.
 */
package theme;

import android.content.Context;
import android.graphics.drawable.Drawable;

import main.CoreApplication;
import com.obvitec.qa.R;


import app.shell.ThemeManager;

public class UserProfileThemeProvider implements ThemeManager.Theme {

    @Override
    public String getThemeKey() {
        return "user_profile_theme";
    }

    /**
     * The avatar drawable is loaded anew on each call, from avatarDark or avatarLight.
     */
    public Drawable getAvatarDrawable(){
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return androidx.core.content.ContextCompat.getDrawable(context, R.drawable.avatarDark);
        } else {
            return androidx.core.content.ContextCompat.getDrawable(context, R.drawable.avatarLight);
        }
    }
    /**
     * The name color reuses the accent resources, accentDark or accentLight.
     */
    public int getNameColor() {
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return androidx.core.content.ContextCompat.getColor(context, R.color.accentDark);
        } else {
            return androidx.core.content.ContextCompat.getColor(context, R.color.accentLight);
        }
    }

    /**
     * Both branches resolve profileBorder, so the border color is the same in either theme.
     */
    public int getBorderColor() {
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return androidx.core.content.ContextCompat.getColor(context, R.color.profileBorder);
        } else {
            return androidx.core.content.ContextCompat.getColor(context, R.color.profileBorder);
        }
    }

    /**
     * The placeholder is loaded with getDrawable from color resources: aboutTextDark in dark theme
     * and placeholderLight otherwise.
     */
    public Drawable getPlaceholderDrawable() {
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return androidx.core.content.ContextCompat.getDrawable(context, R.color.aboutTextDark);
        } else {
            return androidx.core.content.ContextCompat.getDrawable(context, R.color.placeholderLight);
        }
    }
}
