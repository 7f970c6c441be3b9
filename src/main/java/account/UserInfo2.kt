package account

import android.os.Parcel
import android.os.Parcelable

/**
 * The login identity the server hands out for a third-party, phone or companion-app login, read
 * from its reply by LoginRepository. The fields keep the names the code gives them: avatar is
 * authData.id, nickname authData.sessionKey, email the auth provider (authName), token the avatar
 * URL, region the reply's sign, verified isNew, enabled needBindMobile, locked isNewSignup; level
 * is the reply's code and type the platform type.
 */
class UserInfo2() : Parcelable {
    var avatar: String? = null
    var nickname: String? = null
    var email: String? = null
    var token: String = ""
    var region: String = ""
    var verified: Boolean? = null
    var enabled: Boolean? = null
    var locked: Boolean = false
    var level: Int = 0
    var type: Int = 0

    val isVerified: Boolean?
        get() = verified

    val isEnabled: Boolean?
        get() = enabled

    val isLocked: Boolean
        get() = locked

    val avatarUrl: String
        get() = token

    val sign: String
        get() = region

    private constructor(parcel: Parcel) : this() {
        avatar = parcel.readString()
        nickname = parcel.readString()
        email = parcel.readString()
        token = parcel.readString() ?: ""
        region = parcel.readString() ?: ""
        verified = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        enabled = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        locked = parcel.readInt() != 0
        level = parcel.readInt()
        type = parcel.readInt()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(avatar)
        out.writeString(nickname)
        out.writeString(email)
        out.writeString(token)
        out.writeString(region)
        out.writeValue(verified)
        out.writeValue(enabled)
        out.writeInt(if (locked) 1 else 0)
        out.writeInt(level)
        out.writeInt(type)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInfo2> {
            override fun createFromParcel(parcel: Parcel): UserInfo2 = UserInfo2(parcel)

            override fun newArray(size: Int): Array<UserInfo2?> = arrayOfNulls(size)
        }
    }
}
