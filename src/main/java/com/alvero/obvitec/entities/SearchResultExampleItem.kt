/*
 * Gson maps the response's "searchResult" entities and its "result" Example list, and keyword can
 * still be changed after parsing.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName
import com.zalveno.obvitec.core.model.Example

data class SearchResultExampleItem(
    @SerializedName("searchResult") val searchResult: List<SearchResultEntity> = listOf(),
    @SerializedName("result") val result: List<Example> = listOf(),
    var keyword: String = "",
)
