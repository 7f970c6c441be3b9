/*
 * Unread count and an optional NotifyMessageUser, null when none is set.
 */
package com.alvero.obvitec.entities

data class UnReadNotify(
    val count: Int = 0,
    val lastCreatedBy: NotifyMessageUser? = null
)
