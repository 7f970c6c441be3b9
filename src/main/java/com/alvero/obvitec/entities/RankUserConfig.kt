/*
 * Wraps a RankQa read from JSON key qa, defaulting to RankQa().
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class RankUserConfig(@SerializedName("qa") var rankQa: RankQa = RankQa())
