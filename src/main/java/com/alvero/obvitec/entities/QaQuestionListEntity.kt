/*
 * Wraps a question list response holding questions, answers, users and a numeric code.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

/**
 * Questions are read from "result", answers from "432" and userList from "1".
 */
data class QaQuestionListEntity(
    @SerializedName("432")
    val answers: List<QaQuestionAnswerEntity> = emptyList(),
    @SerializedName("result")
    val questions: List<QaQuestionEntity> = emptyList(),
    @SerializedName("code")
    var code: Int = 0,

    @SerializedName("1")
    var userList: List<QaQuestionUserEntity> = emptyList(),
)
