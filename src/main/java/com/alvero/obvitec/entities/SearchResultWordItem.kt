/*
 * Parses word search output into entities, Wort results and the "wordTitleFormatOrder" strings;
 * unlike the sibling result types, searchResult here is a var, so it can be replaced after
 * parsing.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName
import com.zalveno.obvitec.core.model.Wort

data class SearchResultWordItem(
    @SerializedName("searchResult") var searchResult: List<SearchResultEntity> = listOf(),
    @SerializedName("result") val result: List<Wort> = listOf(),
    @SerializedName("wordTitleFormatOrder") val wordTitleFormatOrder: List<String> = listOf(),
    var keyword: String = "",
)
