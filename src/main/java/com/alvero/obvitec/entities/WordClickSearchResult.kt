/*
 * Gson reads one Wort plus lists of Details and Subdetails from the keys word, details and
 * subdetails; the defaults are Wort() and empty lists.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName
import com.zalveno.obvitec.core.model.Details
import com.zalveno.obvitec.core.model.Subdetails
import com.zalveno.obvitec.core.model.Wort

data class WordClickSearchResult(
        @SerializedName("word")
        val word: Wort = Wort(),
        @SerializedName("details")
        val details: List<Details> = emptyList(),
        @SerializedName("subdetails")
        val subdetails: List<Subdetails> = emptyList())
