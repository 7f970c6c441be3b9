/*
 * Holds three integers parsed by Gson, all 0 by default; the property answerNum is read from the
 * JSON key answeredNum.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class AnswerInfoEntity (
    @SerializedName("answerLv")
    val answerLv: Int = 0,
    @SerializedName("answeredNum")
    val answerNum: Int = 0,
    @SerializedName("answerLikedNum")
    val answerLikedNum: Int = 0
)
