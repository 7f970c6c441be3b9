/*
 * Supplies the delete and hide-keyboard icons for handwriting input in the current mode. Both
 * public getters go through one private helper, which reads ThemeManager.INSTANCE.isDarkTheme() on
 * each call.
 */
package app.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import main.CoreApplication;
import app.shell.ThemeManager;
import com.obvitec.qa.R;

/**
 * 手写输入相关的主题处理
 */
public final class HandwritingTheme implements ThemeManager.Theme {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}
    }
    
    @Override
    public String getThemeKey() {
        return "handwriting_theme";
    }
    
    /**
     * 获取删除图标
     * @return 删除图标
     */
    public Drawable getDeleteIcon() {
        return getIconDrawable(R.drawable.ic_input_delete_night, R.drawable.ic_input_delete);
    }
    
    /**
     * 获取隐藏键盘图标
     * @return 隐藏键盘图标
     */
    public Drawable getHideKeyboardIcon() {
        return getIconDrawable(R.drawable.icon_hide_keyboard_night, R.drawable.icon_hide_keyboard);
    }
    
    /**
     * Argument order is dark then light. For example, getDeleteIcon passes ic_input_delete_night
     * first, so that icon loads when isDarkTheme() is true, and swapping the arguments would show
     * each mode's icon in the other mode.
     */
    private Drawable getIconDrawable(int darkResId, int lightResId) {
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, darkResId);
        } else {
            return ContextCompat.getDrawable(context, lightResId);
        }
    }
    
}
