/*
 * Carries grammar search output as "searchResult" entities plus a "result" Wort list, and every
 * default is an empty list, so absent keys leave the lists empty.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName
import com.zalveno.obvitec.core.model.Wort

data class SearchResultGrammarItem(
    @SerializedName("searchResult") val searchResult: List<SearchResultEntity> = listOf(),
    @SerializedName("result") val result: List<Wort> = listOf(),
    var keyword: String = "",
)
