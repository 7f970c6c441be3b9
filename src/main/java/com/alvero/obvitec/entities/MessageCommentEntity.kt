/*
 * Gson maps the JSON keys onto cs-prefixed properties, with target, parent and target-user
 * references alongside the content. Only isLiked is mutable, so it can change after parsing
 * without making a copy.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The timestamp types here are the reverse of the answer entity's: createdAt and updatedAt are
 * Dates, while contentUpdatedAt is a String.
 */
data class MessageCommentEntity(
    @SerializedName("content")
    val csContent: String = "",
    @SerializedName("contentUpdatedAt")
    val csContentUpdatedAt: String = "",
    @SerializedName("createdAt")
    val csCreatedAt: Date = Date(),
    @SerializedName("createdBy")
    val csCreatedBy: String = "",
    @SerializedName("objectId")
    val csObjectId: String = "",
    @SerializedName("status")
    val csStatus: String = "",

    @SerializedName("targetId")
    val csTargetId: String = "",
    @SerializedName("parentId")
    val csParentId: String = "",
    @SerializedName("targetType")
    val csTargetType: Int = 0,
    @SerializedName("targetUserId")
    val csTargetUserId: String = "",
    @SerializedName("updatedAt")
    val csUpdatedAt: Date = Date(),

    @SerializedName("isLiked")
    var isLiked: Boolean = false
)
