/*
 * Filters a share-channel list down to the entries whose target app is installed, keeping the
 * input order and returning a new list.
 */
package app.util;

import com.blankj.utilcode.util.AppUtils;
import com.alvero.obvitec.entities.ShareIconTextEntity;
import com.alvero.obvitec.entities.SharePlatform;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
/**
 * 用于过滤分享渠道。
 */
public final class ShareFilterKt {

    /**
     * Entries with no platform, or with a platform outside the listed cases, are always kept.
     * WeChat and Moments share one package check, as do QQ and Qzone. Each entry queries
     * installation on its own, so several WeChat entries check the same package several times.
     */
    public static final List<ShareIconTextEntity> filterInstalledShareIcons(List<ShareIconTextEntity> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Collection destination = new ArrayList();
        for (Object element : list) {
            boolean appInstalled;
            SharePlatform sharePlatform = ((ShareIconTextEntity) element).getSharePlatform();
            if (sharePlatform == null) {
                appInstalled = true;
            } else {
                // Only the matched platforms consult AppUtils.isAppInstalled with a fixed package
                // name. Any newly added platform falls to the default branch and is kept without a
                // check.
                switch (sharePlatform) {
                    case PLATFORM_WECHAT:// 微信
                    case PLATFORM_FRIENDS:// 微信的朋友圈
                        appInstalled = AppUtils.isAppInstalled("com.tencent.mm");
                        break;
                    case PLATFORM_QQ:// QQ
                    case PLATFORM_QZONE:// QQ空间
                        appInstalled = AppUtils.isAppInstalled("com.tencent.mobileqq");
                        break;
                    case PLATFORM_WEIBO:// 微博
                        appInstalled = AppUtils.isAppInstalled("com.sina.weibo");
                        break;
                    case PLATFORM_TWITTER:// Twitter
                        appInstalled = AppUtils.isAppInstalled("com.twitter.android");
                        break;
                    case PLATFORM_WHATAPP:// WhatApp
                        appInstalled = AppUtils.isAppInstalled("com.whatsapp");
                        break;
                    default:
                        appInstalled = true;
                }
            }
            Boolean keep = appInstalled;
            // For example, the input [WECHAT, QQ, entry with null platform] with only QQ installed
            // gives [QQ, entry with null platform].
            if (keep) {
                destination.add(element);
            }
        }
        // The result is a fresh list built from the kept elements, and the input list is not
        // modified.
        return CollectionsKt.toList(destination);
    }
}
