/*
 * An edit text that reports visibility changes and click or long-click listener changes to a
 * ViewStateHelper, while corner radius and theme helper attachment go to a RadiusHelper. Every
 * override lets the superclass act first and then notifies the matching helper.
 */
package com.solderix.autothemeview.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import helper.RadiusHelper;
import helper.ViewStateHelper;
import helper.ThemeViewHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThemeEditText extends AppCompatEditText {
    private ViewStateHelper viewStateHelper;
    private RadiusHelper radiusHelper;

    protected void onVisibilityChanged(@NotNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The superclass runs first so the helper is notified only after the base view has
        // processed the change.
        this.viewStateHelper.onVisibilityChanged(visibility);
    }

    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        // Only a change notice is forwarded; a null listener triggers the same call as a real one.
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
        // The attached helper goes only to the radius helper; viewStateHelper keeps receiving the
        // event callbacks.
        this.radiusHelper.attach(themeViewHelper);
    }

    protected ThemeEditText() {
        super(null, null);
    }
}
