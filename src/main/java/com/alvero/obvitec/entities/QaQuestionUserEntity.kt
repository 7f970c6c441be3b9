/*
 * Describes a user summary that Gson fills from the JSON keys named in each SerializedName
 * annotation.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

/**
 * Only brief is a var, so it alone can change after parsing.
 */
data class QaQuestionUserEntity(
    @SerializedName("objectId")
    val objectId: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("brief")
    var brief: String = "",
    @SerializedName("vTag")
    val vTag: String = "",
    @SerializedName("imgVer_a")
    val imgVer_a: Int = 0,
    @SerializedName("imgVer_f")
    val imgVer_f: Int = 0
)
