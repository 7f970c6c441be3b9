/*
 * Holds search results split by category, each in its own item type, for Gson to fill from a
 * response keyed by the serialized names.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so categories absent from the JSON stay empty items, not null.
 */
data class SearchAllResult(
    @SerializedName("word") val word: SearchResultWordItem = SearchResultWordItem(),
    @SerializedName("grammar") val grammar: SearchResultGrammarItem = SearchResultGrammarItem(),
    @SerializedName("example") val example: SearchResultExampleItem = SearchResultExampleItem(),
    @SerializedName("question") val question: SearchResultQuestionItem = SearchResultQuestionItem(),
    @SerializedName("folder") val folder: SearchResultFolderItem = SearchResultFolderItem(),
    @SerializedName("examQuestion") val examQuestion: SearchResultExamQuestionItem = SearchResultExamQuestionItem(),
    @SerializedName("article") val article: SearchResultArticleItem = SearchResultArticleItem(),
    @SerializedName("bookLib") val bookLib: SearchResultBookLibItem = SearchResultBookLibItem(),
    var keyword: String = ""
)
