/*
 * Gson payload naming a file for the web page to download: its URL, file name and type.
 */
package com.alvero.hcbase.ui.web

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EventDownloadFileData(
    @SerializedName("url") val url: String = "", //下载的 url
    @SerializedName("fileName") val fileName: String = "", //文件名
    @SerializedName("type") val type: String = "" //文件类型
)
