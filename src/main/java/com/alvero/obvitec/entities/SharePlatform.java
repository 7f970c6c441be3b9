/*
 * Lists the share destinations, each carrying the string key that getValue returns. Four keys are
 * written inline and the other seven come from ShareItem's constants, so the two sources always
 * agree.
 */
package com.alvero.obvitec.entities;

public enum SharePlatform {
    PLATFORM_WECHAT("wechat"),
    PLATFORM_FRIENDS("friends"),
    PLATFORM_QQ("qq"),
    PLATFORM_QZONE("qzone"),
    PLATFORM_WEIBO(ShareItem.VLAUE_PLATFORM_WEIBO),
    PLATFORM_FB(ShareItem.VLAUE_PLATFORM_FB),
    PLATFORM_TWITTER(ShareItem.VLAUE_PLATFORM_TWITTER),
    PLATFORM_WHATAPP(ShareItem.VLAUE_PLATFORM_WHATAPP),
    PLATFORM_SAVE(ShareItem.VLAUE_PLATFORM_SAVE),
    PLATFORM_COPY(ShareItem.VLAUE_PLATFORM_COPY),
    PLATFORM_MORE(ShareItem.VLAUE_PLATFORM_MORE);
    
    private final String value;

    SharePlatform(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
