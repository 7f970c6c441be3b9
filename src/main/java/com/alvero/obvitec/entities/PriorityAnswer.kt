/*
 * Models an answer record read through Gson, where each cs-prefixed property takes the JSON key
 * without that prefix. The name property keeps its own key. The createdAt and updatedAt values
 * stay raw strings, so no date parsing happens here.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call,
 * leaving these empty strings and zeros for keys absent from the JSON.
 */
data class PriorityAnswer (
    @SerializedName("content")
    val csContent: String = "",

    @SerializedName("createdAt")
    val csCreatedAt: String = "",

    @SerializedName("excerpt")
    val csExcerpt: String = "",

    @SerializedName("objectId")
    val csObjectId: String = "",

    @SerializedName("spaceId")
    val csSpaceId: String = "",

    @SerializedName("srcId")
    val csSrcId: String = "",

    @SerializedName("srcType")
    val csSrcType: Int = 0,

    @SerializedName("targetId")
    val csTargetId: String = "",

    @SerializedName("targetType")
    val csTargetType: Int = 0,

    @SerializedName("updatedAt")
    val csUpdatedAt: String = "",

    @SerializedName("createdBy")
    val csCreatedBy: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("vTag")
    val csVTag: String = "",

    @SerializedName("viewedNum")
    val csViewedNum: Int = 0,

    @SerializedName("likedNum")
    val csLikedNum: Int = 0
)
