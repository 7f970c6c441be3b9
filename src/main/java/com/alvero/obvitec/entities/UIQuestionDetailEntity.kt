/*
 * Holds a numeric code, a QuestionDetail and an AnswerList; the hyphenated JSON keys bind only
 * through @SerializedName.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class UIQuestionDetailEntity(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("question-details")
    val questionDetails: QuestionDetail = QuestionDetail(),
    @SerializedName("answer-list")
    val answerList: AnswerList = AnswerList()
)
