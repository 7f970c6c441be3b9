/*
 * Describes one app version. When it is built with no arguments, appId is the running app's
 * package name, os is Android, and the other fields are empty or zero.
 */
package com.alvero.hcbase.entities

import com.blankj.utilcode.util.AppUtils
import com.google.gson.annotations.SerializedName

data class VersionDetailsEntity(
    @SerializedName("appId") val appId: String = AppUtils.getAppPackageName(),
    @SerializedName("os") val os: String = "Android",
    @SerializedName("versionName") val versionName: String = "",
    @SerializedName("versionCode") val versionCode: Int = 0,
    @SerializedName("details") val details: String = ""
)
