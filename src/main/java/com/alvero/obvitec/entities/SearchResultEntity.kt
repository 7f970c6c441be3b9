/*
 * Models a single search hit; the annotated fields map to response keys, and every field has a
 * default (an empty string, false, zero or null), so partial JSON still yields a complete object.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class SearchResultEntity(@SerializedName("targetId") val targetId: String = "",
                         @SerializedName("targetType") val targetType: Int = 0,
                         @SerializedName("title") var title: String = "",
                         @SerializedName("excerpt") val excerpt: String = "",
                         @SerializedName("libId") val libId: String = "",
                         var objName: String = "",
                         var fromLocal: Boolean = false,
                         var isUsedForAllResult: Boolean = false,
                         var type: Int = 0,
                         var targetResult: Any? = null,
                         @SerializedName("isVIP") val isVIP: Boolean = false,
                         @SerializedName("itemsNum") var itemsNum: Int = 0,
                         @SerializedName("questionId") var questionId: String = "",
                         @SerializedName("username") var username: String = "",
                         var keyword: String = "")
