/*
 * Models a daily answer ranking reply for Gson: a status code, a result object and the list under
 * the numeric key "1".
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class QADailyAnswerRank(
    @SerializedName("1")
    val x1: MutableList<DailyAnswerRankX1> = mutableListOf(),
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("result")
    val result: DailyAnswerRankResult = DailyAnswerRankResult()
)
