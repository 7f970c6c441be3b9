/*
 * Holds a date and answer-reward flag; both must be passed.
 */
package com.alvero.obvitec.entities

data class HomeSearchQaLeaderBoardTitleEntity constructor(
    val date: String,
    val isShowAnswerReward: Boolean
)
