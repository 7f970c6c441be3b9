/*
 * A background choice for the word detail screen: a color resource id plus an optional drawable,
 * both fixed at construction.
 */
package com.alvero.obvitec.entities;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class BgColorDelegateEntity extends WordDetailSettingEntity {

    private final int background;

    private final Drawable src;

    public final int getBackground() {
        return this.background;
    }

    public final Drawable getSrc() {
        return this.src;
    }

    public BgColorDelegateEntity(int background, Drawable src) {
        this.background = background;
        this.src = src;
    }

    /**
     * Bit 1 of mask replaces background with 0, and bit 2 replaces src with null. For example,
     * mask 2 keeps the given color and drops the drawable.
     */
    public BgColorDelegateEntity(int background, Drawable src, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : background, (mask & 2) != 0 ? null : src);
    }

    public BgColorDelegateEntity() {
        // Mask 3 sets both bits, giving background 0 and src null.
        this(0, null, 3, null);
    }
}
