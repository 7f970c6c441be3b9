/*
 * A button that reports visibility changes and click or long-click listener changes to a
 * ViewStateHelper, and sends corner radius and theme helper attachment to a separate RadiusHelper.
 * Each override calls the superclass first, so the platform has finished its own handling before
 * the helper is told.
 */
package com.solderix.autothemeview.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import helper.RadiusHelper;
import helper.ViewStateHelper;
import helper.ThemeViewHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThemeButton extends AppCompatButton {
    private ViewStateHelper viewStateHelper;
    private RadiusHelper radiusHelper;

    protected void onVisibilityChanged(@NotNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Runs after the superclass callback, so the helper is notified only once the base view
        // has processed the change.
        this.viewStateHelper.onVisibilityChanged(visibility);
    }

    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        // Only the fact of a change is forwarded, not the listener itself; passing null to clear
        // the listener notifies the helper the same way.
        this.viewStateHelper.onListenerChanged();
    }

    public void setOnLongClickListener(@Nullable OnLongClickListener l) {
        super.setOnLongClickListener(l);
        this.viewStateHelper.onListenerChanged();
    }

    public void setRadius(int radius) {
        this.radiusHelper.setRadius(radius);
    }

    public void setThemeViewHelper(@NotNull ThemeViewHelper themeViewHelper) {
        // The theme helper is handed to the radius helper rather than stored here; the
        // viewStateHelper field is untouched.
        this.radiusHelper.attach(themeViewHelper);
    }

    protected ThemeButton() {
        super(null, null);
    }
}
