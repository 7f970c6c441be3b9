/*
 * Picks emoji, keyboard, page-background and comment-dialog visuals for news screens, reading
 * ThemeManager.INSTANCE.isDarkTheme() on every call. Icons load through ResourcesCompat with no
 * Theme. The background either delegates to ThemeManager's default theme or builds a plain white
 * Drawable, and the dialog getter returns only an ID.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import main.CoreApplication;
import app.shell.ThemeManager;
import com.obvitec.qa.R;

/**
 * 资讯相关的主题处理
 */
public class NewsTheme implements ThemeManager.Theme {

    @Override
    public String getThemeKey() {
        return "news_theme";
    }

    /**
     * 获取emoji
     * @return emoji对应drawable
     */
    public Drawable getEmojiIcon() {
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            // With a null Theme argument, theme attributes referenced inside the drawable are not
            // resolved against any theme.
            return ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_emoji_white, null);
        } else {
            return ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_emoji, null);

        }
    }

    /**
     * 获取键盘
     * @return 键盘对应drawable
     */
    public Drawable getKeyboardIcon() {
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_keyboard_white,null);
        } else {
            return ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_keyboard, null);
        }
    }

    /**
     * 获取背景
     * @return 背景drawable，白天模式为白色
     */
    public Drawable getBackground() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            Context context = CoreApplication.getAppContext();
            // Dark backgrounds come from ThemeManager.getDefaultTheme(), so they follow that
            // theme's background rather than a resource named here.
            return ThemeManager.getDefaultTheme().getBackground(context);
        } else {
            // A new ColorDrawable is built on each call, so light-mode callers never share one
            // instance.
            return new ColorDrawable(Color.WHITE);
        }
    }

    /**
     * 获取评论弹窗背景
     * @return 评论弹窗背景资源ID
     */
    public int getDialogBackgroundRes() {

        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return R.drawable.bg_input_comment_dialog_dark;  // 夜间模式
        } else {
            return R.drawable.bg_input_comment_dialog;  // 白天模式
        }
    }

}
