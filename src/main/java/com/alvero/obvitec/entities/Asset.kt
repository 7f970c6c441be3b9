/*
 * Gson maps the JSON fields mo_coin and mo_point to two integer balances; a missing field stays 0.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class Asset(
    @SerializedName("mo_coin")
    val moCoin: Int = 0,
    @SerializedName("mo_point")
    val moPoint: Int = 0
)
