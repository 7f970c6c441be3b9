/*
 * Raised-button widget: a colored front layout holding an icon and text sits over a bottom view,
 * and the front's bottom margin sets how much of the base shows. Backgrounds are rounded
 * GradientDrawables, rebuilt whenever the enabled state or the back color changes. Outline and
 * back colors default to the fill color darkened to 75%. The child views are nullable fields, so
 * each setter skips a missing view. setText adjusts the text and its icon gap together, and line
 * limiting waits until layout gives a line count.
 */
package com.zalveno.base.widget;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ext.ViewExtensions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;
public final class MechButton extends FrameLayout {
    public static final Companion Companion = new Companion(null);

    private LinearLayout frontView;
    private View bottomView;
    private ImageView iconView;
    private TextView textView;

    private int enabledColor;
    private int disabledColor;
    private int viewBackColor;
    private int iconMargin;
    private float pressDepth;
    private float strokeWidth;
    private float cornerRadius;

    /**
     * Shape 0 is a rectangle rounded by radius, and the stroke is drawn only for a positive width,
     * so passing 0 gives a plain fill.
     */
    private GradientDrawable buildBackground(int color, float radius, int stroke, int strokeColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(radius);
        if (stroke > 0) {
            gradientDrawable.setStroke(stroke, strokeColor);
        }
        return gradientDrawable;
    }

    /**
     * Scales each RGB channel by 0.75 and keeps alpha; e.g. 0xFF4080C0 becomes red 48, green 96,
     * blue 144, with each channel clamped to 0..255.
     */
    private int darkenColor(int color) {
        return Color.argb(Color.alpha(color), RangesKt.coerceIn((int) (((float) Color.red(color)) * 0.75f), 0, 255), RangesKt.coerceIn((int) (((float) Color.green(color)) * 0.75f), 0, 255), RangesKt.coerceIn((int) (((float) Color.blue(color)) * 0.75f), 0, 255));
    }

    private static final void limitMaxLines(MechButton mechButton, int maxLines) {
        TextView textView = mechButton.textView;
        // Clamps only when the text exceeds maxLines, so shorter text keeps its current setting;
        // getLineCount is 0 before layout, which is why callers post this.
        if ((textView != null ? textView.getLineCount() : 0) > maxLines) {
            if (textView != null) {
                textView.setMaxLines(maxLines);
            }
            if (textView != null) {
                textView.setEllipsize(TextUtils.TruncateAt.END);
            }
        }
    }

    public final View getBottomView() {
        return this.bottomView;
    }

    public final LinearLayout getFrontView() {
        return this.frontView;
    }

    public final ImageView getIconView() {
        return this.iconView;
    }

    public final TextView getTextView() {
        return this.textView;
    }

    public final void setEnableState(boolean enabled) {
        setEnabled(enabled);
        View view = this.bottomView;
        if (view != null) {
            ViewExtensions.setViewEnabled(view, enabled);
        }
        // The outline uses the darkened fill color, so enabled and disabled buttons each get a
        // matching edge; strokeWidth is truncated to int, so widths below 1 draw no stroke.
        int color = enabled ? this.enabledColor : this.disabledColor;
        LinearLayout linearLayout = this.frontView;
        if (linearLayout != null) {
            linearLayout.setBackground(buildBackground(color, this.cornerRadius, (int) this.strokeWidth, darkenColor(color)));
        }
    }

    public final void setPressDepth(float depth) {
        // depth is given in dp, and its px value becomes the front's bottom margin. Mask 7 flags
        // the left, top and right arguments as defaulted, so only the bottom margin is supplied.
        float depthPx = ViewExtensions.dpToPx(depth);
        this.pressDepth = depthPx;
        LinearLayout linearLayout = this.frontView;
        if (linearLayout != null) {
            ViewExtensions.setMargins$default(linearLayout, 0, 0, 0, (int) depthPx, 7, null);
        }
    }

    public final void setText(String text) {
        TextView textView = this.textView;
        if (textView != null) {
            textView.setText(text);
        }
        if (textView != null) {
            // -2 is WRAP_CONTENT. The start margin separates the text from the icon only when the
            // icon is VISIBLE (0), so a hidden or gone icon leaves no gap.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            int marginStart = 0;
            ImageView imageView = this.iconView;
            if (imageView != null && imageView.getVisibility() == 0) {
                marginStart = this.iconMargin;
            }
            layoutParams.setMarginStart(marginStart);
            textView.setLayoutParams(layoutParams);
        }
        TextView view = this.textView;
        if (view != null) {
            ViewExtensions.updateText$default(view, false, 1, null);
        }
    }

    public final void setTextColor(int color) {
        TextView textView = this.textView;
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

    public final void setTextMaxLine(int maxLines) {
        View view = this.textView;
        if (view != null) {
            // Posted to the text view's queue so the check runs after the pending layout, when the
            // line count is known.
            view.post(() -> limitMaxLines(this, maxLines));
        }
    }

    public final void setViewBackBackgroundColor(int color) {
        // A color of 0 selects the default back color, the enabled color darkened to 75%; the
        // result is stored in viewBackColor.
        int backColor = color == 0 ? darkenColor(this.enabledColor) : color;
        this.viewBackColor = backColor;
        View view = this.bottomView;
        if (view != null) {
            view.setBackground(buildBackground(backColor, this.cornerRadius, 0, 0));
        }
        float stroke = this.strokeWidth;
        // With a stroke, the front is redrawn in enabledColor with an outline in the back color,
        // so call setEnableState afterwards when the button must look disabled.
        if (stroke > 0.0f) {
            LinearLayout linearLayout = this.frontView;
            if (linearLayout != null) {
                linearLayout.setBackground(buildBackground(this.enabledColor, this.cornerRadius, (int) stroke, backColor));
            }
        }
    }

    protected MechButton() {
        super(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
