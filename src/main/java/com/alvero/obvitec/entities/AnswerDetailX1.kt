/*
 * Holds five string fields parsed by Gson, each defaulting to an empty string when its JSON key is
 * absent.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class AnswerDetailX1(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("objectId")
    val objectId: String = "",
    @SerializedName("email")
    val email: String = "",
    @SerializedName("username")
    val username: String = "",
    @SerializedName("vTag")
    val vTag: String = "",
)
