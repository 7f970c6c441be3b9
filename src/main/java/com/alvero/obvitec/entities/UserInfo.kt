/*
 * User profile fields read by Gson; vTag and imgVerA are nullable, defaulting to an empty string
 * and zero.
 */
package com.alvero.obvitec.entities

import com.google.gson.annotations.SerializedName

data class UserInfo (
    @SerializedName("vTag") val vTag:String? = "",
    @SerializedName("imgVer_a") val imgVerA:Int? = 0,
    @SerializedName("name") val name:String = "",
    @SerializedName("objectId") val objectId:String = "",
    @SerializedName("email") val email:String = "",
    @SerializedName("username") val username:String = ""
)
