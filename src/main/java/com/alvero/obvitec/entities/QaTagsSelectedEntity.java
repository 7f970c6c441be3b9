/*
 * Models one tag option with its text and two toggles, selected and unable. Both toggles stay
 * mutable for later taps, while the text is fixed at construction.
 */
package com.alvero.obvitec.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QaTagsSelectedEntity extends QaTagsDelegateEntity {
    private boolean isSelected;
    private boolean isUnable;
    private final String text;

    public QaTagsSelectedEntity() {
        // Mask 7 sets all three bits, giving an unselected, enabled tag with empty text.
        this(false, null, false, 7, null);
    }

    /**
     * A null text throws before either flag is stored. The flags are independent, so nothing here
     * stops a tag from being marked both selected and unable.
     */
    public QaTagsSelectedEntity(boolean isSelected, String text, boolean isUnable) {
        super(null);
        Intrinsics.checkNotNullParameter(text, "text");
        this.isSelected = isSelected;
        this.text = text;
        this.isUnable = isUnable;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isUnable() {
        return this.isUnable;
    }

    public final void setUnable(boolean isUnable) {
        this.isUnable = isUnable;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public QaTagsSelectedEntity(boolean isSelected, String text, boolean isUnable, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? false : isSelected, (defaultsMask & 2) != 0 ? "" : text, (defaultsMask & 4) != 0 ? false : isUnable);
    }
}
