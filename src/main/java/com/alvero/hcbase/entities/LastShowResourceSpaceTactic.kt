/*
 * Records when a resource slot was last shown, keyed by objectId. Every parameter has a default,
 * so Kotlin emits a no-arg constructor and missing JSON keys keep these defaults.
 */
package com.alvero.hcbase.entities

import com.google.gson.annotations.SerializedName

data class LastShowResourceSpaceTactic (

    @SerializedName("objectId")
    val objectId: String = "",

    //资源位展示时间
    @SerializedName("time")
    val time: Long = 0,

    @SerializedName("resetAt")
    val resetAt: String? = null,

    @SerializedName("queueFinished")
    var queueFinished: Boolean = false
)
