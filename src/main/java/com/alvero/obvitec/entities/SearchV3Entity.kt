/*
 * One search result as Gson reads it, each property bound to the JSON key named in its annotation.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a no-argument constructor exists and keys missing from the JSON
 * keep them.
 */
data class SearchV3Entity(
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("createdAt")
    val createdAt: String = "",
    @SerializedName("excerpt")
    val excerpt: String = "",
    @SerializedName("isFree")
    val isFree: Boolean = false,
    @SerializedName("searchText")
    val searchText: String = "",
    @SerializedName("tarId")
    val tarId: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("libId")
    val libId: String = ""
)
