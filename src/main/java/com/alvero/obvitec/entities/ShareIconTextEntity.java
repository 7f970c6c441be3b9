/*
 * Describes one share target: a platform, a title, an icon resource id and a callback that
 * receives the platform. All fields are final. Only the title is checked for null, so the platform
 * and the callback can both be null.
 */
package com.alvero.obvitec.entities;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareIconTextEntity {
    private final Function1<SharePlatform, Unit> callback;
    private final int iconRes;
    private final SharePlatform sharePlatform;
    private final String title;

    public ShareIconTextEntity(SharePlatform sharePlatform, String title, int iconRes, Function1<? super SharePlatform, Unit> callback) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.sharePlatform = sharePlatform;
        this.title = title;
        this.iconRes = iconRes;
        // The callback accepts SharePlatform or any supertype. Narrowing the declared type to
        // SharePlatform is sound because the entity only ever needs to pass it a SharePlatform.
        this.callback = (Function1<SharePlatform, Unit>) callback;
    }

    public final SharePlatform getSharePlatform() {
        return this.sharePlatform;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final Function1<SharePlatform, Unit> getCallback() {
        return this.callback;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value; iconRes has none.
    public ShareIconTextEntity(SharePlatform sharePlatform, String title, int iconRes, Function1 callback, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Unlike the other entities here, there is no no-argument constructor built on this one,
        // so callers always supply a mask. For example, a mask of 9 nulls both the platform and
        // the callback but keeps the given title.
        this((defaultsMask & 1) != 0 ? null : sharePlatform, (defaultsMask & 2) != 0 ? "" : title, iconRes, (defaultsMask & 8) != 0 ? null : callback);
    }
}
