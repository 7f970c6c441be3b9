/*
 * Wraps a question detail reply: a result body, an integer code, and a list of users read from the
 * JSON key "1".
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class QuestionDetail(
    @SerializedName("result")
    val result: QuestionDetailResult = QuestionDetailResult(),
    @SerializedName("1")
    val userList: List<MessageUserEntity> = emptyList(),
    @SerializedName("code")
    val code: Int = 0
)
