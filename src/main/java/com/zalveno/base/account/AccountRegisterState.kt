/*
 * Gson maps the JSON result and hasPassword fields onto two nullable Booleans defaulting to false.
 */
package com.zalveno.base.account

import com.google.gson.annotations.SerializedName

data class AccountRegisterState(
    @SerializedName("result")
    val result: Boolean? = false,
    @SerializedName("hasPassword")
    val hasPassword: Boolean? = false
)
