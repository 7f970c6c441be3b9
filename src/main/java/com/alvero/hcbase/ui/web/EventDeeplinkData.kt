/*
 * Gson payload for a link the web page asks to open, and how to open it. The JSON key closeWebview
 * fills closeWebView. Every parameter has a default, so a key missing from the JSON keeps its
 * default.
 */
package com.alvero.hcbase.ui.web

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EventDeeplinkData(
    //跳转URL
    @SerializedName("url") val url: String? = "",
    //打开方式，参数值：browser(浏览器)和 webview(内置 webview)
    @SerializedName("openType") val openType: String = "",
    //打开链接是否关闭当前webiview，true时关闭，false或者为空的时候不关闭
    @SerializedName("closeWebview") val closeWebView: Boolean = false,
    //是否一级页面
    @SerializedName("isDeepLink") val isDeepLink: Boolean = true
            ) {
    /**
     * Expected values for openType.
     */
    companion object {
        //浏览器
        const val OPEN_TYPE_BROWSER= "browser"

        //内置webview
        const val OPEN_TYPE_WEB_VIEW= "webview"
    }
}
