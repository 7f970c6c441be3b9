package com.alvero.obvitec.entities

/**
 * 首页QA 列表
 */
data class HomeQaDataListEntity(
    val list: List<QaQuestionEntity> = emptyList(),
    val header: HomeQaHeaderEntity = HomeQaHeaderEntity(),

    val viewedNum: Int = 0,
)
