/*
 * A FrameLayout that builds its own RadiusHelper and ThemeViewHelper in the constructor, loads the
 * theme helper's attributes, then attaches that helper to the radius helper. Afterwards visibility
 * and listener changes go to themeHelper while radius changes go to radiusHelper. The constructor
 * order matters because attachment uses the radius helper and should see a helper whose attributes
 * are already loaded.
 */
package com.solderix.autothemeview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import helper.RadiusHelper;
import helper.ThemeViewHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThemeFrameLayout extends FrameLayout {
    private final RadiusHelper radiusHelper;
    private ThemeViewHelper themeHelper;

    /**
     * The two-argument form used for XML inflation passes 0 for both defStyleAttr and defStyleRes,
     * so no default style is applied.
     */
    public ThemeFrameLayout(@NotNull Context context, @Nullable final AttributeSet attributeSet) {
        this(context, attributeSet, 0, 0);
    }

    public ThemeFrameLayout(@NotNull Context context, @Nullable final AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        // Must be created before setThemeViewHelper below, since that method calls into
        // radiusHelper.
        this.radiusHelper = new RadiusHelper();
        this.themeHelper = new ThemeViewHelper(this);
        // Attributes are read before attachment, so the radius helper receives a helper that has
        // already loaded them.
        this.themeHelper.loadAttributes(context, attributeSet, defStyleAttr);
        // Calling this public method from the constructor is safe from overrides because the class
        // is final.
        this.setThemeViewHelper(this.themeHelper);
    }

    protected void onVisibilityChanged(@NotNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        this.themeHelper.onVisibilityChanged(visibility);
    }

    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        if (this.themeHelper != null) {
            this.themeHelper.onListenerChanged();
        }
    }

    public void setOnLongClickListener(@Nullable OnLongClickListener l) {
        super.setOnLongClickListener(l);
        this.themeHelper.onListenerChanged();
    }

    public void setRadius(int radius) {
        this.radiusHelper.setRadius(radius);
    }

    public void setThemeViewHelper(@NotNull ThemeViewHelper themeViewHelper) {
        // Does not replace themeHelper, so later events still go to the helper built in the
        // constructor.
        this.radiusHelper.attach(themeViewHelper);
    }
}
