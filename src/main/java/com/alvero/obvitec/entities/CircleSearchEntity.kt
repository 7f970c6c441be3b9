/*
 * Holds one search response: Gson reads the result list and the list under the numeric key "1",
 * while keyword is a mutable string alongside them.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class CircleSearchEntity(
    @SerializedName("result")
    val csResult: List<CircleSearchResult> = emptyList(),
    @SerializedName("1")
    val x1: List<CircleSearchX1> = emptyList(),
    var keyword: String = ""
)
