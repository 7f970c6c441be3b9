/*
 * One icon-and-text item with a tag, an image service id, a dot flag and an optional click
 * callback. Only the title and icon resource can change after construction. The title, tag and
 * service id must be non-null, while the callback may be null.
 */
package com.alvero.obvitec.entities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class IconTextEntity {

    private String title;

    private int iconRes;

    private final String tag;

    private final String serviceIdForImage;

    private final boolean isShowDot;

    private final Function0<Unit> callback;

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getServiceIdForImage() {
        return this.serviceIdForImage;
    }

    public final boolean isShowDot() {
        return this.isShowDot;
    }

    public final Function0<Unit> getCallback() {
        return this.callback;
    }

    public IconTextEntity(String title, int iconRes, String tag, String serviceIdForImage, boolean isShowDot, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(serviceIdForImage, "serviceIdForImage");
        this.title = title;
        this.iconRes = iconRes;
        this.tag = tag;
        this.serviceIdForImage = serviceIdForImage;
        this.isShowDot = isShowDot;
        this.callback = callback;
    }

    /**
     * Mask bits 1, 4, 8, 16 and 32 reset title, tag, serviceIdForImage, isShowDot and callback to
     * "", "", "", false and null. iconRes has no default and is passed through whatever the mask.
     * For example, mask 60 = 4+8+16+32 keeps the title and icon and clears the rest.
     */
    public IconTextEntity(String title, int iconRes, String tag, String serviceIdForImage, boolean isShowDot, Function0 callback, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : title, iconRes, (mask & 4) != 0 ? "" : tag, (mask & 8) != 0 ? "" : serviceIdForImage, (mask & 16) != 0 ? false : isShowDot, (mask & 32) != 0 ? null : callback);
    }
}
