/*
 * Configures a web view screen from JSON: back flag, title, share button visibility and its share
 * action. Every field has a default, so missing keys leave back and sharing enabled.
 */
package com.alvero.hcbase.entities

import com.google.gson.annotations.SerializedName

data class MojiWebViewEntity(
    @SerializedName("isBack")
    val isBack: Boolean = true,
    @SerializedName("webviewTitle")
    val webviewTitle: String = "",
    @SerializedName("isShowShareButton")
    val isShowShareButton: Boolean = true,
    @SerializedName("shareButtonAction")
    val shareButtonAction: MojiWebViewEntityShareButtonAction = MojiWebViewEntityShareButtonAction()
)
