/*
 * Gson model with page paths under "path" and app/web version pairs under "version", both empty by
 * default.
 */
package com.alvero.hcbase.entities

import com.google.gson.annotations.SerializedName

data class WebVersion(
    @SerializedName("path") val webVersionConfigPath: WebVersionConfigPath = WebVersionConfigPath(),
    @SerializedName("version") val webVersionConfigVersion: List<WebVersionConfigVersion> = emptyList()
)
