/*
 * Maps the current day/night mode to main-page item backgrounds, icons, a divider and a title
 * color. Each getter reads ThemeManager.INSTANCE.isDarkTheme() on every call. Drawables and the
 * color are resolved at once through CoreApplication.getAppContext(), while getSearchAskIcon
 * returns only a resource ID. Nothing is cached, so views must call the getters again after a
 * theme switch to pick up the other set.
 */
package app.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import main.CoreApplication;
import app.shell.ThemeManager;
import com.obvitec.qa.R;

/**
 * 主界面主题处理类
 */
public final class MainPageTheme implements ThemeManager.Theme {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}
    }
    
    @Override
    public String getThemeKey() {
        return "main_page_theme";
    }


    /**
     * 获取分析页ClickableDrawable
     *
     * @return 点击反馈drawable
     */
    public Drawable getClickableSelector() {
        // The mode only picks which file is loaded; any per-state appearance inside the loaded
        // Drawable is defined by the resource itself.
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.selector_analysis_clickable_night);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.selector_analysis_clickable);
        }
    }

    /**
     * 获取Item背景
     * @return 背景drawable
     */
    public Drawable getItemBackground() {
        // Resolved through CoreApplication.getAppContext(), so the returned Drawable is not bound
        // to any activity theme.
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.bg_main_item_dark);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.bg_main_item);
        }
    }

    /**
     * getItemBackground, getItemTopBackground and getItemBottomBackground each pick their own
     * dark/light pair and share no resource, so changing one pair does not reach the other two.
     */
    public Drawable getItemBottomBackground() {
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.bg_main_item_bottom_dark);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.bg_main_item_bottom);

        }
    }

    public Drawable  getItemTopBackground() {
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.bg_main_item_top_dark);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.bg_main_item_top);
        }
    }

    /**
     * Like the other Drawable getters, the result carries the context's theme only as it was at
     * load time and is not reloaded when the mode flips.
     */
    public Drawable getServiceBackground() {
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.bg_mine_service_dark);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.bg_mine_service);
        }
    }

    /**
     * 获取用于分割线的Drawable
     *
     * @return 分割线drawable
     */
    public Drawable getDividerDrawable() {
        // Color resources passed to getDrawable produce a solid-color Drawable with no intrinsic
        // size, so the divider's thickness comes from the view or container that uses it.
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.color.main_item_divider_color_dark);
        } else {
            return ContextCompat.getDrawable(context, R.color.main_item_divider_color);
        }
    }

    /**
     * 获取标题颜色
     * @return 标题颜色
     */
    public int getTitleColor() {
        // ContextCompat.getColor applies the context's theme, unlike Resources.getColor called
        // without a Theme.
        int titleColor;
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()){
             titleColor = ContextCompat.getColor(context, R.color.Basic_Title_Color_Dark);
        } else {
             titleColor = ContextCompat.getColor(context, R.color.Basic_Title_Color_Light);
        }
        return titleColor;
    }

    /**
     * 获取设置图标
     * @return 设置图标drawable
     */
    public Drawable getSettingIcon() {
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.ic_common_setting_white);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.ic_common_setting_black);
        }
    }


    /**
     * 获取我的页面商店图标
     * @return 商店图标drawable
     */
    public Drawable getStoreIcon() {
        // The store, score, feedback and opinion icons each do a fresh lookup per call, so a list
        // that binds them once keeps the old mode's icon until it is rebound.
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.ic_mine_list_store_night);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.ic_mine_list_store);
        }
    }

    /**
     * 获取我的页面评分图标
     * @return 评分图标drawable
     */
    public Drawable getScoreIcon() {
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.ic_mine_list_score_dark);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.ic_mine_list_score);
        }
    }


    /**
     * 获取我的页面反馈图标
     * @return 反馈图标drawable
     */
    public Drawable getFeedbackIcon() {
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.ic_mine_list_feedback_dark);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.ic_mine_list_feedback);
        }
    }


    /**
     * 获取我的页面意见图标
     * @return 意见图标drawable
     */
    public Drawable getOpinionIcon() {
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.ic_mine_list_opinion_night);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.ic_mine_list_opinion);
        }
    }

    /**
     * Returns only a resource ID and uses no Context, so the caller resolves the ID with whatever
     * Context it holds.
     */
    public int getSearchAskIcon() {

        if (ThemeManager.INSTANCE.isDarkTheme()){
            return R.drawable.ic_search_ask;
        } else {
            return R.drawable.ic_word_question;
        }
    }
}
