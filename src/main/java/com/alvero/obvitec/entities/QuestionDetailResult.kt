/*
 * Carries one question's content, author, timestamps, per-user flags and counters for views,
 * likes, answers, follows and shares, as Gson parses them from a detail reply. Each property maps
 * to the JSON key in its SerializedName annotation.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps these
 * defaults for keys the JSON omits. The three Date defaults take the time the object is built, not
 * a server time, and the lists default to empty.
 */
data class QuestionDetailResult(
    @SerializedName("answeredNum")
    val answeredNum: Int = 0,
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
    @SerializedName("isReported")
    val isReported: Boolean = false,
    @SerializedName("likedNum")
    val likedNum: Int = 0,
    @SerializedName("objectId")
    val objectId: String = "",
    @SerializedName("reportedNum")
    val reportedNum: Int = 0,
    @SerializedName("status")
    val status: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("updatedAt")
    val updatedAt: Date = Date(),
    @SerializedName("viewedNum")
    val viewedNum: Int = 0,
    @SerializedName("outSharedNum")
    val outSharedNum: Int = 0,
    @SerializedName("collectedNum")
    val collectedNum: Int = 0,
    @SerializedName("attachments")
    val attachments: List<String> = ArrayList(),
    @SerializedName("tags")
    val tags: List<String> = ArrayList(),
    @SerializedName("askTo")
    val askTo: String = "",
    @SerializedName("aiAnswer")
    val aiAnswer: String = "",
    @SerializedName("aiAnswerStatus")
    val aiAnswerStatus: Int = 0,
    @SerializedName("aiAnswerNum")
    val aiAnswerNum: Int = 0,
    @SerializedName("followedNum")
    val followedNum: Int = 0,
    @SerializedName("followers")
    val followers: List<String> = emptyList(),
    @SerializedName("isFollowed")
    val isFollowed: Boolean = false
)
