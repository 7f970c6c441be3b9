/*
 * Gson reads these Int fields from numeric-string JSON keys; any key the payload omits stays 0.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class InboxReadComment(
    @SerializedName("210")
    val csX210: Int = 0,

    @SerializedName("430")
    val csX430: Int = 0,

    @SerializedName("431")
    val csX431: Int = 0,

    @SerializedName("432")
    val csX432: Int = 0
)
