/*
 * Carries one vote's data with no @SerializedName, so JSON keys must match property names; answer
 * has no default, and isVoted, note and title can be changed after parsing.
 */
package com.alvero.obvitec.entities

data class VoteStatusEntity(
        val answer: Answer,
        val createdAt: String? = null,
        val createdBy: String? = null,
        val endDate: String? = null,
        var isVoted: Boolean = false,
        var note: String? = null,
        val objectId: String? = null,
        val options: List<String>? = null,
        val rightOptions: List<Int>? = null,
        val startDate: String? = null,
        val status: String? = null,
        val text: String? = null,
        var title: String? = null,
        val type: String? = null,
        val updatedAt: String? = null
)
