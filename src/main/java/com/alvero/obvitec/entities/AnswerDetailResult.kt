/*
 * Holds one answer record parsed from JSON by Gson, each property bound through SerializedName to
 * the key of the same name.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Since every parameter has a default, Kotlin also emits a no-argument constructor, so keys
 * missing from the JSON keep these defaults; each Date default is Date(), the time the object was
 * built, not a marker for a missing value.
 */
data class AnswerDetailResult(
    @SerializedName("targetId")
    val targetId: String = "",
    @SerializedName("contentUpdatedAt")
    val contentUpdatedAt: Date = Date(),
    @SerializedName("viewedNum")
    val viewedNum: Int = 0,
    @SerializedName("auditedAt")
    val auditedAt: Date = Date(),
    @SerializedName("isLiked")
    val isLiked: Boolean = false,
    @SerializedName("targetType")
    val targetType: Int = 0,
    @SerializedName("content")
    val content: String = "",
    @SerializedName("createdAt")
    val createdAt: Date = Date(),
    @SerializedName("commentedNum")
    val commentedNum: Int = 0,
    @SerializedName("auditedBy")
    val auditedBy: String = "",
    @SerializedName("createdBy")
    val createdBy: String = "",
    @SerializedName("likedNum")
    val likedNum: Int = 0,
    @SerializedName("objectId")
    val objectId: String = "",
    @SerializedName("isReported")
    val isReported: Boolean = false,
    @SerializedName("status")
    val status: String = "",
    @SerializedName("updatedAt")
    val updatedAt: Date = Date(),
    @SerializedName("collectedNum")
    val collectedNum: Int = 0,
    @SerializedName("excerpt")
    val excerpt: String = "",
)
