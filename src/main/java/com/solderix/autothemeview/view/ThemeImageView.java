/*
 * An image view that creates a RadiusHelper and an AttributeHelper during construction, loads the
 * attribute helper's values and attaches it to the radius helper. AttributeHelper is passed where
 * a ThemeViewHelper is expected, so it is used through that type. Visibility and listener events
 * go to the attribute helper, while corner radius goes to the radius helper.
 */
package com.solderix.autothemeview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import helper.AttributeHelper;
import helper.RadiusHelper;
import helper.ThemeViewHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThemeImageView extends AppCompatImageView {
    private final RadiusHelper radiusHelper;
    private AttributeHelper attributeHelper;

    public ThemeImageView(@NotNull Context context, @Nullable final AttributeSet attributeSet) {
        // The two-argument form used for XML inflation passes defStyleAttr 0, meaning no default
        // style attribute is consulted.
        this(context, attributeSet, 0);
    }

    public ThemeImageView(@NotNull Context context, @Nullable final AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Created first because setThemeViewHelper at the end of the constructor calls into it.
        this.radiusHelper = new RadiusHelper();
        this.attributeHelper = new AttributeHelper(this);
        // Attributes are loaded before attachment, so the radius helper gets a helper that has
        // already read them.
        this.attributeHelper.loadAttributes(context, attributeSet, defStyleAttr);
        // Safe to call from the constructor since the final class rules out a subclass override
        // running on a half-built object.
        this.setThemeViewHelper(this.attributeHelper);
    }

    protected void onVisibilityChanged(@NotNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        this.attributeHelper.onVisibilityChanged(visibility);
    }

    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        if (this.attributeHelper != null) {
            this.attributeHelper.onListenerChanged();
        }
    }

    public void setOnLongClickListener(@Nullable OnLongClickListener l) {
        super.setOnLongClickListener(l);
        this.attributeHelper.onListenerChanged();
    }

    public void setRadius(int radius) {
        this.radiusHelper.setRadius(radius);
    }

    public void setThemeViewHelper(@NotNull ThemeViewHelper themeViewHelper) {
        // Only forwards to the radius helper; attributeHelper keeps receiving visibility and
        // listener events.
        this.radiusHelper.attach(themeViewHelper);
    }
}
