/*
 * Describes the login response that MojiUser.updateFromLogin reads, and that method uses only
 * sessionToken and the user profile. The remaining flags and auth fields are not read there, and
 * every field has a default.
 */
package com.zalveno.base.account

import com.google.gson.annotations.SerializedName

data class UnifiedLoginEntity(
    @SerializedName("sessionToken")
    val sessionToken: String = "",
    @SerializedName("user")
    val userInfo: MojiUser.UserInfo = MojiUser.UserInfo(),
    @SerializedName("isNew")
    var isNew: Boolean = false,
    @SerializedName("needBindMobile")
    var needBindMobile: Boolean = false,
    @SerializedName("authName")
    var authName: String = "",
    @SerializedName("authToken")
    var authToken: String = "",
    @SerializedName("authInfo")
    val authInfo: AuthInfo = AuthInfo()
)
