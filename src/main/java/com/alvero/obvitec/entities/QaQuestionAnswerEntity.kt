/*
 * Describes one question or answer record as Gson reads it. It carries source and target ids and
 * types, the text and its excerpt, counters, timestamps and an optional answering user.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * createdAt and updatedAt stay raw strings, while contentUpdatedAt is parsed into a Date that
 * defaults to the moment of construction. user is the only mutable field and stays null when
 * "answerUser" is absent.
 */
data class QaQuestionAnswerEntity(
    @SerializedName("srcId")
    val srcId: String = "",
    @SerializedName("srcType")
    val srcType: Int = 0,
    @SerializedName("targetId")
    val targetId: String = "",
    @SerializedName("targetType")
    val targetType: Int = 0,
    @SerializedName("content")
    val content: String = "",
    @SerializedName("excerpt")
    val excerpt: String = "",
    @SerializedName("createdBy")
    val createdBy: String = "",
    @SerializedName("likedNum")
    val likedNum: Int = 0,
    @SerializedName("viewedNum")
    val viewedNum: Int = 0,
    @SerializedName("collectedNum")
    val collectedNum: Int = 0,
    @SerializedName("objectId")
    val objectId: String = "",
    @SerializedName("createdAt")
    val createdAt: String = "",
    @SerializedName("updatedAt")
    val updatedAt: String = "",
    @SerializedName("contentUpdatedAt")
    val contentUpdatedAt: Date = Date(),
    @SerializedName("outSharedNum")
    val outSharedNum: Int = 0,
    @SerializedName("answerUser")
    var user: QaQuestionUserEntity? = null,
)
