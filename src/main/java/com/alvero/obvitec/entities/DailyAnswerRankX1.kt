/*
 * Gson model of one ranked entry that carries profile fields and a user config, plus two mutable
 * fields that callers set after parsing.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class DailyAnswerRankX1(
    @SerializedName("brief") val brief: String = "",
    @SerializedName("imgVer_a") val imgVer_a: Int = 0,
    @SerializedName("imgVer_f") val imgVer_f: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("objectId") val objectId: String = "",
    @SerializedName("userConfig") val userConfig: RankUserConfig  = RankUserConfig(),
    @SerializedName("vTag") val vTag: String = "",
    var answeredNum: Int = 0,
    var position: Int = 0
    )
