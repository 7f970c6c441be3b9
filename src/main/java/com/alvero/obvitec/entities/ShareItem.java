/*
 * Holds one share-menu entry: a platform key string, an int icon value and a title, all changeable
 * through setters. The public string constants are the platform keys, and SharePlatform takes
 * seven of its values straight from them. Both strings are rejected when null, in the constructor
 * and in each string setter; the int accepts any value.
 */
package com.alvero.obvitec.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareItem {
    public static final Companion Companion = new Companion(null);

    /**
     * SharePlatform reads several of these constants directly, so editing a value here also
     * changes the value of the matching enum entry.
     */
    public static final String VLAUE_PLATFORM_COPY = "copy";

    public static final String VLAUE_PLATFORM_FB = "fb";

    public static final String VLAUE_PLATFORM_FRIENDS = "friends";

    public static final String VLAUE_PLATFORM_MORE = "more";

    public static final String VLAUE_PLATFORM_QQ = "qq";

    public static final String VLAUE_PLATFORM_QZONE = "qzone";

    public static final String VLAUE_PLATFORM_SAVE = "save";

    public static final String VLAUE_PLATFORM_TWITTER = "twitter";

    public static final String VLAUE_PLATFORM_WECHAT = "wechat";

    /**
     * The value stored for this key is "sina", so any code that compares strings must use "sina".
     */
    public static final String VLAUE_PLATFORM_WEIBO = "sina";

    public static final String VLAUE_PLATFORM_WHATAPP = "whatapp";
    private String appType;

    private int iconRes;

    private String icomTitle;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ShareItem(String appType, int iconRes, String icomTitle) {
        Intrinsics.checkNotNullParameter(appType, "appType");
        Intrinsics.checkNotNullParameter(icomTitle, "icomTitle");
        this.appType = appType;
        this.iconRes = iconRes;
        this.icomTitle = icomTitle;
    }

    public final String getAppType() {
        return this.appType;
    }

    public final String getIcomTitle() {
        return this.icomTitle;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final void setAppType(String appType) {
        Intrinsics.checkNotNullParameter(appType, "<set-?>");
        this.appType = appType;
    }

    public final void setIcomTitle(String icomTitle) {
        Intrinsics.checkNotNullParameter(icomTitle, "<set-?>");
        this.icomTitle = icomTitle;
    }

    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
}
