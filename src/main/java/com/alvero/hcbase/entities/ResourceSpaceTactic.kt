/*
 * Holds one resource-space entry that Gson reads from the JSON keys named in each SerializedName.
 * It also carries client-side state: setExtraData copies isRecm and resetAt in from a
 * ResourceSpaceItemEntity, and the fields in the class body are assigned after construction.
 */
package com.alvero.hcbase.entities

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ResourceSpaceTactic(
    @SerializedName("objectId") val objectId: String? = null,
    @SerializedName("slotID") val slotID: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subText") val subText: String? = null,
    @SerializedName("appName") val appName: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("deeplink") var deeplink: String? = null,

    @SerializedName("text") val text: String? = null,
    @SerializedName("img") val img: String? = null,
    @SerializedName("displayStyle") val displayStyle: String? = null,

    @SerializedName("startAt") val startAt: Date? = null,
    @SerializedName("endAt") val endAt: Date? = null,
    @SerializedName("basicGrowthValue") val basicGrowthValue: Int = 0,
    @SerializedName("tagNewRefreshAt") val tagNewRefreshAt: String? = null,

    var isRecm: Boolean? = null,
    var resetAt: String? = null
) {
    /**
     * These four fields sit in the class body rather than the constructor, so the data-class
     * equals, hashCode, copy and toString ignore them.
     */
    var isVip: Boolean = false
    var publishedAt: Date? = null
    var subscribedNum: Int = 0
    var subscribedList: List<String> = emptyList()

    // Falls back to title when text is null or empty
    fun getTextOrTitle() = if (text.isNullOrEmpty()) title else text

    /**
     * Copies item's isRecm and resetAt over the current values, nulls included, and leaves every
     * other field unchanged.
     */
    fun setExtraData(item: ResourceSpaceItemEntity) {
        this.isRecm = item.isRecm
        this.resetAt = item.resetAt
    }
}
