/*
 * Describes one item parsed from JSON by Gson, matched to each JSON key through its SerializedName
 * annotation. It holds counts, text and time strings, a Long date, a topic with TagTargetRel tags,
 * a priority and an optional PriorityAnswer. Every property is a var, so callers can change an
 * item after it is parsed.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName
import com.zalveno.obvitec.core.model.TagTargetRel

/**
 * Every parameter has a default, so Kotlin also gives the class a constructor with no arguments.
 * Gson uses that constructor, so a key missing from the JSON keeps its default, such as 0, an
 * empty string, an empty list or null.
 */
data class DiscoveryResult(
    @SerializedName("collectedNum")
    var collectedNum: Int = 0,
    @SerializedName("contentUpdatedAt")
    var contentUpdatedAt: String = "",
    @SerializedName("thumbnail")
    var thumbnail: String = "",
    @SerializedName("src")
    var src: String = "",
    @SerializedName("coverId")
    var coverId: String = "",
    @SerializedName("createdAt")
    var createdAt: String = "",
    @SerializedName("createdBy")
    var createdBy: String = "",
    @SerializedName("excerpt")
    var excerpt: String = "",
    @SerializedName("objectId")
    var objectId: String = "",
    @SerializedName("outSharedNum")
    var outSharedNum: Int = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("updatedAt")
    var updatedAt: String = "",
    @SerializedName("vTag")
    var vTag: String = "",
    @SerializedName("viewedNum")
    var viewedNum: Int = 0,
    @SerializedName("likedNum")
    var likedNum: Int = 0,
    @SerializedName("answeredNum")
    var answeredNum: Int = 0,
    /*
    * 当前日期
    * */
    @SerializedName("date")
    var date: Long = 0,
    @SerializedName("isAlert")
    var isAlert:Boolean = false,

    /*
    * 首页的话题
    * */
    @SerializedName("topic")
    var topic:String = "",
    /*
    * 首页话题的标签
    * */
    @SerializedName("tags")
    var tags:List<TagTargetRel> = emptyList(),
    @SerializedName("priority")
    var priority:Int = 0,
    @SerializedName("priorityAnswer")
    var priorityAnswer:PriorityAnswer? = null,


)
