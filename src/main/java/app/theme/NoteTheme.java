/*
 * The only getter loads bg_toolbar_icon through CoreApplication.getAppContext() without checking
 * isDarkTheme(), so it returns the same resource in both modes.
 */
package app.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import main.CoreApplication;
import app.shell.ThemeManager;
import com.obvitec.qa.R;

/**
 * 笔记相关的主题处理
 */
public class NoteTheme implements ThemeManager.Theme {
    
    @Override
    public String getThemeKey() {
        return "note_theme";
    }
    
    /**
     * 获取工具栏图标背景
     * @return 工具栏图标背景样式
     */
    public Drawable getToolbarIcon() {
        Context context = CoreApplication.getAppContext();
        return ContextCompat.getDrawable(context, R.drawable.bg_toolbar_icon);
    }
    
}
