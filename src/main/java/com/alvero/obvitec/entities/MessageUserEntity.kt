/*
 * Holds a user record decoded by Gson, with a nested AnswerInfoEntity and a map of boolean flags.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class MessageUserEntity(
    @SerializedName("imgVer_a")
    val imgVer_a: Int = 0,
    @SerializedName("imgVer_f")
    val imgVer_f: Int = 0,
    @SerializedName("name")
    val csName: String = "",
    @SerializedName("objectId")
    val csObjectId: String = "",
    @SerializedName("vTag")
    val csVTag: String = "",
    @SerializedName("brief")
    val csBrief: String = "",
    @SerializedName("qaConfig")
    val csQaConfig: Map<String, Boolean> = emptyMap(),
    @SerializedName("answerInfo")
    val answerInfo: AnswerInfoEntity = AnswerInfoEntity(),
)
