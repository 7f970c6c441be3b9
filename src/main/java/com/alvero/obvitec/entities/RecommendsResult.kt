/*
 * Maps one recommendation entry from JSON: its title, an integer index and several app and object
 * ids, each string defaulting to empty.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class RecommendsResult(
    @SerializedName("appStoreAppId")
    val appStoreAppId: String = "",
    @SerializedName("index")
    val index: Int = 0,
    @SerializedName("objectId")
    val objectId: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("androidAppId")
    val androidAppId: String = "",
    @SerializedName("appId")
    val appId: String = ""
)
