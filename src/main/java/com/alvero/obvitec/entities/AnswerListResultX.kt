/*
 * Carries one answer record from a response's result list: text and excerpt, audit, creation and
 * update info, view, comment, collect and like counts, and the target it belongs to.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use.
 * A key missing from the JSON keeps its default. For the Date fields, Date() is the moment the
 * object was built, so a missing timestamp reads as that time rather than null.
 */
data class AnswerListResultX (
    @SerializedName("auditedAt")
    val auditedAt: Date = Date(),
    @SerializedName("auditedBy")
    val auditedBy: String = "",
    @SerializedName("collectedNum")
    val collectedNum: Int = 0,
    @SerializedName("commentedNum")
    val commentedNum: Int = 0,
    @SerializedName("content")
    val content: String = "",
    @SerializedName("contentUpdatedAt")
    val contentUpdatedAt: Date = Date(),
    @SerializedName("createdAt")
    val createdAt: Date = Date(),
    @SerializedName("createdBy")
    val createdBy: String = "",
    @SerializedName("isLiked")
    val isLiked: Boolean = false,
    @SerializedName("objectId")
    val objectId: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("targetId")
    val targetId: String = "",
    @SerializedName("targetType")
    val targetType: Int = 0,
    @SerializedName("updatedAt")
    val updatedAt: Date = Date(),
    @SerializedName("viewedNum")
    val viewedNum: Int = 0,
    @SerializedName("likedNum")
    val likedNum: Int = 0,
    @SerializedName("excerpt")
    val excerpt: String = ""
)
