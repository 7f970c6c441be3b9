/*
 * Holds hot and excellence question lists, a contributors entity, and a mutable viewed count.
 */
package com.alvero.obvitec.entities

data class HomeQaHeaderEntity constructor(
    val hot: List<QaQuestionEntity> = emptyList(),
    val excellence: List<QaQuestionEntity> = emptyList(),
    val contributors: HomeQaContributorsEntity = HomeQaContributorsEntity(),
    var viewedNum: Int = 0
)
