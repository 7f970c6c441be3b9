/*
 * Turns the current day/night mode into ready-to-use colors and Drawables for the favorites page.
 * Every getter fetches the context from CoreApplication.getAppContext(), reads
 * ThemeManager.INSTANCE.isDarkTheme() on each call and resolves one of two resources. No result is
 * cached, so callers must query again after the mode changes. getFallbackDrawable is the one
 * getter that hands its dark case back to ThemeManager instead of naming a resource here.
 */
package app.theme;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import main.CoreApplication;
import app.shell.ThemeManager;
import com.obvitec.qa.R;

/**
 * 收藏页面专用主题
 */
@SuppressLint("UseCompatLoadingForDrawables")
public class FavPageTheme implements ThemeManager.Theme {

    @Override
    public String getThemeKey() {
        return "fav_page_theme";
    }

    /**
     * 获取一级Item背景（带样式）
     * @return 一级Item背景
     */
    public Drawable getItemBackground() {
        Context context = CoreApplication.getAppContext();
        ThemeManager themeManager = ThemeManager.INSTANCE;

        if (themeManager.isDarkTheme()) {
            // ContextCompat.getDrawable applies the context's theme to the loaded Drawable, unlike
            // the theme-less Resources.getColor calls in the color getters below.
            return ContextCompat.getDrawable(context, R.drawable.bg_normal_parent_item_dark);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.bg_normal_parent_item);
        }


    }

    /**
     * 获取标题颜色（通用标题颜色）
     * @return 标题颜色
     */
    public int getTitleColor() {
        Context context = CoreApplication.getAppContext();
        ThemeManager themeManager = ThemeManager.INSTANCE;
        if (themeManager.isDarkTheme()) {
            // Resolved through CoreApplication.getAppContext() with no Theme argument, so no
            // activity-specific theme overlay applies.
            return context.getResources().getColor(R.color.Basic_Title_Color_Dark);
        } else {
            return context.getResources().getColor(R.color.Basic_Title_Color);
        }
    }

    /**
     * 获取主标题颜色
     * @return 主标题颜色
     */
    public int getMainTitleColor() {
        Context context = CoreApplication.getAppContext();
        ThemeManager themeManager = ThemeManager.INSTANCE;
        if (themeManager.isDarkTheme()) {
            return context.getResources().getColor(R.color.main_title_color_dark);
        } else {
            return context.getResources().getColor(R.color.main_title_color);
        }
    }

    /**
     * 获取次级标题颜色
     * @return 次级标题颜色
     */
    public int getSecondaryTitleColor() {
        Context context = CoreApplication.getAppContext();
        ThemeManager themeManager = ThemeManager.INSTANCE;
        if (themeManager.isDarkTheme()) {
            return context.getResources().getColor(R.color.main_title_color_dark);
        } else {
            return context.getResources().getColor(R.color.main_title_color);
        }
    }

    /**
     * 获取分割线颜色
     * @return 分割线颜色
     */
    public int getDividerColor() {
        Context context = CoreApplication.getAppContext();
        ThemeManager themeManager = ThemeManager.INSTANCE;
        if (themeManager.isDarkTheme()) {
            // Changing theme_background_color_dark also changes this divider in dark mode.
            return context.getResources().getColor(R.color.theme_background_color_dark);
        } else {
            return context.getResources().getColor(R.color.user_profile_bg_divider_color);
        }
    }

    /**
     * 获取夜间模式下的背景Drawable
     * @return 背景Drawable，非夜间模式返回纯色Drawable
     */
    public Drawable getFallbackDrawable() {
        Context context = CoreApplication.getAppContext();
        ThemeManager themeManager = ThemeManager.INSTANCE;
        if (themeManager.isDarkTheme()) {
            // In dark mode the Drawable comes from ThemeManager.getThemeDrawable(), so it follows
            // whatever ThemeManager supplies rather than a resource chosen in this class.
            return themeManager.getThemeDrawable();
        } else {
            // Loading a color resource through getDrawable yields a solid-color Drawable, and this
            // is the same color getDividerColor returns in light mode.
            return ContextCompat.getDrawable(context, R.color.user_profile_bg_divider_color);
        }
    }

}
