/*
 * Pairs UnReadNotify values from the notification and profit keys with a likedNum count; all
 * properties are mutable.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class UnReadNotifyEntity(
    @SerializedName("notification")
    var userUnReadNotify: UnReadNotify? = null,
    @SerializedName("profit")
    var giftsNotify: UnReadNotify? = null,
    @SerializedName("likedNum")
    var likedNum: Int = 0
)
