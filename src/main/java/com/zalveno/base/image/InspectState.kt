/*
 * One object's status, with SerializedName keeping the JSON keys fixed if the fields are renamed.
 */
package com.zalveno.base.image

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InspectState(
    @SerializedName("objectId")
    val objectId: String = "",
    @SerializedName("status")
    val status: String = ""
)
