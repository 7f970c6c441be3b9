/*
 * Pairs a question detail under "result" with the user data under the key "1", plus a response
 * code.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class AnswerQuestionAllResult (
    @SerializedName("result")
    val result: QuestionDetailResult = QuestionDetailResult(),
    @SerializedName("1")
    val user: AnswerDetailX1 = AnswerDetailX1(),
    @SerializedName("code")
    val code: Int = 0
)
