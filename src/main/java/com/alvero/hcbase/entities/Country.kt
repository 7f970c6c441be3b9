/*
 * Country pairs a display name with a numeric code, both mapped by Gson under the same JSON names,
 * and provides preset instances.
 */
package com.alvero.hcbase.entities

import main.CoreApplication
import com.obvitec.qa.R
import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("countryName")
    var countryName: String,
    @SerializedName("code")
    var code: Int
){

    /**
     * Presets are built once when Country is first initialized, reading names from the app
     * context, so that context must exist by then and names won't follow later resource changes.
     */
    companion object{
        val CHINA = Country(CoreApplication.getAppContext().getString(R.string.china), 86)
        val JANPAN = Country(CoreApplication.getAppContext().getString(R.string.janpan), 81)
        val TAI_WAN = Country(CoreApplication.getAppContext().getString(R.string.taiwan), 886)
        val HONG_KONG = Country(CoreApplication.getAppContext().getString(R.string.hongkong), 852)
        val AMERICA = Country(CoreApplication.getAppContext().getString(R.string.america), 1)
    }
}
