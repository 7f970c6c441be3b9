/*
 * Builds a container with a top face and a side face. Every child added to it, except views tagged
 * "tag_top_face" or "tag_side_face", is redirected into the internal topFace FrameLayout. That
 * includes children inflated from XML, which also arrive through the addView overloads.
 * setCornerRadius gives both faces rounded GradientDrawable backgrounds, with colours chosen by
 * the three colour getters according to night mode. setPressDepth sets the top face's bottom
 * margin.
 */
package com.alvero.hcbase.widget

import app.shell.ThemeManager
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt

class MechLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Each *ThemeColor field is the night-mode colour for its face; -1 means fall back to the day
     * colour.
     */
    private var topFaceColor = 0
    private var topFaceThemeColor = 0
    private var sideFaceColor = 0
    private var sideFaceThemeColor = 0
    private var borderColor = 0
    private var borderThemeColor = 0
    private var borderWidth = 0
    /**
     * Created with the layout; a face reaches this container only when added through the
     * tag-checked path in addView.
     */
    private var topFace: FrameLayout = FrameLayout(context)
    private var sideFace: FrameLayout = FrameLayout(context)

    init {
        sideFace.tag = "tag_side_face"
        topFace.tag = "tag_top_face"
        addView(sideFace)
        addView(topFace)
    }

    /**
     * Every addView overload repeats the tag check because ViewGroup's overloads call one another
     * through overridable methods, so each entry point has to route the same way.
     */
    override fun addView(child: View?) {
        if (child?.tag != "tag_top_face" && child?.tag != "tag_side_face") {
            topFace.addView(child)
        } else {
            super.addView(child)
        }
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (child?.tag != "tag_top_face" && child?.tag != "tag_side_face") {
            topFace.addView(child, params)
        } else {
            super.addView(child, params)
        }
    }

    override fun addView(child: View?, index: Int) {
        if (child?.tag != "tag_top_face" && child?.tag != "tag_side_face") {
            topFace.addView(child, index)
        } else {
            super.addView(child, index)
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child?.tag != "tag_top_face" && child?.tag != "tag_side_face") {
            topFace.addView(child, index, params)
        } else {
            super.addView(child, index, params)
        }
    }

    override fun addView(child: View?, width: Int, height: Int) {
        if (child?.tag != "tag_top_face" && child?.tag != "tag_side_face") {
            topFace.addView(child, width, height)
        } else {
            super.addView(child, width, height)
        }
    }

    private var cornerRadius = 0

    /**
     * Rebuilds both face backgrounds from the current colours and border width. Colour changes
     * only become visible when this runs.
     */
    fun setCornerRadius(value: Int) {
        cornerRadius = value
        topFace.background =
            buildDrawable(getTopFaceColor(), cornerRadius.toFloat(), borderWidth, getBorderColor())
        sideFace.background =
            buildDrawable(getSideFaceColor(), cornerRadius.toFloat(), borderWidth, getBorderColor())
    }

    private var pressDepth: Int = 0

    /**
     * topFace carries FrameLayout.LayoutParams from being added in init. Left, top and right
     * margins take this layout's own position values.
     */
    fun setPressDepth(value: Int) {
        pressDepth = value
        val lp = topFace.layoutParams as FrameLayout.LayoutParams
        lp.setMargins(left, top, right, value)
        topFace.layoutParams = lp
    }

    /**
     * The stroke is drawn only when borderWidth is positive.
     */
    private fun buildDrawable(
        @ColorInt color: Int,
        cornerRadius: Float,
        borderWidth: Int,
        @ColorInt borderColor: Int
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
     * Returns early when the margin is unchanged, because assigning layoutParams requests a new
     * layout.
     */
    private fun setSideFaceTopMargin(top: Int) {
        val lp = sideFace.layoutParams as FrameLayout.LayoutParams
        if (lp.topMargin == top) {
            return
        }
        lp.topMargin = top
        sideFace.layoutParams = lp
    }

    /**
     * Day mode always uses topFaceColor. Night mode uses topFaceThemeColor unless it is -1; the
     * two getters below follow the same rule.
     */
    fun getTopFaceColor(): Int =
        if (ThemeManager.isDarkTheme) {
            if (topFaceThemeColor == -1) topFaceColor else topFaceThemeColor
        } else {
            topFaceColor
        }

    fun getSideFaceColor(): Int =
        if (ThemeManager.isDarkTheme) {
            if (sideFaceThemeColor == -1) sideFaceColor else sideFaceThemeColor
        } else {
            sideFaceColor
        }

    fun getBorderColor(): Int =
        if (ThemeManager.isDarkTheme) {
            if (borderThemeColor == -1) borderColor else borderThemeColor
        } else {
            borderColor
        }

    companion object
}
