/*
 * Gson maps one paged answer response into this: status code, count, limit and page, a result
 * list, and a list read from the numeric JSON key "1".
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class AnswerList (
    @SerializedName("1")
    val answers: List<AnswerListX1> = emptyList(),
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("limit")
    val limit: Int = 0,
    @SerializedName("page")
    val page: Int = 0,
    @SerializedName("result")
    val result: List<AnswerListResultX> = emptyList()
)
