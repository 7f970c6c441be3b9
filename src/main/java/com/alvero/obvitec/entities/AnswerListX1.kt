/*
 * Describes one entry of the list under key "1": name, brief, a tag, two image version numbers and
 * nested answer info.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

/**
 * The nested answerInfo defaults to a fresh AnswerInfoEntity rather than null.
 */
data class AnswerListX1 (
    @SerializedName("imgVer_a")
    val imgVer_a: Int = 0,
    @SerializedName("imgVer_f")
    val imgVer_f: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("objectId")
    val objectId: String = "",
    @SerializedName("vTag")
    val vTag: String = "",
    @SerializedName("brief")
    val brief: String = "",
    @SerializedName("answerInfo")
    val answerInfo: AnswerInfoEntity = AnswerInfoEntity()
)
