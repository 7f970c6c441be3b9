/*
 * Holds a share action's title, subtitle and URL, each defaulting to an empty string.
 */
package com.alvero.hcbase.entities

import com.google.gson.annotations.SerializedName

data class MojiWebViewEntityShareButtonAction(
    @SerializedName("shareTitle")
    val shareTitle: String = "",
    @SerializedName("shareSubtitle")
    val shareSubtitle: String = "",
    @SerializedName("shareUrl")
    val shareUrl: String = "",
)
