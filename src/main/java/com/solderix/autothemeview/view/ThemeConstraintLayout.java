/*
 * A ConstraintLayout that reports visibility and listener changes to a ThemeViewHelper and
 * delegates corner radius and helper attachment to a RadiusHelper. Each override calls the
 * superclass first and then informs the helper.
 */
package com.solderix.autothemeview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import helper.RadiusHelper;
import helper.ThemeViewHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThemeConstraintLayout extends ConstraintLayout {
    private ThemeViewHelper themeHelper;
    private RadiusHelper radiusHelper;

    protected void onVisibilityChanged(@NotNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Called after the superclass handler, so the helper reacts only after the layout has
        // processed the change.
        this.themeHelper.onVisibilityChanged(visibility);
    }

    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        // The helper receives no listener argument, so setting or clearing a listener triggers the
        // same notification.
        this.themeHelper.onListenerChanged();
    }

    public void setOnLongClickListener(@Nullable OnLongClickListener l) {
        super.setOnLongClickListener(l);
        this.themeHelper.onListenerChanged();
    }

    public void setRadius(int radius) {
        this.radiusHelper.setRadius(radius);
    }

    public void setThemeViewHelper(@NotNull ThemeViewHelper themeViewHelper) {
        // Does not reassign themeHelper, so visibility and listener events keep going to whichever
        // helper that field already holds.
        this.radiusHelper.attach(themeViewHelper);
    }

    public ThemeConstraintLayout(@NotNull Context context, @Nullable final AttributeSet attributeSet) {
        super(context, attributeSet);
        // Built as in ThemeFrameLayout: the radius helper first, attributes loaded before attaching.
        this.radiusHelper = new RadiusHelper();
        this.themeHelper = new ThemeViewHelper(this);
        this.themeHelper.loadAttributes(context, attributeSet, 0);
        this.setThemeViewHelper(this.themeHelper);
    }
}
