/*
 * Maps the JSON canBeAsked flag; an absent key leaves it false.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class RankQa(
    @SerializedName("canBeAsked")
    var canBeAsked: Boolean = false
)
