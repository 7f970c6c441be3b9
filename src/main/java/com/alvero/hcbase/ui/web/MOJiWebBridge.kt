/*
 * Models one message a web page sends to the app, parsed by Gson. The bridgeEvent key fills event,
 * which names the action, while data holds its arguments and value holds a single string argument.
 * Gson fills an untyped Map with Double for every JSON number, so handlers must convert numeric
 * arguments.
 */
package com.alvero.hcbase.ui.web

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MOJiWebBridge(
    @SerializedName("bridgeEvent")
    val event: String = "",
    @SerializedName("data")
    val data: Map<String, Any> = emptyMap(),
    @SerializedName("value")
    val value: String = ""
) {
    /**
     * Matching on event is exact and case-sensitive, so these must equal the page's strings.
     */
    companion object {
        const val EVENT_GO_BACK = "goBack"  // 退出当前 webView 页面
        const val EVENT_CLOSE_PAGE = "closePage"
        const val EVENT_SHARE_INFO = "shareInfo"  // 分享给平台
        const val EVENT_TRACK_EVENT = "trackEvent"
        const val EVENT_CLICK_BACK = "backAction"
        const val EVENT_DO_LOGIN = "doLogin"
        const val EVENT_SHARE_PLATFORM = "sharePlatform"
        const val EVENT_VIBRATE = "vibrate" // 震动
        const val EVENT_OPEN_WECHAT_SERVICE = "openWechatService"   // 打开微信客服
        const val EVENT_IS_APP_INSTALLED = "isAppInstalled"         // 是否已安装指定的软件
        const val EVENT_SESSION_HAS_EXPIRED = "sessionHasExpired"   //session失效提示
        const val EVENT_DOWNLOAD_FILE = "downloadFile"              // 下载文件
        const val EVENT_CAN_OPEN_APP_PAGE = "canOpenAppPage"        // 是否可以打开指定的软件
        const val EVENT_BIND_MOBILE = "bindMobile"                  // 绑定手机
        const val EVENT_ADD_CALENDAR_EVENT = "addCalendarEvent"     //写入系统日历事件
        /**
         * These two are tracking eventName values, not bridgeEvent values.
         */
        const val RESOURCE_SHOW_TRACK_EVENT = "resourceShowTrackEvent"    // 资源曝光 eventName
        const val RESOURCE_CLICK_TRACK_EVENT = "resourceClickTrackEvent"  // 资源点击 eventName
    }
}
