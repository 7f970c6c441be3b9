/*
 * Wraps the original search text with a list of SearchV3Entity results, empty by default.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class SearchV3JsonData(
    @SerializedName("originalSearchText")
    val originalSearchText: String = "",
    @SerializedName("searchResults")
    val searchResults: List<SearchV3Entity> = emptyList()
)
