/*
 * Wraps Gson's "list" array of account devices, empty when absent.
 */
package com.alvero.hcbase.entities

import com.google.gson.annotations.SerializedName

data class DeviceListEntityDataJson(
    @SerializedName("list")
    val list: List<AccountDeviceEntity> = emptyList()
)
