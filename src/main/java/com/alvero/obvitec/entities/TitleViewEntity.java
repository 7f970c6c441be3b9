/*
 * Immutable header-row model with a non-null title, an optional right drawable, a divider colour
 * int and a divider flag, extending WordDetailSettingEntity.
 */
package com.alvero.obvitec.entities;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TitleViewEntity extends WordDetailSettingEntity {

    private final Drawable rightIcon;
    private final String title;
    private final int dividerColor;
    private final boolean isShowDivider;

    /**
     * Mask bits 1, 2, 4 and 8 give title "", rightIcon null, dividerColor 0 and isShowDivider
     * true. Higher bits have no effect here.
     */
    public TitleViewEntity(String title, Drawable drawable, int dividerColor, boolean isShowDivider, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? null : drawable, (mask & 4) != 0 ? 0 : dividerColor, (mask & 8) != 0 ? true : isShowDivider);
    }

    public final int getDividerColor() {
        return this.dividerColor;
    }

    public final Drawable getRightIcon() {
        return this.rightIcon;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isShowDivider() {
        return this.isShowDivider;
    }

    public TitleViewEntity(String title, Drawable rightIcon, int dividerColor, boolean isShowDivider) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.rightIcon = rightIcon;
        this.dividerColor = dividerColor;
        this.isShowDivider = isShowDivider;
    }

    /**
     * With mask 15 all defaults apply, so the divider shows even though false is passed in.
     */
    public TitleViewEntity() {
        this(null, null, 0, false, 15, null);
    }
}
