/*
 * Mutable holder for an upload path, target id and type, all empty strings by default.
 */
package com.zalveno.base.image

import androidx.annotation.Keep

@Keep
data class InspectParams(
    var ossPath: String = "",
    var targetId: String = "",
    var type: String = ""
)
