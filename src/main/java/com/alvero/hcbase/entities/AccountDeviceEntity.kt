/*
 * A device record linked to an account, read by Gson from the keys in @SerializedName; every field
 * has a default, and loc nests its location.
 */
package com.alvero.hcbase.entities

import com.google.gson.annotations.SerializedName
import java.util.Date

data class AccountDeviceEntity (
    @SerializedName("objectId")
    val objectId: String = "",
    @SerializedName("createdAt")
    val createdAt: Date = Date(),
    @SerializedName("model")
    val model: String = "",
    @SerializedName("isSelf")
    val isSelf: Boolean = false,
    @SerializedName("loc")
    val loc: AccountDeviceLocationEntity = AccountDeviceLocationEntity()
)
