/*
 * Gson payload with two flags: whether the web page can go back, and whether the user pressed
 * back.
 */
package com.alvero.hcbase.ui.web

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EventClickBackData(
    @SerializedName("canGoBack") val canGoBack: Boolean = true,
    @SerializedName("userClickBack") val userClickBack: Boolean = false
)
