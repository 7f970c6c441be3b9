/*
 * Footer image: drawable, pixel height, optional callback; zero and null by default.
 */
package com.alvero.obvitec.entities

import androidx.annotation.DrawableRes
import androidx.annotation.Px

data class HomeSearchImgFooterEntity constructor(
    @DrawableRes val imgRes: Int = 0,
    @Px val imgHeight: Int = 0,
    val callback : (() -> Unit)? = null
)
