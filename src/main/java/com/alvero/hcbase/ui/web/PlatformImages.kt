/*
 * Holds one image string per share destination, read by Gson. The JSON keys differ from the Kotlin
 * property names, so raw JSON must use the SerializedName keys. A destination that is absent stays
 * an empty string.
 */
package com.alvero.hcbase.ui.web

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PlatformImages(
    @SerializedName("wx")
    val wechatChat: String = "",
    @SerializedName("wxTimeline")
    val wechatMoments: String = "",
    @SerializedName("qq")
    val qqChat: String = "",
    @SerializedName("qqZone")
    val qZone: String = "",
    @SerializedName("weibo")
    val weibo: String = "",
    @SerializedName("redbook")
    val redNote: String = "",
    @SerializedName("album")
    val album: String = "",
    @SerializedName("mojicircle")
    val mojiCircle: String = ""
)
