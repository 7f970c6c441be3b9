/*
 * Wraps the list of vote entries that Gson reads from the JSON key result.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class VoteStatusList(
        @SerializedName("result")
        val voteStatusEntity: List<VoteStatusEntity>
)
