package app.theme;

import android.graphics.drawable.Drawable;

import com.obvitec.qa.R;

/**
 * 默认主题值
 */
public final class DefaultThemeValues {
    
    public static final DefaultThemeValues INSTANCE = new DefaultThemeValues();
    
    private DefaultThemeValues() {}
    
    /**
     * 获取默认蒙层颜色
     * @return 透明度10%的蒙层颜色
     */
    public int getOverlayColor() {
        // pickByTheme takes light first, dark second; the null context makes ThemeUtils fall back
        // to CoreApplication.getAppContext().
        return ThemeUtils.getColor(
            ThemeUtils.pickByTheme(
                R.color.color_10_000000,  // 白天模式：透明度10%的黑色
                R.color.color_10_ffffff   // 夜间模式：透明度10%的白色
            ),
            null
        );
    }
    
    /**
     * 获取默认背景Drawable
     * @return 默认背景Drawable
     */
    public Drawable getBackgroundDrawable() {
        // A color resource loaded as a Drawable gives a ColorDrawable of the background color.
        return ThemeUtils.getDrawable(
            ThemeUtils.pickByTheme(
                R.color.theme_background_color,      // 白天模式
                R.color.theme_background_color_dark  // 夜间模式
            ),
            null
        );
    }
}
