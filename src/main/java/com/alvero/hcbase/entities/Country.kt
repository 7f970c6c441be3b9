package com.alvero.hcbase.entities

import app.main.BaseApplication
import app.main.StringRes
import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("countryName")
    var countryName: String,
    @SerializedName("code")
    var code: Int
){

    /**
     * Built on first access to the companion, so getAppContext must be ready then, and names keep
     * that moment's language.
     */
    companion object{
        val CHINA = Country(BaseApplication.getAppContext().getString(StringRes.china), 86)
        val JANPAN = Country(BaseApplication.getAppContext().getString(StringRes.janpan), 81)
        val TAI_WAN = Country(BaseApplication.getAppContext().getString(StringRes.taiwan), 886)
        val HONG_KONG = Country(BaseApplication.getAppContext().getString(StringRes.hongkong), 852)
        val AMERICA = Country(BaseApplication.getAppContext().getString(StringRes.america), 1)
    }
}
