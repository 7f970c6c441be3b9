/*
 * Static helpers for theme code. pickByTheme turns the current ThemeManager mode into one of two
 * resource IDs, and getColor and getDrawable resolve an ID with ContextCompat, so callers chain
 * them as DefaultThemeValues does.
 */
package app.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import main.CoreApplication;
import app.shell.ThemeManager;

/**
 * 主题工具类
 * 提供主题相关的便捷方法
 */
public final class ThemeUtils {
    
    private ThemeUtils() {}
    
    /**
     * 根据当前主题选择不同的资源
     */
    public static int pickByTheme(int lightResId, int darkResId) {
        // For pickByTheme(10, 20), dark mode returns 20 and light mode returns 10, so passing the
        // arguments in the wrong order silently swaps the two modes.
        return ThemeManager.INSTANCE.isDarkTheme() ? darkResId : lightResId;
    }
    
    /**
     * 获取颜色，context为null时使用应用Context
     */
    public static int getColor(int colorResId, Context context) {
        if (context == null) {
            context = CoreApplication.getAppContext();
        }
        return ContextCompat.getColor(context, colorResId);
    }
    
    /**
     * 获取Drawable，context为null时使用应用Context
     */
    public static Drawable getDrawable(int drawableResId, Context context) {
        if (context == null) {
            context = CoreApplication.getAppContext();
        }
        return ContextCompat.getDrawable(context, drawableResId);
    }
}
