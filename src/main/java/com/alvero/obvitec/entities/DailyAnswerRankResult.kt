/*
 * Gson model pairing a date string with its list of rank entries, both empty by default.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class DailyAnswerRankResult(
    @SerializedName("date") val date: String = "",
    @SerializedName("ranks") val ranks: List<DailyAnswerRankData> = emptyList(),
)
