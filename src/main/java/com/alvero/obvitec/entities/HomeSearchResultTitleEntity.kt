/*
 * Mutable keyword, title and index, defaulting to empty strings and zero.
 */
package com.alvero.obvitec.entities

data class HomeSearchResultTitleEntity(
    var keyword: String = "",
    var title: String = "",
    var index: Int = 0
)
