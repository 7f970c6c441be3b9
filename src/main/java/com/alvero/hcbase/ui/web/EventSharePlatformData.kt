/*
 * Gson payload for a share request from the web page. It says what to share: a webpage with its
 * URL, title and description, or images given as URLs, data strings or per-platform sets. It also
 * says which platforms may show it, and carries the event, download and toast details that go with
 * it.
 */
package com.alvero.hcbase.ui.web

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EventSharePlatformData(
    //分享平台
    @SerializedName("platform") val platform: String = "",
    //分享类型 参考常量定义
    @SerializedName("shareType") val shareType: String = "",
    //图片url数组
    @SerializedName("imageUrls") val imageUrls: List<String> = emptyList(),
    //图片数据数组
    @SerializedName("imageData") val imageData: List<String> = emptyList(),
    //各平台图片分享
    @SerializedName("platformImages") val platformImages: PlatformImages = PlatformImages(),
    @SerializedName("url") val url: String = "", //url
    @SerializedName("title") val title: String = "", //标题
    @SerializedName("desc") val desc: String = "", //描述
    @SerializedName("circle") val circle: MOJiCircleShareData? = null, //MOJi圈数据
    //允许展示的分享平台列表
    @SerializedName("allowedPlatforms") val allowedPlatforms: List<String> = emptyList(),
    @SerializedName("eventName") val eventName: String = "", //事件名
    //下载图片时的图片数据
    @SerializedName("downloadImageData") val downloadImageData: String = "",
    @SerializedName("app") val app: String? = "", //分享app
    // 自定义参数
    @SerializedName("eventParams") val eventParams: Map<String, Any>? = null,
            //toast提示文案
    @SerializedName("shareToastText") val shareToastText: String? = ""
            ) {
    /**
     * SHARE_TYPE_* values are meant for shareType. PLATFORM_* values are meant for platform and
     * the allowedPlatforms entries, and PLATFORM_ALL stands for every platform.
     */
    companion object {
        //网页
        const val SHARE_TYPE_WEBPAGE = "webpage"

        //图片
        const val SHARE_TYPE_IMAGE = "image"

        // 所有平台
        const val PLATFORM_ALL = "all"

        // MOJI圈
        const val PLATFORM_MOJI_CIRCLE = "mojicircle"

        //小红书
        const val PLATFORM_RED_NOTE = "rednote"

        //相册
        const val PLATFORM_ALBUM = "album"

    }
}
