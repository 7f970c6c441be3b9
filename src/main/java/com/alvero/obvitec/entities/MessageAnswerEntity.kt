/*
 * Gson binds this immutable record to JSON, each property taking the key named in its annotation.
 * Timestamps come in two types: createdAt and updatedAt stay raw strings, while contentUpdatedAt
 * is a Date.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Keys missing from the
 * JSON keep these defaults, such as zero counts or the current time.
 */
data class MessageAnswerEntity(
    @SerializedName("objectId")
    val objectId: String = "",
    @SerializedName("content")
    val content: String = "",
    @SerializedName("excerpt")
    val excerpt: String = "",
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
    @SerializedName("viewedNum")
    val viewedNum: Int = 0,
    @SerializedName("likedNum")
    val likedNum: Int = 0,
    @SerializedName("collectedNum")
    val collectedNum: Int = 0,
    @SerializedName("outSharedNum")
    val outSharedNum: Int = 0,
    @SerializedName("isLiked")
    val isLiked: Boolean = false
)
