/*
 * Gson-mapped share settings: the circle tag to share into, and whether switching it is allowed.
 */
package com.alvero.hcbase.ui.web

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MOJiCircleShareData(
    @SerializedName("tag")
    val tag: MOJiCircleShareTag = MOJiCircleShareTag(),
    @SerializedName("canSwitch")
    val canSwitch: Boolean = true //是否可切换分享板块
)
