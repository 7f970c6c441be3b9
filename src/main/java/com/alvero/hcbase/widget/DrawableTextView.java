/*
 * Lets a TextView's compound drawables be sized from the drawableWidth and drawableHeight
 * attributes instead of their intrinsic size. The constructor reads both as pixel dimensions. When
 * both are positive, it pushes the current drawables back through the overridden intrinsic-bounds
 * setter. That setter gives each drawable bounds from getDrawableSize and then calls
 * setCompoundDrawables, which keeps those bounds as they are.
 */
package com.alvero.hcbase.widget;

import com.obvitec.qa.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class DrawableTextView extends AppCompatTextView {
    public static final Companion Companion = new Companion(null);
    /**
     * Pixel sizes from getDimension; 0 or less means unset, and both must be positive before
     * either is used.
     */
    private float drawableWidth;
    private float drawableHeight;

    public DrawableTextView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps attributeSet and replaces the placeholder 0 with a defStyleAttr of 0.
        this(context, attributeSet, 0, 4, null);
    }

    // Uses the configured size when both dimensions are set, else the intrinsic size
    private final int getDrawableSize(Drawable drawable, int axis) {
        float width = this.drawableWidth;
        if (width > 0.0f) {
            float height = this.drawableHeight;
            if (height > 0.0f) {
                // Axis 0 means width and any other value means height; the float is truncated, so
                // 24.7px becomes 24.
                return axis == 0 ? (int) width : (int) height;
            }
        }
        // If only one size is set, for example width 20 and height 0, both axes fall back to the
        // drawable's intrinsic size.
        return axis == 0 ? drawable.getIntrinsicWidth() : drawable.getIntrinsicHeight();
    }

    public final float getDrawableHeight() {
        return this.drawableHeight;
    }

    public final float getDrawableWidth() {
        return this.drawableWidth;
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        if (drawable != null) {
            drawable.setBounds(0, 0, getDrawableSize(drawable, 0), getDrawableSize(drawable, 1));
        }
        if (drawable3 != null) {
            drawable3.setBounds(0, 0, getDrawableSize(drawable3, 0), getDrawableSize(drawable3, 1));
        }
        if (drawable2 != null) {
            drawable2.setBounds(0, 0, getDrawableSize(drawable2, 0), getDrawableSize(drawable2, 1));
        }
        if (drawable4 != null) {
            drawable4.setBounds(0, 0, getDrawableSize(drawable4, 0), getDrawableSize(drawable4, 1));
        }
        setCompoundDrawables(drawable, drawable2, drawable3, drawable4);
    }

    public final void setDrawableHeight(float height) {
        // Only later calls to setCompoundDrawablesWithIntrinsicBounds use the new value; drawables
        // already shown keep their bounds.
        this.drawableHeight = height;
    }

    public final void setDrawableWidth(float width) {
        this.drawableWidth = width;
    }

    public DrawableTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public DrawableTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.DrawableTextView);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        this.drawableWidth = obtainStyledAttributes.getDimension(R.styleable.DrawableTextView_drawableWidth, 0.0f);
        this.drawableHeight = obtainStyledAttributes.getDimension(R.styleable.DrawableTextView_drawableHeight, 0.0f);
        // The TypedArray is recycled once both values have been copied into fields.
        obtainStyledAttributes.recycle();
        // The fields are still 0 while the superclass constructor runs, so any bounds set then
        // used intrinsic sizes; this re-applies them with the configured size.
        if (this.drawableWidth > 0.0f && this.drawableHeight > 0.0f) {
            Drawable[] compoundDrawables = getCompoundDrawables();
            Intrinsics.checkNotNullExpressionValue(compoundDrawables, "getCompoundDrawables(...)");
            // getCompoundDrawables returns left, top, right and bottom in that order, matching the
            // setter's parameters.
            setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
