package com.alvero.obvitec.entities

/**
 * 答案
 */
data class Answer(val options: List<Int>, val text: String = "")
