/*
 * Maps the JSON key "1" to the User list x1 alongside the "searchResult" entities, and keyword can
 * still be changed after parsing.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName
import com.zalveno.obvitec.core.model.User

data class SearchResultFolderItem(
    @SerializedName("1") val x1: List<User> = listOf(),
    @SerializedName("searchResult") val searchResult: List<SearchResultEntity> = listOf(),
    var keyword: String = "",
)
