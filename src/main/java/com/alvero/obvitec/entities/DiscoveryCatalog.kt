/*
 * Gson model of one discovery page response, grouping banners, ad banners, tags, results, a status
 * code and an answer list.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName
import com.zalveno.obvitec.core.model.GGItem

data class DiscoveryCatalog(
    @SerializedName("banners") var banners: List<DiscoveryBanner> = listOf(),
    @SerializedName("adBanners") var adBanners: List<GGItem> = listOf(),
    @SerializedName("tags") var tags: MutableList<String> = mutableListOf(),
    @SerializedName("result") var result: List<DiscoveryResult>? = listOf(),
    @SerializedName("code") var code: Int = 0,
    @SerializedName("432") var answerList: List<PriorityAnswer> = emptyList()
)
