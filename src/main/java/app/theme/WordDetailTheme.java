/*
 * Turns the current day/night mode into a background color ID, dialog and toolbar Drawables, and a
 * title color for the word-detail page. Each getter reads ThemeManager.INSTANCE.isDarkTheme() per
 * call. The Drawables and the title color are resolved through CoreApplication.getAppContext(),
 * while getBackgroundColorRes leaves resolution to the caller.
 */
package app.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import main.CoreApplication;
import app.shell.ThemeManager;
import com.obvitec.qa.R;

/**
 * 词详情页面主题处理类
 */
public class WordDetailTheme implements ThemeManager.Theme {

    @Override
    public String getThemeKey() {
        return "word_detail_theme";
    }

    /**
     * 获取背景颜色资源ID
     * @return 背景颜色资源ID
     */
    public int getBackgroundColorRes() {
        // Returns a color resource ID, not a color int. Passing it where an ARGB value is expected
        // would treat the ID itself as a color, so callers must resolve it with a Context first.
        int res;
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            res = R.color.word_detail_black_background;
        } else {
            res = R.color.word_detail_white_background;
        }
        return res;
    }

    /**
     * 获取多类型弹窗背景
     * @return 弹窗背景样式
     */
    public Drawable getMultiTypeDialogBackground() {
        // The context is fetched per call from CoreApplication.getAppContext(); the mode is read
        // each time and nothing is cached.
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.bg_multi_type_dialog_night);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.bg_multi_type_dialog);
        }
    }

    /**
     * 获取设置模式背景
     * @return 背景样式
     */
    public Drawable getSettingModeBackground() {
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.bg_setting_mode_dark);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.bg_setting_mode_light);
        }
    }

    /**
     * 获取椭圆图标背景
     * @return 背景样式
     */
    public Drawable getOvalIconBackground() {
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.bg_toolbar_oval_icon_dark);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.bg_toolbar_oval_icon);
        }
    }

    public int getTitleColor(){
        // Unlike getBackgroundColorRes, this resolves the color immediately with
        // ContextCompat.getColor, which applies the context's theme.
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()){
            return  ContextCompat.getColor(context, R.color.Basic_Title_Color_Dark);
        } else {
            return  ContextCompat.getColor(context, R.color.Basic_Title_Color);
        }
    }
}
