/*
 * Resolves colours and drawables for pages. Most getters pass a light and a dark resource to
 * ThemeUtils.pickByTheme and resolve the chosen one, so each call follows the current theme. Some
 * getters return the same value as another: getThemeColor as getColor, getTintColor as
 * getStrokeColor, and getAccentColor as getDividerColor.
 */
package app.shell

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.theme.ThemeUtils
import com.obvitec.qa.R
import main.CoreApplication

/**
 * Colours and drawables shared by every page, picked for the current theme on each call.
 */
object ThemeResources {

    /**
     * Resolves against the application context, so the colour comes from the app's resources and
     * not from any activity's theme.
     */
    @JvmStatic
    fun getColor(colorRes: Int): Int = ContextCompat.getColor(CoreApplication.getAppContext(), colorRes)

    /**
     * No light or dark choice happens here; the caller's resource id is resolved as given.
     */
    @JvmStatic
    fun getThemeColor(colorRes: Int): Int = getColor(colorRes)

    /** Title text. */
    @JvmStatic
    fun getStrokeColor(context: Context): Int =
        ContextCompat.getColor(context, ThemeUtils.pickByTheme(R.color.Basic_Title_Color, R.color.Basic_Title_Color_Dark))

    /** Primary text, also the toolbar title. */
    @JvmStatic
    fun getTintColor(context: Context): Int = getStrokeColor(context)

    @JvmStatic
    fun getTextColor(context: Context): Int =
        ContextCompat.getColor(context, ThemeUtils.pickByTheme(R.color.title_text_light, R.color.title_text_dark))

    /**
     * One resource for both themes, with no pickByTheme step.
     */
    @JvmStatic
    fun getHintColor(context: Context): Int = ContextCompat.getColor(context, R.color.Basic_Secondary_Instructions)

    @JvmStatic
    fun getPrimaryColor(context: Context): Int =
        ContextCompat.getColor(context, ThemeUtils.pickByTheme(R.color.accentLight, R.color.accentDark))

    /** Divider lines. */
    @JvmStatic
    fun getDividerColor(context: Context): Int =
        ContextCompat.getColor(context, ThemeUtils.pickByTheme(R.color.divider_light, R.color.divider_dark))

    /**
     * The divider colour, picked light or dark in the same way.
     */
    @JvmStatic
    fun getAccentColor(context: Context): Int = getDividerColor(context)

    /** Pressed-state background of the small image buttons. */
    @JvmStatic
    fun getStyleId(): Int = ThemeUtils.pickByTheme(R.drawable.selector_analysis_clickable, R.drawable.selector_analysis_clickable_night)

    /** Background of a filled submit button. */
    @JvmStatic
    fun getBackgroundThemeResId(): Int = ThemeUtils.pickByTheme(R.drawable.bg_login_btn, R.drawable.bg_login_btn_dark)

    /** The back arrow, tinted like the title. */
    @JvmStatic
    fun getBackgroundDrawable(context: Context): Drawable? {
        // A missing drawable gives null instead of a tinted copy.
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_common_hw_back) ?: return null
        // mutate gives this drawable its own state, so the tint does not reach other drawables
        // loaded from the same resource.
        return DrawableCompat.wrap(drawable.mutate()).also { DrawableCompat.setTint(it, getTintColor(context)) }
    }

    /** The close cross. */
    @JvmStatic
    fun getDividerDrawable(context: Context): Drawable? =
        ContextCompat.getDrawable(context, ThemeUtils.pickByTheme(R.drawable.ic_common_close_black, R.drawable.ic_common_close_dark))
}
