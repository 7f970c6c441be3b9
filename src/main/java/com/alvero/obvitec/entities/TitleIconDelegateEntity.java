/*
 * Immutable settings-row model with a title, a right icon int, an optional background drawable, a
 * corner flag and an optional click action. It extends WordDetailSettingEntity, so it sits in that
 * DelegateEntity branch. The title is the only argument checked for null.
 */
package com.alvero.obvitec.entities;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TitleIconDelegateEntity extends WordDetailSettingEntity {

    private final Drawable backgroundColor;
    private final Function0<Unit> itemClick;
    private final int rightIcon;
    private final String title;
    private final boolean isShowCorner;

    /**
     * Mask bits 1, 2, 4, 8 and 16 replace title, rightIcon, drawable, isShowCorner and itemClick
     * with "", 0, null, true and null.
     */
    public TitleIconDelegateEntity(String title, int rightIcon, Drawable drawable, boolean isShowCorner, Function0 itemClick, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? 0 : rightIcon, (mask & 4) != 0 ? null : drawable, (mask & 8) != 0 ? true : isShowCorner, (mask & 16) != 0 ? null : itemClick);
    }

    public final Drawable getBackgroundColor() {
        return this.backgroundColor;
    }

    public final Function0<Unit> getItemClick() {
        return this.itemClick;
    }

    public final int getRightIcon() {
        return this.rightIcon;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isShowCorner() {
        return this.isShowCorner;
    }

    public TitleIconDelegateEntity(String title, int rightIcon, Drawable backgroundColor, boolean isShowCorner, Function0<Unit> itemClick) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.rightIcon = rightIcon;
        this.backgroundColor = backgroundColor;
        this.isShowCorner = isShowCorner;
        this.itemClick = itemClick;
    }

    /**
     * Mask 31 applies every default, so the false passed for isShowCorner becomes true.
     */
    public TitleIconDelegateEntity() {
        this(null, 0, null, false, null, 31, null);
    }
}
