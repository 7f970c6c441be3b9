/*
 * A plain View that forwards visibility and click or long-click listener changes to a
 * ThemeViewHelper and delegates corner radius and helper attachment to a RadiusHelper, always
 * after the superclass has run.
 */
package com.solderix.autothemeview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import helper.RadiusHelper;
import helper.ThemeViewHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThemeView extends View {
    private ThemeViewHelper themeHelper;
    private RadiusHelper radiusHelper;

    protected void onVisibilityChanged(@NotNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // After the superclass call, so the helper sees the change only once the base view has
        // processed it.
        this.themeHelper.onVisibilityChanged(visibility);
    }

    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        // The helper learns only that a listener changed; null behaves the same.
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
        // themeHelper is left as is; only the radius helper receives the new helper.
        this.radiusHelper.attach(themeViewHelper);
    }

    public ThemeView(@NotNull Context context, @Nullable final AttributeSet attributeSet) {
        super(context, attributeSet);
        // Built as in ThemeFrameLayout: the radius helper first, attributes loaded before attaching.
        this.radiusHelper = new RadiusHelper();
        this.themeHelper = new ThemeViewHelper(this);
        this.themeHelper.loadAttributes(context, attributeSet, 0);
        this.setThemeViewHelper(this.themeHelper);
    }
}
