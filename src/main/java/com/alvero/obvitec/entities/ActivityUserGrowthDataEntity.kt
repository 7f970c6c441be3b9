/*
 * Holds the answered count from growth data JSON, zero when the key is missing.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class ActivityUserGrowthDataEntity(
    @SerializedName("answeredNum")
    val answeredNum: Int = 0
)
