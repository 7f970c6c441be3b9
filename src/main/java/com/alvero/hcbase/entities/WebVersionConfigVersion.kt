/*
 * Gson model pairing the appV and webV strings, both empty by default.
 */
package com.alvero.hcbase.entities

import com.google.gson.annotations.SerializedName

data class WebVersionConfigVersion(
    @SerializedName("appV") val appV: String = "",
    @SerializedName("webV") val webV: String = ""
)
