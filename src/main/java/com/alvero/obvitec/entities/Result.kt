/*
 * Maps a record with an activity type linking a source to a target, each with an id, integer type
 * and user id, plus a parent id and type. Each property carries a cs prefix, while SerializedName
 * keeps the JSON keys unprefixed.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Result(
    @SerializedName("activityType")
    val csActivityType: Int = 0,
    @SerializedName("createdAt")
    val csCreatedAt: Date = Date(),
    @SerializedName("createdBy")
    val csCreatedBy: String = "",
    @SerializedName("objectId")
    val csObjectId: String = "",
    @SerializedName("srcId")
    val csSrcId: String = "",
    @SerializedName("srcType")
    val csSrcType: Int = 0,
    @SerializedName("srcUserId")
    val csSrcUserId: String = "",
    @SerializedName("targetId")
    val csTargetId: String = "",
    @SerializedName("targetType")
    val csTargetType: Int = 0,
    @SerializedName("targetUserId")
    val csTargetUserId: String = "",
    @SerializedName("updatedAt")
    val csUpdatedAt: Date = Date(),
    @SerializedName("parentType")
    val csParentType:Int= 0,
    @SerializedName("parentId")
    val csParentId:String= "",
)
