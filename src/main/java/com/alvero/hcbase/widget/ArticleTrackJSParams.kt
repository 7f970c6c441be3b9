/*
 * Gson-mapped event name and string map, read from keys "eventName" and "data".
 */
package com.alvero.hcbase.widget

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ArticleTrackJSParams constructor(
    @SerializedName("eventName") val eventName: String = "",
    @SerializedName("data") val data: Map<String, String>? = emptyMap()
)
