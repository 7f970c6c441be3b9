/*
 * Pairs a status code with the "result" list, whose elements Gson leaves untyped.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class NPrivilegesEntity(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("result")
    val privileges: List<Any> = emptyList()
)
