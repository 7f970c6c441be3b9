/*
 * Gson-mapped record pairing a user id with that user's answered count.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class DailyAnswerRankData(
    @SerializedName("answeredNum") val answeredNum: Int = 0,
    @SerializedName("userId") val userId: String = "",
)
