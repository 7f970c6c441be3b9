package com.alvero.obvitec.entities

/**
 * A liked or favourited target with the latest users who acted on it.
 */
data class LikeNotifyItem(
    val target: LikeNotifyTarget = LikeNotifyTarget(),
    val users: List<UserInfo> = emptyList()
)
