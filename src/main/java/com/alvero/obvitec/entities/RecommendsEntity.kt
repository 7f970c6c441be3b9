/*
 * Pairs a response code with RecommendsResult items; absent result gives an empty list.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class RecommendsEntity(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("result")
    val result: List<RecommendsResult> = emptyList()
)
