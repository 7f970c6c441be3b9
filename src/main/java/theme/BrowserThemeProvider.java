/*
 * Browser theme that can take its colors and background from an optional delegate. In dark theme,
 * or while no delegate is set, getColorStateList and getBackgroundDrawable fall back to
 * ThemeManager's default theme; otherwise they forward to the delegate. getDrawable picks a dark
 * or light drawable by the same dark-theme check.
 */
package theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import main.CoreApplication;
import com.obvitec.qa.R;

import app.shell.ThemeManager;

public class BrowserThemeProvider implements ThemeManager.ColoredTheme {

    /**
     * Null until setDelegate is called; setting it back to null restores the default-theme
     * fallback.
     */
    private BrowserThemeDelegate delegate;
    
    @Override
    public String getThemeKey() {
        return "browser_theme";
    }

    public void setDelegate(BrowserThemeDelegate delegate) {
        this.delegate = delegate;
    }

    
    public Drawable getDrawable() {
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return androidx.core.content.ContextCompat.getDrawable(context, R.drawable.browserDark);
        } else {
            return androidx.core.content.ContextCompat.getDrawable(context, R.drawable.browserLight);
        }
    }

    @Override
    public ColorStateList getColorStateList(Context context) {
        // Dark theme wins over a set delegate, so the delegate's colors show only in light theme.
        if (delegate == null || ThemeManager.INSTANCE.isDarkTheme()) {
            return ThemeManager.getDefaultTheme().getColorStateList(context);
        }
        return delegate.getColorStateList(context);
    }

    public interface BrowserThemeDelegate extends ThemeManager.ColoredTheme {
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {

        if (delegate == null || ThemeManager.INSTANCE.isDarkTheme()) {
            return ThemeManager.getDefaultTheme().getBackgroundDrawable(context);
        }

        return delegate.getBackgroundDrawable(context);
    }
}
