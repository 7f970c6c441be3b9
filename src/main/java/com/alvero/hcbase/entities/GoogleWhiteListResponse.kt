/*
 * Holds one flag, mapped by Gson from its field name because no @SerializedName annotation is
 * given.
 */
package com.alvero.hcbase.entities

data class GoogleWhiteListResponse(
    val inWhitelist: Boolean = false
)
