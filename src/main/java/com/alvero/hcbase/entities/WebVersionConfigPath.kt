/*
 * Gson model that maps each JSON key to a page path string; each field stays an empty string when
 * its key is absent.
 */
package com.alvero.hcbase.entities

import com.google.gson.annotations.SerializedName

data class WebVersionConfigPath(
    @SerializedName("analysisReading") val analysisReading: String = "",
    @SerializedName("article") val article: String = "",
    @SerializedName("articleDark") val articleDark: String = "",
    @SerializedName("contentDetails_v2") val contentDetails: String = "",
    @SerializedName("qa") val qa: String = "",
    @SerializedName("qaDark") val qaDark: String = "",
    @SerializedName("new") val new: String = "",
    @SerializedName("newDark") val newDark: String = "",
    @SerializedName("note") val note: String = "",
    @SerializedName("ocrScan") val ocrScan: String = "",
    @SerializedName("aiScan") val aiScan: String = "",
    @SerializedName("sentenceAna") val sentenceAna: String = "",
    @SerializedName("transAnalysis") val transAnalysis: String = "",
    @SerializedName("paper") val paper: String = "",
    @SerializedName("greenBookDetails") val greenBookDetails: String = ""
)
