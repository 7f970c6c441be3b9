/*
 * Holds one entry of the list under key "1" with six properties: text fields read by name, plus
 * the JSON field imgVer_a read as imgVerA; unset values default to empty or zero.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class CircleSearchX1(
    @SerializedName("vTag")
    val vTag: String = "",
    @SerializedName("imgVer_a")
    val imgVerA: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("objectId")
    val objectId: String = "",
    @SerializedName("email")
    val email: String = "",
    @SerializedName("username")
    val username: String = ""
)
