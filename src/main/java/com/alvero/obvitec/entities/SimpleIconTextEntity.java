/*
 * Immutable list-row model holding text plus optional secondary text, text colour, left icon, top
 * and bottom flags and a click callback, as a DelegateEntity subtype. Only text must be non-null.
 * The no-argument constructor gives empty text with every option off or null.
 */
package com.alvero.obvitec.entities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleIconTextEntity extends DelegateEntity {

    private final String text;
    private final String subText;
    private final Integer textColor;
    private final int leftIcon;
    private final boolean isTop;
    private final boolean isBottom;
    private final Function0<Unit> callback;

    /**
     * Each set bit of mask swaps one argument for its default, and the marker is ignored. Bit 1
     * sets text to "". Bits 2, 4 and 64 set subText, textColor and callback to null. Bit 8 sets
     * leftIcon to 0, and bits 16 and 32 set the two flags to false. For example, mask 3 replaces
     * only text and subText.
     */
    public SimpleIconTextEntity(String text, String subText, Integer textColor, int leftIcon, boolean isTop, boolean isBottom, Function0 callback, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : text, (mask & 2) != 0 ? null : subText, (mask & 4) != 0 ? null : textColor, (mask & 8) != 0 ? 0 : leftIcon, (mask & 16) != 0 ? false : isTop, (mask & 32) != 0 ? false : isBottom, (mask & 64) != 0 ? null : callback);
    }

    public final Function0<Unit> getCallback() {
        return this.callback;
    }

    public final int getLeftIcon() {
        return this.leftIcon;
    }

    public final String getSubText() {
        return this.subText;
    }

    public final String getText() {
        return this.text;
    }

    public final Integer getTextColor() {
        return this.textColor;
    }

    public final boolean isBottom() {
        return this.isBottom;
    }

    public final boolean isTop() {
        return this.isTop;
    }

    public SimpleIconTextEntity(String text, String subText, Integer textColor, int leftIcon, boolean isTop, boolean isBottom, Function0<Unit> callback) {
        super(null);
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.subText = subText;
        this.textColor = textColor;
        this.leftIcon = leftIcon;
        this.isTop = isTop;
        this.isBottom = isBottom;
        this.callback = callback;
    }

    public SimpleIconTextEntity() {
        this(null, null, null, 0, false, false, null, 127, null);
    }
}
