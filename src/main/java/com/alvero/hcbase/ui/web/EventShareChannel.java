/*
 * Lists the share targets, each paired with a fixed string key that getKey returns. getEntries
 * hands out a list that is built once from values().
 */
package com.alvero.hcbase.ui.web;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.annotation.Keep;

@Keep
public enum EventShareChannel {
    WECHAT_CHAT("wechatChat"),
    WECHAT_MOMENT("wechatMoment"),
    QQ_CHAT("qqChat"),
    RED_BOOK("redBook"),
    SINA_WEIBO("sinaWeibo"),
    MOJI_CIRCLE("mojiCircle");

    /**
     * Built once when the class loads, so every getEntries call returns this same object.
     */
    private static final EnumEntries<EventShareChannel> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;

    EventShareChannel(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }

    public static EnumEntries<EventShareChannel> getEntries() {
        return $ENTRIES;
    }
}
