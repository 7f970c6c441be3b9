/*
 * Holds a notification response for Gson: the JSON key result fills items, while likedNum,
 * collectedNum and code map by name.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class UserNotifyMessageEntity(
    @SerializedName("likedNum")
    val likedNum: Int = 0,
    @SerializedName("collectedNum")
    val collectedNum: Int = 0,
    @SerializedName("result")
    val items: List<NotifyMessageItem> = emptyList(),
    @SerializedName("code")
    val code: Int = 0)
