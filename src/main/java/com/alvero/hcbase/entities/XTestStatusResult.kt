package com.alvero.hcbase.entities

/**
 *@描述   xtest状态

 **/
data class XTestStatusResult(
    val result: List<XTestStatus> = listOf()

)
