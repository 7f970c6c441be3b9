/*
 * Gson model pairing a code and result with the object under the numeric JSON key "1", exposed as
 * x1.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class AnswerDetailAllResult(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("result")
    val result: AnswerDetailResult = AnswerDetailResult(),
    @SerializedName("1")
    val x1: AnswerDetailX1 = AnswerDetailX1()
)
