/*
 * Holds a parsed search response whose "searchResult" array becomes entities, with a keyword that
 * can be changed after parsing.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class SearchResultExamQuestionItem(
    @SerializedName("searchResult") val searchResult: List<SearchResultEntity> = listOf(),
    var keyword: String = "",
)
