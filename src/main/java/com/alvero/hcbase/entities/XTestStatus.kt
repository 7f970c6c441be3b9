/*
 * Pairs an xtest identifier with a group index, which default to empty and zero.
 */
package com.alvero.hcbase.entities

data class XTestStatus(
    val xtestId: String = "",
    val groupIndex: Int = 0
)
