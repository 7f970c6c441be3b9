/*
 * Theme-page styling whose getters pick a light or dark resource by ThemeManager's dark flag and
 * resolve it with ContextCompat against the application context. pickByTheme makes that choice for
 * getDefaultColor, getItemBackground and getTextColor. getDrawable and getTintColor test the flag
 * inline instead. getColorById turns a chosen id into a color int.
 */
package theme;

import android.content.Context;
import android.graphics.drawable.Drawable;

import main.CoreApplication;
import com.obvitec.qa.R;


import app.shell.ThemeManager;

public final class ThemePageProvider implements ThemeManager.Theme {
    public static final Companion COMPANION = new Companion();

    @Override
    public String getThemeKey() {
        return "themePage";
    }

    /**
     * Any color id works here, and the context is passed in rather than taken from the
     * application.
     */
    public final int getColorById(int id, Context context) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }

    public final int getDefaultColor() {
        // themePageLight is used in light theme and themePageDark in dark theme.
        return getColorById(pickByTheme(R.color.themePageLight, R.color.themePageDark), CoreApplication.getAppContext());
    }

    public final Drawable getDrawable() {
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return androidx.core.content.ContextCompat.getDrawable(context, R.drawable.themePageDark);
        } else {
            return androidx.core.content.ContextCompat.getDrawable(context, R.drawable.themePageLight);
        }
    }
    public final int getTintColor() {
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return androidx.core.content.ContextCompat.getColor(context, R.color.accentDark);
        } else {
            return androidx.core.content.ContextCompat.getColor(context, R.color.accentLight);
        }
    }

    /** Background of a settings row. */
    public final Drawable getItemBackground() {
        return androidx.core.content.ContextCompat.getDrawable(CoreApplication.getAppContext(), pickByTheme(R.drawable.bg_normal_parent_item, R.drawable.bg_normal_parent_item_dark));
    }

    /** Text of a settings row. */
    public final int getTextColor() {
        return getColorById(pickByTheme(R.color.Basic_Title_Color, R.color.Basic_Title_Color_Dark), CoreApplication.getAppContext());
    }

    /**
     * The argument order is light then dark: with dark theme on, pickByTheme(a, b) returns b, and
     * otherwise a.
     */
    public final int pickByTheme(int light, int dark) {
        return ThemeManager.INSTANCE.isDarkTheme() ? dark : light;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
