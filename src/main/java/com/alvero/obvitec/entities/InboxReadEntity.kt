package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

/**
 * inbox-read's counts of notifications marked read, keyed by activity type (70 comment, 74 asked
 * to me), each by source type.
 */
data class InboxReadEntity(
    @SerializedName("70")
    val comment: InboxReadComment? = null,

    @SerializedName("74")
    val askToMe: InboxReadAskToMe? = null
)
