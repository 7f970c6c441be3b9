/*
 * Holds a surface string with its hira and romaji forms, where only hira can be reassigned after
 * creation.
 */
package com.zalveno.base.nlptool.entities

data class WebViewKanjiResult(
    val surface: String,
    var hira: String = "",
    val romaji: String = ""
)
