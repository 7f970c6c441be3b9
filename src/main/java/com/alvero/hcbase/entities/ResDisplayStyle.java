/*
 * Names the display styles for resources, each tied to a fixed string key that getKey returns;
 * entries exposes every constant in declaration order as a Kotlin enum entries list.
 */
package com.alvero.hcbase.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ResDisplayStyle {
    TEXT_IMG("text_img"),
    TEXT_IMG_COLUMN("text_img_column"),
    TEXT_IMG_ARTICLE("text_img_article"),
    TEXT_IMG_GROW_VALUE("text_img_growthValue");
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String key;

    ResDisplayStyle(String str) {
        this.key = str;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getKey() {
        return this.key;
    }
}
