package app.shell

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.prefs.NormalSettings
import app.theme.DefaultThemeValues
import app.theme.ThemeUtils
import com.obvitec.qa.R
import main.CoreApplication
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds the page themes by key and decides dark or light: while following the system (the default
 * where the system has a dark mode, API 29+) the night flag of the configuration decides,
 * otherwise the theme name picked on the theme screen. The page themes read [isDarkTheme] on every
 * call, so a switch shows in the next value they hand out.
 */
object ThemeManager {
    private const val THEME_DARK = "moji_theme_dark"
    private const val THEME_DEFAULT = "moji_theme_default"

    private const val PREFS = "app_theme_settings"
    private const val KEY_THEME_NAME = "theme_name"
    private const val KEY_FOLLOW_SYSTEM = "follow_system"
    private const val KEY_EXTRA_OPTION = "extra_option"

    interface Theme {
        fun getThemeKey(): String
    }

    interface ColoredTheme : Theme {
        fun getColorStateList(context: Context): ColorStateList?
        fun getBackgroundDrawable(context: Context): Drawable?
    }

    interface ThemeListener {
        fun onThemeChange()
    }

    /** The theme used where a page theme has none of its own. */
    class DefaultTheme : ColoredTheme {
        override fun getThemeKey(): String = "default_theme"

        fun getBackground(context: Context): Drawable? =
            ContextCompat.getDrawable(context, ThemeUtils.pickByTheme(R.color.theme_background_color, R.color.theme_background_color_dark))

        override fun getColorStateList(context: Context): ColorStateList? =
            ContextCompat.getColorStateList(context, ThemeUtils.pickByTheme(R.color.Basic_Title_Color, R.color.Basic_Title_Color_Dark))

        override fun getBackgroundDrawable(context: Context): Drawable? = getBackground(context)
    }

    private val themes = ConcurrentHashMap<String, Theme>()
    private val listeners = CopyOnWriteArrayList<ThemeListener>()
    private val defaultTheme = DefaultTheme()

    @Volatile
    private var nightFlag = false
    @Volatile
    private var loaded = false
    private var themeName: String = THEME_DEFAULT
    private var followSystem = false
    private var extraOption = false

    private fun prefs(): SharedPreferences =
        CoreApplication.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @Synchronized
    private fun load() {
        if (loaded) return
        val sp = prefs()
        themeName = sp.getString(KEY_THEME_NAME, THEME_DEFAULT) ?: THEME_DEFAULT
        followSystem = sp.getBoolean(KEY_FOLLOW_SYSTEM, Build.VERSION.SDK_INT >= 29)
        extraOption = sp.getBoolean(KEY_EXTRA_OPTION, false)
        loaded = true
    }

    @JvmStatic
    fun registerTheme(theme: Theme) {
        themes[theme.getThemeKey()] = theme
    }

    /**
     * The theme registered under [key]. A theme class that was never registered (QaTheme, for
     * one) is created with its no-argument constructor and kept under the key.
     */
    @JvmStatic
    fun <T> getTheme(key: String, cls: Class<T>): T {
        val theme = themes[key] ?: synchronized(themes) {
            themes[key] ?: (cls.getDeclaredConstructor().newInstance() as Theme).also { themes[key] = it }
        }
        return cls.cast(theme)
    }

    @JvmStatic
    fun getDefaultTheme(): DefaultTheme = defaultTheme

    @JvmStatic
    val isDarkTheme: Boolean
        get() {
            load()
            return if (followSystem) nightFlag else THEME_DARK == themeName
        }

    /** [isDarkTheme] for the Kotlin callers that call it as a function. */
    @JvmName("isDarkThemeCall")
    fun isDarkTheme(): Boolean = isDarkTheme

    /** Takes the night bit of a configuration's uiMode; listeners hear of a change of theme. */
    @JvmStatic
    fun updateNightFlag(uiMode: Int) {
        val wasDark = isDarkTheme()
        nightFlag = (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        if (wasDark != isDarkTheme()) notifyThemeChange()
    }

    @JvmStatic
    fun getThemeName(): String {
        load()
        return themeName
    }

    @JvmStatic
    fun setThemeName(name: String) {
        load()
        val wasDark = isDarkTheme()
        themeName = name
        prefs().edit().putString(KEY_THEME_NAME, name).apply()
        if (wasDark != isDarkTheme()) notifyThemeChange()
    }

    @JvmStatic
    fun isFollowSystem(): Boolean {
        load()
        return followSystem
    }

    @JvmStatic
    fun setFollowSystem(follow: Boolean) {
        load()
        val wasDark = isDarkTheme()
        followSystem = follow
        prefs().edit().putBoolean(KEY_FOLLOW_SYSTEM, follow).apply()
        if (wasDark != isDarkTheme()) notifyThemeChange()
    }

    @JvmStatic
    fun isExtraOptionEnabled(): Boolean {
        load()
        return extraOption
    }

    @JvmStatic
    fun setExtraOptionEnabled(enabled: Boolean) {
        load()
        extraOption = enabled
        prefs().edit().putBoolean(KEY_EXTRA_OPTION, enabled).apply()
    }

    /** True while the system font is used instead of the bundled Japanese fonts. */
    @JvmStatic
    fun isBlurEnabled(): Boolean = NormalSettings.getInstance().isUseSystemFont()

    /** The page background of the current theme. */
    @JvmStatic
    fun getThemeDrawable(): Drawable? = DefaultThemeValues.INSTANCE.getBackgroundDrawable()

    @JvmStatic
    fun createWrappedContext(context: Context): Context =
        ContextThemeWrapper(context, if (isDarkTheme()) androidx.appcompat.R.style.Theme_AppCompat else androidx.appcompat.R.style.Theme_AppCompat_Light)

    @JvmStatic
    fun createAppCompatBuilder(context: Context): AlertDialog.Builder =
        AlertDialog.Builder(context, if (isDarkTheme()) androidx.appcompat.R.style.Theme_AppCompat_Dialog_Alert else androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert)

    @JvmStatic
    fun addThemeListener(listener: ThemeListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    @JvmStatic
    fun removeThemeListener(listener: ThemeListener) {
        listeners.remove(listener)
    }

    private fun notifyThemeChange() {
        for (listener in listeners) listener.onThemeChange()
    }
}
