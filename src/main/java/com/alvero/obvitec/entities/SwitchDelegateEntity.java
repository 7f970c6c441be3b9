/*
 * Immutable list-row model for a titled switch with an optional background drawable, extending
 * DelegateEntity.
 */
package com.alvero.obvitec.entities;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchDelegateEntity extends DelegateEntity {

    private final Drawable backgroundColor;
    private final String title;
    private final boolean isSwitch;

    /**
     * Mask bit 1 sets title to "", bit 2 sets isSwitch to true and bit 4 sets the drawable to
     * null.
     */
    public SwitchDelegateEntity(String title, boolean isSwitch, Drawable drawable, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? true : isSwitch, (mask & 4) != 0 ? null : drawable);
    }

    public final Drawable getBackgroundColor() {
        return this.backgroundColor;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isSwitch() {
        return this.isSwitch;
    }

    public SwitchDelegateEntity(String title, boolean isSwitch, Drawable backgroundColor) {
        super(null);
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.isSwitch = isSwitch;
        this.backgroundColor = backgroundColor;
    }

    /**
     * Mask 7 applies every default, so the false passed here is overridden and the row starts with
     * isSwitch true.
     */
    public SwitchDelegateEntity() {
        this(null, false, null, 7, null);
    }
}
