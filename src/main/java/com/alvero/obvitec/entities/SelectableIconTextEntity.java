/*
 * Describes one selectable row of icon and text. It has a mutable selection flag, fixed top and
 * bottom position flags, and an optional no-argument callback. Only the text is required non-null;
 * the callback may be absent.
 */
package com.alvero.obvitec.entities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableIconTextEntity extends DelegateEntity {
    /**
     * May be null, both by default and when passed directly, so any caller invoking it must check
     * first.
     */
    private final Function0<Unit> callback;
    private final boolean isBottom;
    private boolean isSelect;
    private final boolean isTop;
    private final String text;

    public SelectableIconTextEntity() {
        // Mask 31 sets all five bits, giving empty text, all three flags false and no callback.
        this(null, false, false, false, null, 31, null);
    }

    public SelectableIconTextEntity(String text, boolean isSelect, boolean isTop, boolean isBottom, Function0<Unit> callback) {
        super(null);
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.isSelect = isSelect;
        this.isTop = isTop;
        this.isBottom = isBottom;
        this.callback = callback;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    /**
     * Changes only this row. Rows selected together are not cleared here, so a caller keeping
     * single selection must unset the others itself.
     */
    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public final boolean isTop() {
        return this.isTop;
    }

    public final boolean isBottom() {
        return this.isBottom;
    }

    public final Function0<Unit> getCallback() {
        return this.callback;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public SelectableIconTextEntity(String text, boolean isSelect, boolean isTop, boolean isBottom, Function0 callback, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? "" : text, (defaultsMask & 2) != 0 ? false : isSelect, (defaultsMask & 4) != 0 ? false : isTop, (defaultsMask & 8) != 0 ? false : isBottom, (defaultsMask & 16) != 0 ? null : callback);
    }
}
