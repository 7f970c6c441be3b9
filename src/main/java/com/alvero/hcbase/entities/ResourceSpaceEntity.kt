/*
 * Top-level response wrapper, where list stays null rather than empty when the JSON omits it.
 */
package com.alvero.hcbase.entities

import com.google.gson.annotations.SerializedName

data class ResourceSpaceEntity (
    @SerializedName("list")
    val list: List<ResourceSpaceItemEntity>? = null
)
