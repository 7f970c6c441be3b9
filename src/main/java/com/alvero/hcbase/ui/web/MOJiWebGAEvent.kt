/*
 * Gson-mapped analytics event holding only its name, empty when absent.
 */
package com.alvero.hcbase.ui.web

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MOJiWebGAEvent(
    @SerializedName("eventName")
    val eventName: String = ""
)
