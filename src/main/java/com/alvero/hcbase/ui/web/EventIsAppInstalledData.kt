/*
 * Gson payload with an Android package name to check for installation, and the h5 callback that
 * receives the answer.
 */
package com.alvero.hcbase.ui.web

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EventIsAppInstalledData(
    @SerializedName("androidPackage") val androidPackage: String = "", //安卓的包名
    @SerializedName("callback") val callback: String = "" // h5 方法回调
)
