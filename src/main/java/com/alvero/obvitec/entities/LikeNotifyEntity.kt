package com.alvero.obvitec.entities

/**
 * One page of inbox-listLikedOrCollected: one entry per liked or favourited target.
 */
data class LikeNotifyEntity(
    val list: List<LikeNotifyItem> = emptyList()
)
