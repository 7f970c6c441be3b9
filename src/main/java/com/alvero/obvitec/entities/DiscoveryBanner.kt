/*
 * Gson model of one discovery banner, holding its title, excerpt, cover id, creator, the
 * timestamps as raw strings, and counters for views, likes, collections and outside shares.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin generates a no-argument constructor and any field
 * missing from the JSON keeps its default.
 */
data class DiscoveryBanner(
    @SerializedName("collectedNum") var collectedNum: Int = 0,
    @SerializedName("coverId") var coverId: String = "",
    @SerializedName("createdAt") var createdAt: String = "",
    @SerializedName("createdBy") var createdBy: String = "",
    @SerializedName("excerpt") var excerpt: String = "",
    @SerializedName("likedNum") var likedNum: Int = 0,
    @SerializedName("objectId") var objectId: String = "",
    @SerializedName("outSharedNum") var outSharedNum: Int = 0,
    @SerializedName("title") var title: String = "",
    @SerializedName("updatedAt") var updatedAt: String = "",
    @SerializedName("viewedNum") var viewedNum: Int = 0
)
