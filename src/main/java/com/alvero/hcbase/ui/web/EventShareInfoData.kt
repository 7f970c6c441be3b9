/*
 * Gson payload with the URL, title and description of the content the web page offers to share.
 */
package com.alvero.hcbase.ui.web

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EventShareInfoData(
    @SerializedName("url") val url: String = "", //url
    @SerializedName("title") val title: String = "", //标题
    @SerializedName("desc") val desc: String = "" //描述
)
