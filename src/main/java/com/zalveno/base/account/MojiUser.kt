/*
 * Holds the current account's session token and profile, and mirrors every change into
 * AccountStore. updateFromLogin and logout change both token and profile, while updateUserInfo
 * replaces only the profile; every profile write goes through the userInfo setter, which saves the
 * contact fields and the whole record. The read-only properties ending in 2 turn the nullable
 * profile into non-null values with empty, zero, false or -1 defaults. Login state depends only on
 * the token, and anonymity depends only on the profile.
 */
package com.zalveno.base.account

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

class MojiUser {
    @Keep
    data class UserInfo(
        @SerializedName("_id")
        val id: String = "",
        @SerializedName("objectId")
        val objectId: String = "",
        @SerializedName("unionId")
        val unionId: String = "",
        @SerializedName("createdAt")
        val createdAt: Date = Date(),
        @SerializedName("updatedAt")
        val updatedAt: Date = Date(),
        @SerializedName("name")
        var name: String = "",
        @SerializedName("mobile")
        val mobile: String = "",
        @SerializedName("countryCode")
        val countryCode: String = "",
        @SerializedName("email")
        var email: String = "",
        @SerializedName("brief")
        var brief: String = "",
        @SerializedName("gender")
        var gender: Int = GENDER_UNKNOWN,
        @SerializedName("hasAvatar")
        val hasAvatar: Boolean = false,
        @SerializedName("hasPassword")
        val hasPassword: Boolean = false,
        @SerializedName("imgVer_a")
        val imgVerA: Int = -1,
        @SerializedName("imgVer_f")
        val imgVerF: Int = -1,
        @SerializedName("accountBlockStatus")
        val accountBlockStatus: String = "",
        @SerializedName("vTag")
        val vTag: String = "",
        @SerializedName("avatarPath")
        val avatarPath: String = "",
    ) {
        companion object {

            const val GENDER_UNKNOWN = 0
            const val GENDER_MALE = 1
            const val GENDER_FEMALE = 2
            const val GENDER_SECRET = 3
        }
    }

    var sessionToken: String = ""

    // Setting the user info also persists its contact fields.
    var userInfo: UserInfo? = null
        set(info) {
            // These writes run before the field is assigned, and a null info still saves empty
            // strings for mobile, country code and email, which clears the stored contact fields.
            AccountStore.saveMobile(info?.mobile.orEmpty())
            AccountStore.saveCountryCode(info?.countryCode.orEmpty())
            AccountStore.saveEmail(info?.email.orEmpty())
            // A null profile is not passed to saveUserInfo here; logout clears it with its own
            // explicit call.
            if (info != null) {
                AccountStore.saveUserInfo(info)
            }
            field = info
        }

    val mobile2: String
        get() = userInfo?.mobile.orEmpty()

    val hasMobile: Boolean
        get() = !mobile2.isNullOrEmpty()

    val countryCode2: String
        get() = userInfo?.countryCode.orEmpty()

    /**
     * Returns "guest" whenever the token is empty, even if a profile is still held, so a leftover
     * profile never supplies the id.
     */
    val userId: String
        get() = if (isLoggedIn) userInfo?.objectId ?: "guest" else "guest"

    val email2: String
        get() = userInfo?.email.orEmpty()

    val name2: String
        get() = userInfo?.name.orEmpty()

    val brief2: String
        get() = userInfo?.brief.orEmpty()

    val gender2: Int
        get() = userInfo?.gender ?: 0

    val hasAvatar2: Boolean
        get() = userInfo?.hasAvatar ?: false

    /**
     * A version is reported only when hasAvatar is true; for example, hasAvatar false with imgVerA
     * 5 yields -1.
     */
    val imgVerA2: Int
        get() = if (userInfo?.hasAvatar == true) userInfo?.imgVerA ?: -1 else -1

    val imgVerF2: Int
        get() = userInfo?.imgVerF ?: -1

    val hasPassword2: Boolean
        get() = userInfo?.hasPassword ?: false

    val accountBlockStatus2: String
        get() = userInfo?.accountBlockStatus.orEmpty()

    val unionId2: String
        get() = userInfo?.unionId.orEmpty()

    val vTag2: String
        get() = userInfo?.vTag.orEmpty()

    fun isCurrentUser(userId: String): Boolean {
        // A match also requires a login: when logged out, userId is "guest", so
        // isCurrentUser("guest") matches the string but still returns false, and an empty argument
        // is always false.
        return this.userId == userId && userId.isNotEmpty() && isLoggedIn
    }

    /**
     * Checks the profile only, while isLoggedIn checks the token only, so the two are independent.
     */
    val isAnonymous: Boolean
        get() = userInfo == null

    val isLoggedIn: Boolean
        get() = sessionToken.isNotEmpty()

    fun logout() {
        sessionToken = ""
        AccountStore.saveSessionToken(sessionToken)

        userInfo = null
        AccountStore.saveUserInfo(null)
    }

    fun updateUserInfo(info: UserInfo?) {
        if (info == null) {
            // A null argument is ignored rather than clearing the profile; logout is the path that
            // clears it.
            return
        }
        userInfo = info
    }

    fun updateFromLogin(entity: UnifiedLoginEntity?) {
        if (entity == null) {
            return
        }
        // The token is set and saved before userInfo is assigned, so the setter's store writes run
        // with the new token already in place.
        sessionToken = entity.sessionToken
        AccountStore.saveSessionToken(sessionToken)
        userInfo = entity.userInfo
    }

    companion object

}
