/*
 * Describes one resource slot parsed by Gson, with its title, display intervals, flags, reset
 * marker and tactics.
 */
package com.alvero.hcbase.entities

import com.google.gson.annotations.SerializedName

data class ResourceSpaceItemEntity (
    @SerializedName("slotID")
    val slotID: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("intervalsHours")
    val intervalsHours: Int = 0,

    @SerializedName("bottomIntervalsSeconds")
    val bottomIntervalsSeconds: Int = 0,

    @SerializedName("isRecm")
    val isRecm: Boolean? = null,

    @SerializedName("isLoop")
    val isLoop: Boolean? = null,

    @SerializedName("resetAt")
    val resetAt: String? = null,


    @SerializedName("tactics")
    val tactics: List<ResourceSpaceTactic>? = null

)
