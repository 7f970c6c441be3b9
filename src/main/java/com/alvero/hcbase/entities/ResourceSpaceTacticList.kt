/*
 * Wraps the JSON array under the key list as ResourceSpaceTactic entries.
 */
package com.alvero.hcbase.entities

import com.google.gson.annotations.SerializedName

data class ResourceSpaceTacticList(
    @SerializedName("list") val list: List<ResourceSpaceTactic>
)
