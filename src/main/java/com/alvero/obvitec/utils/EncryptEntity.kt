/*
 * Holds four mutable strings, each defaulting to empty; @Keep stops shrinking tools from removing
 * or renaming the class.
 */
package com.alvero.obvitec.utils

import androidx.annotation.Keep

@Keep
data class EncryptEntity(var appN: String = "",
                         var appV: String = "",
                         var apiN: String = "",
                         var tS : String = "")
