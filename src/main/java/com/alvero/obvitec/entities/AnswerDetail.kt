/*
 * Gson model of an answer detail response; every field has a default, so absent JSON keys leave a
 * zero code or empty nested objects.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class AnswerDetail(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("comments")
    val comments: AnswerDetailResultComment = AnswerDetailResultComment(),
    @SerializedName("result")
    val result: AnswerDetailAllResult = AnswerDetailAllResult(),
    @SerializedName("question")
    val question: AnswerQuestionAllResult = AnswerQuestionAllResult()
)
