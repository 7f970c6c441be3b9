/*
 * Holds the JSON authStatus string; its empty default matches neither the PASS nor the DENY
 * constant.
 */
package com.zalveno.base.account

import com.google.gson.annotations.SerializedName

data class AuthStatus(
    @SerializedName("authStatus")
    val authStatus: String = ""
){
    companion object{
        const val AUTH_STATUS_PASS = "PASS"
        const val AUTH_STATUS_DENY = "DENY"
    }
}
