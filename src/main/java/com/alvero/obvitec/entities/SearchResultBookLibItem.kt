/*
 * Wraps the book-library hits of a search as a list, with a settable keyword.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class SearchResultBookLibItem(
    @SerializedName("searchResult") val searchResult: List<SearchResultEntity> = emptyList(),
    var keyword: String = ""
)
