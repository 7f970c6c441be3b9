/*
 * Gson target for a question search, holding "searchResult" entities, a "result" Question list and
 * a keyword that can be set after parsing.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName
import com.zalveno.obvitec.core.model.Question

data class SearchResultQuestionItem(
    @SerializedName("searchResult") val searchResult: List<SearchResultEntity> = listOf(),
    @SerializedName("result") val result: List<Question> = listOf(),
    var keyword: String = "",
)
