/*
 * Returns drawable resource IDs for word-list item borders and like icons, choosing by
 * ThemeManager.INSTANCE.isDarkTheme() at call time. Resolving those IDs, and asking again after a
 * mode change, falls to the caller.
 */
package app.theme;

import android.content.Context;

import main.CoreApplication;
import app.shell.ThemeManager;
import com.obvitec.qa.R;

/**
 * 词列表页面主题处理类
 */
public final class WordListTheme implements ThemeManager.Theme {

    public static final Companion Companion = new Companion();

    private final Context context;
    
    /**
     * Requires CoreApplication.getAppContext() to be available when constructed.
     */
    public WordListTheme() {
        this.context = CoreApplication.getAppContext();
    }
    
    @Override
    public String getThemeKey() {
        return "word_list_theme";
    }

    // 获取Item边框背景样式
    public int getItemBorderBackgroundRes() {
        // These two border IDs are the same pair QaTheme.getSimilarBorderBackground loads as
        // Drawables, so editing either resource changes both screens.
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return R.drawable.shape_radius_20_stroke_3b3b3b_solid_1c1c1e;
        } else {
            return R.drawable.shape_radius_20_stroke_ececec_solid_ffffff;
        }
    }

    // 获取点赞图标
    public int getLikeIconRes() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return R.drawable.ic_comment_like_white;
        } else {
            return R.drawable.ic_comment_like_black;
        }
    }

    // 获取已点赞图标
    public int getLikedIconRes() {
        return R.drawable.icon_comment_like_liked;
    }

    public static final class Companion {
        private Companion() {}
    }
}
