/*
 * Writes the account fields as strings to one private SharedPreferences file, each under its own
 * key, and writes the profile as Gson JSON. Every save takes a fresh editor and uses apply(),
 * which updates the in-memory values at once and writes to disk in the background, so a save
 * returns before the file is written.
 */
package com.zalveno.base.account

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import main.CoreApplication

/**
 * Keeps the signed-in account on disk: the session token, the contact fields and the whole
 * profile as JSON. A null profile removes the stored one.
 */
object AccountStore {
    private const val PREFS = "moji_account_store"
    private const val KEY_SESSION_TOKEN = "session_token"
    private const val KEY_MOBILE = "mobile"
    private const val KEY_COUNTRY_CODE = "country_code"
    private const val KEY_EMAIL = "email"
    private const val KEY_USER_INFO = "user_info"

    private val gson = Gson()

    private fun prefs(): SharedPreferences =
        CoreApplication.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun saveSessionToken(token: String) {
        prefs().edit().putString(KEY_SESSION_TOKEN, token).apply()
    }

    @JvmStatic
    fun saveMobile(mobile: String) {
        prefs().edit().putString(KEY_MOBILE, mobile).apply()
    }

    @JvmStatic
    fun saveCountryCode(countryCode: String) {
        prefs().edit().putString(KEY_COUNTRY_CODE, countryCode).apply()
    }

    @JvmStatic
    fun saveEmail(email: String) {
        prefs().edit().putString(KEY_EMAIL, email).apply()
    }

    @JvmStatic
    fun saveUserInfo(info: MojiUser.UserInfo?) {
        // A null profile deletes the key instead of storing anything, so afterwards the file holds
        // no profile at all.
        if (info == null) {
            prefs().edit().remove(KEY_USER_INFO).apply()
        } else {
            prefs().edit().putString(KEY_USER_INFO, gson.toJson(info)).apply()
        }
    }
}
