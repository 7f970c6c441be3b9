/*
 * Comment-screen theme whose getters ask ThemeManager.INSTANCE.isDarkTheme() when called and
 * return a drawable resource ID for the matching mode, leaving the caller to resolve it. The
 * Companion singleton holds no state.
 */
package app.theme;

import app.shell.ThemeManager;
import com.obvitec.qa.R;

/**
 * 评论相关的主题处理
 */
public final class CommentTheme implements ThemeManager.Theme {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}
    }
    
    @Override
    public String getThemeKey() {
        return "comment_theme";
    }
    
    /**
     * 获取顶部弹窗背景样式
     * @return 背景样式资源ID
     */
    public int getTopSheetBackgroundRes() {
        // Returns an ID rather than a Drawable, so the view applying it resolves it with its own
        // Context. The mode is fixed at call time, so the caller must ask again after a theme
        // switch.
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return R.drawable.shape_radius_16_16_0_0_solid_0e0e11;
        } else {
            return R.drawable.shape_radius_16_16_0_0_solid_f8f8f8;
        }
    }
    
    /**
     * 获取评论背景样式
     * @return 背景样式资源ID
     */
    public int getCommentBackgroundRes() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return R.drawable.bg_news_edit_comment_dark;
        } else {
            return R.drawable.bg_news_edit_comment;
        }
    }

    /**
     * 获取小背景样式
     * @return 小背景样式资源ID
     */
    public int getSmallBackgroundRes() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return R.drawable.shape_radius_10_10_0_0_solid_2a2a2a;
        } else {
            return R.drawable.shape_radius_10_10_0_0_solid_b4b6b4;
        }
    }

}
