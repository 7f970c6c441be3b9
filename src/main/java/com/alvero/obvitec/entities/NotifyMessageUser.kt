/*
 * Describes a notification's user, with Gson reading JSON key name into username and imgVer_a into
 * imgVerA.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class NotifyMessageUser (
    @SerializedName("objectId")
    val objectId: String = "",

    @SerializedName("name")
    val username: String = "",

    @SerializedName("vTag")
    val vTag: String? = null,

    @SerializedName("imgVer_a")
    val imgVerA: Int = 0
)
