/*
 * Theme provider for the about screen. Each getter asks ThemeManager whether the dark theme is on
 * and returns the matching dark or light color or drawable from the application context. Values
 * are looked up on every call, so a theme switch shows on the next call.
 */
package theme;

import android.content.Context;
import android.graphics.drawable.Drawable;

import main.CoreApplication;
import com.obvitec.qa.R;


import app.shell.ThemeManager;

public class AboutThemeProvider implements ThemeManager.Theme {

    @Override
    public String getThemeKey() {
        return "about_theme";
    }

    /**
     * Resources.getColor without a theme argument resolves the color from the application's
     * resources.
     */
    public int getTextColor() {
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return context.getResources().getColor(R.color.aboutTextDark);
        } else {
            return context.getResources().getColor(R.color.aboutTextLight);
        }
    }
    public int getIconColor() {
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return context.getResources().getColor(R.color.aboutIconDark);
        } else {
            return context.getResources().getColor(R.color.aboutIconLight);
        }
    }

    public Drawable getIconDrawable(){
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
           return androidx.core.content.ContextCompat.getDrawable(context, R.drawable.aboutIconDark);
        } else {
           return androidx.core.content.ContextCompat.getDrawable(context, R.drawable.aboutIconLight);
        }
    }
}
