/*
 * Carries the state of a third-party login between screens: an optional AuthorizeResult, an auth
 * type, account, password, avatar URL, a UserInfo2 and a phone-login flag. When arguments are left
 * out, the Kotlin-style constructors give the strings "" and the other fields null, 0 or false.
 * writeToParcel and the nested Creator handle the same fields in the same order. The nested
 * AuthorizeResult is written inline through its own writeToParcel and read back through its
 * CREATOR, not as a generic Parcelable.
 */
package com.alvero.hcbase.entities;

import android.os.Parcel;
import android.os.Parcelable;

import account.UserInfo2;

import com.alvero.hcbase.account.thirdlib.base.AuthorizeResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class ThirdAuthItem implements Parcelable {

    /**
     * May be null; in the parcel format, a leading flag marks whether it is present.
     */
    private AuthorizeResult authorizeResult;
    private int authType;
    /**
     * The string fields default to "", and the constructor and setters pass them through Intrinsics.f.
     */
    private String account = "";
    private String password = "";
    private String avatarUrl = "";
    private UserInfo2 userThirdAuthInfo;
    private boolean isFromPhoneLogin;

    public static final Parcelable.Creator<ThirdAuthItem> CREATOR = new ThirdAuthItem.Creator();

    public ThirdAuthItem(AuthorizeResult authorizeResult, int i, String str, String str2, String str3, UserInfo2 userInfo2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "account");
        Intrinsics.checkNotNullParameter(str2, "password");
        Intrinsics.checkNotNullParameter(str3, "avatarUrl");
        this.authorizeResult = authorizeResult;
        this.authType = i;
        this.account = str;
        this.password = str2;
        this.avatarUrl = str3;
        this.userThirdAuthInfo = userInfo2;
        this.isFromPhoneLogin = z;
    }

    /**
     * Each mask bit selects the default for one argument, in order: 1 result null, 2 authType 0, 4
     * account "", 8 password "", 16 avatarUrl "", 32 user info null, 64 flag false.
     */
    public /* synthetic */ ThirdAuthItem(AuthorizeResult authorizeResult, int i, String str, String str2, String str3, UserInfo2 userInfo2, boolean z, int i2, DefaultConstructorMarker iVar) {
        this((i2 & 1) != 0 ? null : authorizeResult, (i2 & 2) != 0 ? 0 : i, (i2 & 4) != 0 ? "" : str, (i2 & 8) != 0 ? "" : str2, (i2 & 16) != 0 ? "" : str3, (i2 & 32) != 0 ? null : userInfo2, (i2 & 64) != 0 ? false : z);
    }

    public ThirdAuthItem() {
        // Mask 127 is 1+2+4+8+16+32+64, so every argument takes its default. The nulls passed here
        // are replaced before the checked constructor runs.
        this(null, 0, null, null, null, null, false, 127, null);
    }

    public final String getAccount() {
        return this.account;
    }

    public final int getAuthType() {
        return this.authType;
    }

    public final AuthorizeResult getAuthorizeResult() {
        return this.authorizeResult;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getPassword() {
        return this.password;
    }

    public final UserInfo2 getUserThirdAuthInfo() {
        return this.userThirdAuthInfo;
    }

    public final boolean isFromPhoneLogin() {
        return this.isFromPhoneLogin;
    }

    public final void setAccount(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.account = str;
    }

    public final void setAuthType(int i) {
        this.authType = i;
    }

    public final void setAuthorizeResult(AuthorizeResult authorizeResult) {
        this.authorizeResult = authorizeResult;
    }

    public final void setAvatarUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.avatarUrl = str;
    }

    public final void setFromPhoneLogin(boolean z) {
        this.isFromPhoneLogin = z;
    }

    public final void setPassword(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.password = str;
    }

    public final void setUserThirdAuthInfo(UserInfo2 userInfo2) {
        this.userThirdAuthInfo = userInfo2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        AuthorizeResult authorizeResult = this.authorizeResult;
        // Writes 0 when there is no result, otherwise 1 followed by the result's own fields. The
        // Creator reads this flag first to learn whether any result fields follow.
        if (authorizeResult == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            authorizeResult.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.authType);
        parcel.writeString(this.account);
        parcel.writeString(this.password);
        parcel.writeString(this.avatarUrl);
        // writeParcelable records the object's class, so readParcelable can rebuild it with the
        // class loader it is given.
        parcel.writeParcelable(this.userThirdAuthInfo, i);
        // The boolean is written as 1 or 0, and the Creator treats any non-zero int as true.
        parcel.writeInt(this.isFromPhoneLogin ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<ThirdAuthItem> {
        public final ThirdAuthItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments evaluate left to right, matching the write order: flag and optional
            // result, authType, account, password, avatarUrl, user info, then the phone-login
            // flag.
            return new ThirdAuthItem(parcel.readInt() == 0 ? null : AuthorizeResult.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), (UserInfo2) parcel.readParcelable(ThirdAuthItem.class.getClassLoader()), parcel.readInt() != 0);
        }

        public final ThirdAuthItem[] newArray(int i) {
            return new ThirdAuthItem[i];
        }
    }

}
