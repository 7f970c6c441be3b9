/*
 * Maps a message reply for Gson. It holds a code, a count and result items, plus user, comment,
 * question and answer lists read from numeric JSON keys.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and missing keys
 * leave these lists empty rather than null.
 */
data class QaMessageEntity(
        @SerializedName("code")
        val csCode : Int = 0,
        @SerializedName("count")
        val csCount : Int = 0,
        @SerializedName("result")
        val csResult : List<Result> = emptyList(),
        @SerializedName("1")
        val userList : List<MessageUserEntity> = emptyList(),
        @SerializedName("430")
        val commentList : List<MessageCommentEntity> = emptyList(),
        @SerializedName("431")
        val questionList : List<MessageQuestionEntity> = emptyList(),
        @SerializedName("432")
        val answerList : List<MessageAnswerEntity> = emptyList(),
)
