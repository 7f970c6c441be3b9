/*
 * Wraps a Gson-parsed Comment list with the count, limit, page and totalCount numbers; a missing
 * comments key gives an empty list, not null.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class AnswerDetailResultComment(
    @SerializedName("comments")
    val comments: List<Comment> = emptyList(),
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("limit")
    val limit: Int = 0,
    @SerializedName("page")
    val page: Int = 0,
    @SerializedName("totalCount")
    val totalCount: Int = 0,
)
