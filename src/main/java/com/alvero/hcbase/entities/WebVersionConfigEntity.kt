/*
 * Gson root model grouping five WebVersion blocks by JSON key; a block whose key is absent stays
 * an empty WebVersion.
 */
package com.alvero.hcbase.entities

import com.google.gson.annotations.SerializedName

data class WebVersionConfigEntity(
    @SerializedName(value = "dict") val dict: WebVersion = WebVersion(),
    @SerializedName(value = "read") val read: WebVersion = WebVersion(),
    @SerializedName(value = "test") val test: WebVersion = WebVersion(),
    @SerializedName(value = "epuReader") val epuReader: WebVersion = WebVersion(),
    @SerializedName(value = "qa") val qa: WebVersion = WebVersion()
)
