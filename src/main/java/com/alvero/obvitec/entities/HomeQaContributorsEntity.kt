package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

/**
 * 每日答主
 */
data class HomeQaContributorsEntity(
    @SerializedName("1")
    val x1: MutableList<DailyAnswerRankX1> = ArrayList(),
    @SerializedName("date")
    val date: String = "",
    @SerializedName("ranks")
    val ranks: List<DailyAnswerRankData> = emptyList()
)
