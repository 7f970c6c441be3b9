/*
 * Gson-mapped activity answer state: two flags and nested growth data, each keeping its default
 * when its JSON key is absent.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class ActivityAnswerEntity(
    @SerializedName("isDrew")
    val isDrew: Boolean = false,
    @SerializedName("isReceivable")
    val isReceivable: Boolean = false,
    @SerializedName("growthData")
    val growthData: ActivityUserGrowthDataEntity = ActivityUserGrowthDataEntity()
)
