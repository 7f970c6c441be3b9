/*
 * Draws a two-layer button: frontView, holding iconView and textView, sits over bottomView. When
 * no back colour is given, bottomView gets the front colour darkened to 75% per channel. Colour
 * choice goes through getFrontColorOfTheme, which uses the night colour in night mode. Each setter
 * rebuilds GradientDrawable backgrounds from the current colour, radius and border fields. Every
 * setter reaches the layers through safe calls, so it does nothing for a layer that is null.
 */
package com.alvero.hcbase.widget

import app.shell.ThemeManager
import app.ui.DisplayUtils as DensityUtils
import ui.ViewHelper
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

/**
 * @className: MechButton
 * @description: MechButton，双层按钮控件，默认以前景色各通道乘以0.75后的颜色作为底层阴影，
 * 可通过`iconView`获取图标View实例，自行设置
 */
class MechButton(context: Context, attrs: AttributeSet?) : FrameLayout(context,attrs){

    /**
     * Upper layer; its background carries the front colour and border, and setPressDepth sets its
     * bottom margin.
     */
    var frontView: LinearLayout? = null
        private set
    var bottomView: View? = null
        private set
    var textView: AppCompatTextView? = null
        private set
    var iconView: ImageView? = null
        private set
    /**
     * For nightFrontColor, -1 means use frontColor in night mode. For enabledBorderColor and
     * disabledBorderColor, -1 means derive the border by darkening the front colour in use.
     */
    private var frontColor = 0
    private var enabledBorderColor = 0
    private var nightFrontColor = 0
    private var disabledFrontColor = 0
    private var disabledBorderColor = 0
    private var viewBackColor = 0
    private var cornerRadius = 0f
    private var borderWidth = 0f
    private var iconGap = 0
    /**
     * A color of 0 means derive the back colour from the theme front colour, e.g. 0xFF4080C0 gives
     * 0xFF306090. When a border is drawn, the front layer is rebuilt with the theme front colour
     * so its border takes the new back colour.
     */
    fun setViewBackBackgroundColor(@ColorInt color: Int) {
        viewBackColor = if (color == 0) {
            darken(getFrontColorOfTheme())
        } else {
            ViewHelper.resolveColor(color)
        }
        bottomView?.background = buildDrawable(viewBackColor, cornerRadius)
        if (borderWidth > 0) {
            frontView?.background = buildDrawable(
                getFrontColorOfTheme(),
                cornerRadius,
                borderWidth.toInt(),
                viewBackColor
            )
        }
    }

    /**
     * Picks the front colour for the current theme: nightFrontColor in night mode unless it is -1,
     * otherwise frontColor.
     */
    private fun getFrontColorOfTheme(): Int {
        if (ThemeManager.isDarkTheme) {
            return if (-1 == nightFrontColor) {
                frontColor
            } else {
                nightFrontColor
            }
        }
        return frontColor
    }

    private var pressDepth = 0f

    /**
     * The depth becomes the front layer's bottom margin, converted with DensityUtils.pxToDp. The
     * other three margins come from this view's own left, top and right. If the front layer's
     * params are not MarginLayoutParams, the depth is only stored.
     */
    fun setPressDepth(depth: Float) {
        pressDepth = depth
        val front = frontView
        if (front != null && front.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams = front.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(
                DensityUtils.pxToDp(left),
                DensityUtils.pxToDp(top),
                DensityUtils.pxToDp(right),
                DensityUtils.pxToDp(pressDepth.toInt()),

                )
            requestLayout()
        }
    }

    /**
     * Example: when enabled, with enabledBorderColor -1 and a front colour of 0xFF4080C0, the
     * border becomes darken(0xFF4080C0) = 0xFF306090. When disabled, disabledFrontColor is used
     * instead of the theme colour.
     */
    fun setEnableState(enable: Boolean) {
        this.isEnabled = enable
        bottomView?.let { ViewHelper.applyEnabled(it, enable) }
        val actualFrontColor = if (enable) getFrontColorOfTheme() else disabledFrontColor
        var actualBorderColor = if (enable) enabledBorderColor else disabledBorderColor
        if (actualBorderColor == -1) {
            actualBorderColor = darken(actualFrontColor)
        }
        frontView?.background =
            buildDrawable(actualFrontColor, cornerRadius, borderWidth.toInt(), actualBorderColor)
    }

    /**
     * Replaces the text view's layout params on every call, adding iconGap as start margin only
     * while iconView is visible. Set the icon's visibility before calling this so the spacing
     * follows it.
     */
    fun setText(text: String) {
        textView?.text = text
        textView?.let {
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.marginStart = if (iconView?.visibility == VISIBLE) iconGap else 0
            it.layoutParams = lp
        }
        textView?.let { ViewHelper.refreshText(it) }
    }

    fun setTextColor(color: Int) {
        textView?.setTextColor(color)
    }

    /**
     * Posted so lineCount reflects a finished layout. The limit and end ellipsis apply only when
     * the text already runs past max. Nothing here resets them, so a later call with a larger max
     * leaves an earlier limit in place.
     */
    fun setTextMaxLine(max: Int) {
        textView?.post {
            if ((textView?.lineCount ?: 0) > max) {
                textView?.maxLines = max
                textView?.ellipsize = TextUtils.TruncateAt.END
            }
        }
    }

    /**
     * The stroke is added only when borderWidth is positive; otherwise borderColor is ignored.
     */
    private fun buildDrawable(
        @ColorInt color: Int,
        cornerRadius: Float,
        borderWidth: Int = 0,
        @ColorInt borderColor: Int = 0
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(color)
        drawable.cornerRadius = cornerRadius
        if (borderWidth > 0) {
            drawable.setStroke(borderWidth, borderColor)
        }
        return drawable
    }

    /**
     * Scales red, green and blue by 0.75 and keeps alpha. For example, channels 64, 128 and 192
     * become 48, 96 and 144.
     */
    private fun darken(color: Int): Int {
        val r = (Color.red(color) * 0.75F).toInt().coerceIn(0, 255)
        val g = (Color.green(color) * 0.75F).toInt().coerceIn(0, 255)
        val b = (Color.blue(color) * 0.75F).toInt().coerceIn(0, 255)
        val a = Color.alpha(color)
        return Color.argb(a, r, g, b)
    }

    companion object
}
