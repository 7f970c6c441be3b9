/*
 * Holds one question record as Gson reads it from JSON, each property bound to its key by
 * @SerializedName. Every parameter has a default, so Kotlin emits a no-argument constructor, and
 * keys missing from the JSON keep these defaults.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Timestamps are mixed: createdAt and updatedAt stay raw strings, while contentUpdatedAt is a Date
 * parsed by Gson's date handling, defaulting to the moment the object is built.
 */
data class MessageQuestionEntity(
    @SerializedName("objectId")
    val objectId: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("content")
    val content: String = "",
    @SerializedName("createdBy")
    val createdBy: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("createdAt")
    val createdAt: String = "",
    @SerializedName("updatedAt")
    val updatedAt: String = "",
    @SerializedName("contentUpdatedAt")
    val contentUpdatedAt: Date = Date(),
    @SerializedName("answeredNum")
    val answeredNum: Int = 0,
    @SerializedName("likedAnswerNum")
    val likedAnswerNum: Int = 0,
    @SerializedName("viewedNum")
    val viewedNum: Int = 0,
    @SerializedName("likedNum")
    val likedNum: Int = 0,
    @SerializedName("collectedNum")
    val collectedNum: Int = 0,
    @SerializedName("outSharedNum")
    val outSharedNum: Int = 0,
    @SerializedName("priority")
    val priority: Int = 0,
    @SerializedName("tags")
    val tags: List<String> = listOf(),
    @SerializedName("attachments")
    val attachments: List<String> = listOf(),
    @SerializedName("askTo")
    val askTo: String = "",
)
