/*
 * Groups footer entries with a flag to disable their background.
 */
package com.alvero.obvitec.entities

data class HomeSearchFooterListEntity constructor(
    val homeSearchFooterListEntity: List<HomeSearchFooterEntity> = listOf(),
    val disableBackground: Boolean = false,
)
