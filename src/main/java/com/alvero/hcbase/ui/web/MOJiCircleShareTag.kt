/*
 * Gson-mapped circle tag with key, name and description; absent JSON keys become empty strings.
 */
package com.alvero.hcbase.ui.web

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MOJiCircleShareTag(
    @SerializedName("key")
    val key: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("desc")
    val desc: String = ""
)
