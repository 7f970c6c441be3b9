/*
 * Gson maps the JSON profile fields, openId, name, location, gender and avatarUrl, onto this
 * class; strings default to empty and gender to 0.
 */
package com.zalveno.base.account

import com.google.gson.annotations.SerializedName

data class AuthInfo(
    @SerializedName("openId")
    val openId: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("country")
    val country: String = "",
    @SerializedName("province")
    val province: String = "",
    @SerializedName("city")
    val city: String = "",
    @SerializedName("gender")
    val gender: Int = 0,
    @SerializedName("avatarUrl")
    val avatarUrl: String = ""
)
