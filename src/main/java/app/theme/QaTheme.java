/*
 * Maps the current day/night mode to colors, Drawables and drawable resource IDs for the QA
 * screens. The constructor captures a Context once, and most color and Drawable getters resolve
 * through it, while the ID getters return raw drawable IDs for the caller to resolve. Most getters
 * read ThemeManager.INSTANCE.isDarkTheme() on every call. The primary and instruction colors, the
 * green and grey shapes, the small liked icon and the collected icon ignore the mode. Nothing is
 * cached, so views keep the old mode's values until they call again.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import main.CoreApplication;
import app.shell.ThemeManager;
import com.obvitec.qa.R;

/**
 * QA模块主题处理类
 */
public final class QaTheme implements ThemeManager.Theme {

    public static final Companion Companion = new Companion();

    private final Context context;
    
    /**
     * The context is captured once here, and every Drawable and color getter below resolves
     * through it; construct only after CoreApplication.getAppContext() is available.
     */
    public QaTheme() {
        this.context = CoreApplication.getAppContext();
    }
    
    @Override
    public String getThemeKey() {
        return "qa_theme";
    }
    
    // 获取标题颜色
    public int getTitleColor() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getColor(context, R.color.Basic_Title_Color_Dark);
        } else {
            return ContextCompat.getColor(context, R.color.Basic_Title_Color);
        }
    }
    
    // 获取次要标题颜色
    public int getPrimaryTitleColor() {
        // Resolves the same dark/light color pair as getTitleColor, so changing either title color
        // resource moves both getters.
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getColor(context, R.color.Basic_Title_Color_Dark);
        } else {
            return ContextCompat.getColor(context, R.color.Basic_Title_Color);
        }
    }
    
    // 获取主色调
    public int getPrimaryColor() {
        // There is no mode branch, so this getter by itself never changes its result between day
        // and night.
        return ContextCompat.getColor(context, R.color.Basic_Primary_Color);
    }
    
    // 获取次要指导颜色
    public int getSecondaryInstructionColor() {
        return ContextCompat.getColor(context, R.color.Basic_Secondary_Instructions);
    }
    
    // 获取输入框背景颜色
    public int getInputBoxColor() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            // In dark mode the input box takes theme_background_color_night, so changing that
            // resource also changes this box.
            return ContextCompat.getColor(context, R.color.theme_background_color_night);
        } else {
            return ContextCompat.getColor(context, R.color.Basic_Input_Box_Color);
        }
    }
    
    // 获取卡片背景
    public int getCardColor() {
        // getCardColor and getItemBackgroundColor share color_ffffff in light mode but resolve
        // different dark colors. Editing color_ffffff therefore affects both, while their night
        // values can differ.
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getColor(context, R.color.color_1c1c1e);
        } else {
            return ContextCompat.getColor(context, R.color.color_ffffff);
        }
    }
    
    // 获取Item背景颜色（用于圆角背景）
    public int getItemBackgroundColor() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getColor(context, R.color.Basic_Item_Background_Color_Dark);
        } else {
            return ContextCompat.getColor(context, R.color.color_ffffff);
        }
    }
    
    // 获取分割线颜色
    public int getDividerColor() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getColor(context, R.color.color_3b3b3b);
        } else {
            return ContextCompat.getColor(context, R.color.Basic_Divider_Color);
        }
    }
    
    // 获取编辑框背景样式
    public Drawable getEditBorderBackground() {
        // These Drawables are loaded through the captured context, so each carries that context's
        // theme as it was at load time and is not reloaded when the mode flips.
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.shape_radius_14_stroke_3b3b3b_1);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.shape_radius_14_stroke_ececec_1);
        }
    }
    
    // 获取20px圆角描边背景样式
    public Drawable getRoundedButtonBackground() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.shape_radius_20_stroke_3b3b3b_solid_0e0e11);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.shape_radius_20_stroke_ececec_solid_f8f8f8);
        }
    }
    
    // 获取16px圆角背景样式
    public Drawable getRoundedCardBackground() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.shape_radius_16_solid_1c1c1e);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.shape_radius_16_solid_ffffff);
        }
    }
    
    // 获取18px圆角描边背景样式
    public Drawable getRoundedCornerSoftBackground() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.shape_radius_18_stroke_565656_1);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.shape_radius_18_stroke_ececec_1);
        }
    }
    
    // 获取弹窗背景样式
    public Drawable getDialogBackground() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.dialog_black_bg);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.dialog_white_bg);
        }
    }
    
    // 获取分享图标
    public Drawable getShareIcon() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.ic_common_share_night);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.ic_common_share);
        }
    }

    /**
     * Returns the raw ID of a white/black icon pair that is a different pair from the one
     * getShareIcon loads, so the two getters are not interchangeable.
     */
    public int getShareIconId(){
        if (ThemeManager.INSTANCE.isDarkTheme()){
            return R.drawable.ic_common_share_white;
        } else {
            return R.drawable.ic_common_share_black;
        }
    }
    
    // 获取顶部圆角drawable资源ID
    public int getTopCornerDrawableRes() {
        // Returns the same two IDs as CommentTheme.getTopSheetBackgroundRes, so editing either
        // drawable affects both themes.
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return R.drawable.shape_radius_16_16_0_0_solid_0e0e11;
        } else {
            return R.drawable.shape_radius_16_16_0_0_solid_f8f8f8;
        }
    }
    
    // 获取顶部圆角背景样式
    public Drawable getTopCornerBackground() {
        // Unlike getTopCornerDrawableRes, this loads a different resource pair and returns a
        // Drawable, so the two results cannot stand in for each other.
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.conner_top_1c1c1e_shape);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.conner_top_ffffff_shape);
        }
    }
    
    // 获取举报图标
    public int getReportIcon() {
        // Although it returns an int, this is a drawable resource ID like the other ID getters,
        // not a resolved color or Drawable.
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return R.drawable.ic_common_report_dm;
        } else {
            return R.drawable.ic_common_report;
        }
    }
    
    // 获取编辑框工具栏背景
    public Drawable getAskToolbarBackground() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.bg_edit_ask_toolbar_dark);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.bg_edit_ask_toolbar);
        }
    }
    
    // 获取19px圆角背景样式
    public Drawable getRoundedBackground19() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.shape_radius_19_solid_0e0e11);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.shape_radius_19_solid_f8f8f8);
        }
    }
    
    // 获取绿色按钮背景样式（14px圆角填充）
    public Drawable getGreenButtonBackground() {
        return ContextCompat.getDrawable(context, R.drawable.shape_radius_14_solid_1443ba58_stroke_43ba58_1);
    }

    // 获取绿色圆角填充背景（6px圆角，实心绿色）
    public Drawable getGreenFillBackground() {
        return ContextCompat.getDrawable(context, R.drawable.shape_radius_6_solid_43ba58);
    }

    // 获取绿色圆角描边背景（6px圆角，绿色描边，1dp）
    public Drawable getGreenStrokeBackground() {
        return ContextCompat.getDrawable(context, R.drawable.shape_radius_6_stroke_43ba58_1);
    }

    // 获取灰色圆角填充背景（6px圆角，实心灰色）
    public Drawable getGreyFillBackground() {
        return ContextCompat.getDrawable(context, R.drawable.shape_radius_6_solid_acacac);
    }

    // 获取灰色圆角描边背景（6px圆角，灰色描边，1dp）
    public Drawable getGreyStrokeBackground() {
        return ContextCompat.getDrawable(context, R.drawable.shape_radius_6_stroke_acacac_1);
    }

    // 获取灰色圆角填充背景（14px圆角，实心灰色 #ACACAC）
    public Drawable getGreyRoundBackground() {
        return ContextCompat.getDrawable(context, R.drawable.shape_radius_14_solid_acacac);
    }

    // 获取问题点赞图标（大）
    public Drawable getLikeIcon() {
        // The same dark/light pair that WordListTheme.getLikeIconRes returns as IDs is loaded here
        // as a Drawable.
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.ic_comment_like_white);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.ic_comment_like_black);
        }
    }

    // 获取问题评论点赞图标（小）
    public Drawable getLikedIconSmall() {
        return ContextCompat.getDrawable(context, R.drawable.icon_comment_small_like_liked);
    }

    // 获取评论图标
    public Drawable getCommentIcon() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.ic_common_comment_qa_dark);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.ic_common_comment_qa);
        }
    }

    // 获取更多按钮背景
    public Drawable getMoreBackground() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.bg_qa_more_dark);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.bg_qa_more);
        }
    }

    // 获取问题收藏图标
    public int getCollectedIconRes() {
        return R.drawable.ic_news_coll_pressed;
    }

    // 获取编辑图标
    public int getEditIconRes() {
        // The edit, close and more ID getters use no Context, so views apply these IDs with their
        // own Context, which may differ from the captured one.
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return R.drawable.collect_icon_edit_white;
        } else {
            return R.drawable.collect_icon_edit;
        }
    }

    // 获取关闭图标
    public int getCloseIconRes() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return R.drawable.ic_common_close_dark;
        } else {
            return R.drawable.ic_common_close_black;
        }
    }

    // 获取更多图标
    public int getMoreIconRes() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return R.drawable.ic_nav_fav_more_dark;
        } else {
            return R.drawable.ic_nav_fav_more;
        }
    }

    // 获取类似问题边框样式
    public Drawable getSimilarBorderBackground() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.shape_radius_20_stroke_3b3b3b_solid_1c1c1e);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.shape_radius_20_stroke_ececec_solid_ffffff);
        }
    }

    // 获取类似问题关闭按钮背景
    public Drawable getSimilarCloseBackground() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.bg_question_similar_close_dark);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.bg_question_similar_close);
        }
    }

    // 获取GPT图标
    public Drawable getGptIcon() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.ic_qa_gpt_dark);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.ic_qa_gpt);
        }
    }

    // 获取Tip背景颜色
    public int getTipBackgroundColor() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            // These colors are parsed from string literals on each call instead of read from
            // resources, so the captured context plays no part and changing them means editing
            // these literals.
            return Color.parseColor("#ff1a1a1a");
        } else {
            return Color.parseColor("#fffffbe6");
        }
    }

    // 获取添加照片图标
    public Drawable getPhotoAddIcon() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(context, R.drawable.img_photo_add_dark);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.img_photo_add);
        }
    }

    public static final class Companion {
        private Companion() {}
    }
}
