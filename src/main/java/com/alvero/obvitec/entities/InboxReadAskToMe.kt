/*
 * Gson maps four numeric-string JSON keys onto Int fields; keys missing from the JSON stay 0.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class InboxReadAskToMe(
    @SerializedName("102")
    val csX102: Int = 0,

    @SerializedName("210")
    val csX210: Int = 0,

    @SerializedName("432")
    val csX432: Int = 0,

    @SerializedName("431")
    val csX431: Int = 0
)
