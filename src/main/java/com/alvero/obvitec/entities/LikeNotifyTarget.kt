/*
 * Immutable value holder pairing a target and a source id, each with an integer type, plus title,
 * time and count.
 */
package com.alvero.obvitec.entities

import java.util.Date

data class LikeNotifyTarget (
    val targetId: String = "",
    val targetType: Int = 0,
    val srcId: String = "",
    val srcType: Int = 0,
    val title: String = "",
    val actAt: Date = Date(),
    val actNum: Int = 0
)
