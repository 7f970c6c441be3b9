/*
 * Carries the "accessKey" string from JSON, empty when Gson finds none.
 */
package com.alvero.hcbase.entities

import com.google.gson.annotations.SerializedName

data class DeviceLogoutDataJson(
    @SerializedName("accessKey")
    val accessKey: String = ""
)
