/*
 * One footer item: drawable icon, keyword with start and end text, optional callback.
 */
package com.alvero.obvitec.entities

import androidx.annotation.DrawableRes

data class HomeSearchFooterEntity constructor(
    @DrawableRes val iconRes: Int = 0,
    val keyword: String = "",
    val startPartString: String = "",
    val endPartString: String = "",
    val callback : (() -> Unit)? = null
)
