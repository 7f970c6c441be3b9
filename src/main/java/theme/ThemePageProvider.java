package theme;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.main.BaseApplication;
import app.main.ColorRes;
import app.main.DrawableRes;

import app.shell.ThemeManager;

public final class ThemePageProvider implements ThemeManager.Theme {
    /**
     * Holds no members.
     */
    public static final Companion COMPANION = new Companion();

    @Override
    public String getThemeKey() {
        return "themePage";
    }

    /**
     * id must be a color resource id, resolved against the given context rather than the
     * application context.
     */
    public final int getColorById(int id, Context context) {
        return androidx.core.content.a_2.c(context, id);
    }

    /**
     * The light resource goes first in pickByTheme.
     */
    public final int getDefaultColor() {
        return getColorById(pickByTheme(ColorRes.themePageLight, ColorRes.themePageDark), BaseApplication.getAppContext());
    }

    public final Drawable getDrawable() {
        Context context = BaseApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return androidx.core.content.a_2.e(context, DrawableRes.themePageDark);
        } else {
            return androidx.core.content.a_2.e(context, DrawableRes.themePageLight);
        }
    }
    public final int getTintColor() {
        Context context = BaseApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return androidx.core.content.a_2.c(context, ColorRes.accentDark);
        } else {
            return androidx.core.content.a_2.c(context, ColorRes.accentLight);
        }
    }

    /**
     * For example, pickByTheme(L, D) returns D in dark mode and L otherwise.
     */
    public final int pickByTheme(int light, int dark) {
        return ThemeManager.INSTANCE.isDarkTheme() ? dark : light;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
