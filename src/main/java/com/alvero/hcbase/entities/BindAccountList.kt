/*
 * Gson-mapped wrapper holding bound account items read from the JSON key list.
 */
package com.alvero.hcbase.entities

import com.google.gson.annotations.SerializedName

data class BindAccountList(
    @SerializedName("list")
    val list: List<BindAccountItem> = listOf()
)
