/*
 * Holds one entry of the search response's result list, with each property bound to its JSON name
 * through Gson. Any property left unset takes its default: empty text, zero, false, or for the two
 * dates the moment the object is built. Gson parses createdAt and updatedAt into java.util.Date
 * using its configured date format. keyword is the only var, so it can be set after decoding.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CircleSearchResult(
    @SerializedName("createdAt")
    val createdAt: Date = Date(),
    @SerializedName("objectId")
    val objectId: String = "",
    @SerializedName("targetId")
    val targetId: String = "",
    @SerializedName("targetType")
    val targetType: Int = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("updatedAt")
    val updatedAt: Date = Date(),
    @SerializedName("itemsNum")
    val itemsNum: Int = 0,
    @SerializedName("vTag")
    val vTag: String = "",
    @SerializedName("imgVer")
    val imgVer: Int = 0,
    @SerializedName("createdBy")
    val createdBy: String = "",
    @SerializedName("answeredNum")
    val answeredNum: Int = 0,
    @SerializedName("excerpt")
    val excerpt: String = "",
    @SerializedName("isVIP")
    val isVIP: Boolean = false,
    var keyword: String = ""
)
