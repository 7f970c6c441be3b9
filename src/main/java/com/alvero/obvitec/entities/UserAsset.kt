/*
 * Holds an Asset with quota and moCoin_rate_of_quota integers; only asset can be reassigned.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class UserAsset(
    @SerializedName("asset")
    var asset: Asset = Asset(),
    @SerializedName("quota")
    val quota:Int = 0,

    @SerializedName("moCoin_rate_of_quota")
    val moCoinRate:Int = 0,
)
