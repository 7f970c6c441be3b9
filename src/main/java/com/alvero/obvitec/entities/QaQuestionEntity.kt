/*
 * Describes one question record as Gson reads it from JSON, with each field bound to the key named
 * in its SerializedName annotation. Counters, text, tags and the AI answer are plain values, while
 * the priority answer and the creating user are nested objects. The var fields priorityAnswer,
 * createdUser and followerUserList can be reassigned after parsing, so callers can attach users or
 * answers to an instance that is already built.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and a key missing from
 * the JSON keeps the default shown. followerUserList has no annotation, so Gson matches it by its
 * own field name.
 */
data class QaQuestionEntity(
    @SerializedName("objectId")
    val objectId: String = "",
    @SerializedName("title")
    val title: String = "",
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
    val tags: List<String> = emptyList(),
    @SerializedName("attachments")
    val attachments: List<String> = emptyList(),
    @SerializedName("askTo")
    val askTo: String = "",
    @SerializedName("priorityAnswer")
    var priorityAnswer: QaQuestionAnswerEntity? = null,
    @SerializedName("createdUser")
    var createdUser: QaQuestionUserEntity? = null,

    @SerializedName("aiAnswer")
    val aiAnswer: String = "",
    @SerializedName("aiAnswerStatus")
    val aiAnswerStatus: Int = 0,

    @SerializedName("followedNum")
    val followedNum: Int = 0,
    @SerializedName("followers")
    val followers: List<Any> = emptyList(),
    @SerializedName("isFollowed")
    val isFollowed: Boolean = false,

    var followerUserList: List<QaQuestionUserEntity> = arrayListOf()
)
