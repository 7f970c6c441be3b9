/*
 * Immutable setting-row model with a title, subtitle and hint (all non-null), a right icon int, an
 * optional background drawable and a corner flag, extending WordDetailSettingEntity.
 */
package com.alvero.obvitec.entities;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WordSpellDelegateEntity extends WordDetailSettingEntity {

    private final Drawable backgroundColor;

    private final String hint;
    private final int rightIcon;

    private final String subTitle;

    private final String title;
    private final boolean isShowCorner;

    public WordSpellDelegateEntity(String title, String subTitle, String hint, int rightIcon, Drawable drawable, boolean isShowCorner, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits 1, 2 and 4 turn title, subTitle and hint into "". Bit 8 makes rightIcon 0, bit
        // 16 makes the drawable null and bit 32 makes isShowCorner true. The hint test is written
        // with the branches the other way round, but it chooses the same way: a clear bit keeps
        // the argument.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : subTitle, (mask & 4) == 0 ? hint : "", (mask & 8) != 0 ? 0 : rightIcon, (mask & 16) != 0 ? null : drawable, (mask & 32) != 0 ? true : isShowCorner);
    }

    public final Drawable getBackgroundColor() {
        return this.backgroundColor;
    }

    public final String getHint() {
        return this.hint;
    }

    public final int getRightIcon() {
        return this.rightIcon;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isShowCorner() {
        return this.isShowCorner;
    }

    public WordSpellDelegateEntity(String title, String subTitle, String hint, int rightIcon, Drawable backgroundColor, boolean isShowCorner) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(hint, "hint");
        this.title = title;
        this.subTitle = subTitle;
        this.hint = hint;
        this.rightIcon = rightIcon;
        this.backgroundColor = backgroundColor;
        this.isShowCorner = isShowCorner;
    }

    /**
     * Mask 63 sets every bit, so all defaults apply and isShowCorner starts true.
     */
    public WordSpellDelegateEntity() {
        this(null, null, null, 0, null, false, 63, null);
    }
}
