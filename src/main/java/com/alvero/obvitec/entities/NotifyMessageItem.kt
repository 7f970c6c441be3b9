/*
 * Holds one notification entry: who acted, its text and title, and the target and source ids it
 * refers to.
 */
package com.alvero.obvitec.entities

import java.util.Date

/**
 * Every field has a default, so an empty item can be built; isLiked alone can be changed after
 * construction.
 */
data class NotifyMessageItem (
    val user: NotifyMessageUser = NotifyMessageUser(),
    val content: String = "",
    val title: String = "",
    val targetType: Int = 0,
    val targetId: String = "",
    val parentCommentId: String = "",
    val activityType: Int = 0,
    val srcType: Int = 0,
    val srcId: String = "",
    val srcCreatedBy: String = "",
    val srcUserId: String = "",
    val createdAt: Date = Date(),
    var isLiked: Boolean = false)
