/*
 * Wraps InspectState records under the JSON key "list", which is empty by default.
 */
package com.zalveno.base.image

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InspectStateList(
    @SerializedName("list")
    val list: List<InspectState> = emptyList()
)
