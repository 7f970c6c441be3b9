/*
 * A device location kept twice, as country, province and city fields with the _cn suffix and
 * without it, each defaulting to an empty string.
 */
package com.alvero.hcbase.entities

import com.google.gson.annotations.SerializedName

data class AccountDeviceLocationEntity(
    @SerializedName("country_cn")
    val country_cn: String = "",
    @SerializedName("province_cn")
    val province_cn: String = "",
    @SerializedName("city_cn")
    val city_cn: String = "",
    @SerializedName("country")
    val country: String = "",
    @SerializedName("province")
    val province: String = "",
    @SerializedName("city")
    val city: String = ""
)
