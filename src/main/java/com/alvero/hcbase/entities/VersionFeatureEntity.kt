/*
 * Describes one version feature for Gson: title and detail text, a keyword and colour for
 * highlighting inside the detail, a VIP-only flag and light and dark profile strings.
 */
package com.alvero.hcbase.entities

import com.google.gson.annotations.SerializedName

data class VersionFeatureEntity(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("detail")
    val detail: String = "",
    @SerializedName("detail_high_light_keyword")
    val detailHighLightKeyword: String = "",
    @SerializedName("detail_high_light_color")
    val detailHighLightColor: String = "",
    @SerializedName("vip_exclusive")
    val vipExclusive: Boolean = false,
    @SerializedName("profile_light")
    val profileLight: String = "",
    @SerializedName("profile_dark")
    val profileDark: String = ""
)
