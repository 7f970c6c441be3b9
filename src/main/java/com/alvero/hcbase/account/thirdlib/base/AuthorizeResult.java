/*
 * Holds the outcome of a third-party sign-in (open id, nickname, token lifetime, access token and
 * avatar URL) as a value that can pass between Android components in a Parcel. writeToParcel and
 * the nested creator work as a pair: the creator rebuilds an instance by reading the fields back
 * in exactly the order they were written.
 */
package com.alvero.hcbase.account.thirdlib.base;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class AuthorizeResult implements Parcelable {

    private String accessToken;
    private String avatarUrl;
    private int expiresIn;
    private String nickname;
    private String openId;

    /**
     * Android uses this creator to rebuild instances, and ThirdAuthItem also calls it directly to
     * read a nested result inline.
     */
    public static final Creator<AuthorizeResult> CREATOR = new AuthorizeResultCreator();

    public AuthorizeResult(String openId, String nickname, int expiresIn, String accessToken, String avatarUrl) {
        this.openId = openId;
        this.nickname = nickname;
        this.expiresIn = expiresIn;
        this.accessToken = accessToken;
        this.avatarUrl = avatarUrl;
    }

    /**
     * Kotlin default-argument bridge: each set bit in the mask replaces one string with null (1
     * openId, 2 nickname, 8 accessToken, 16 avatarUrl). expiresIn has no default and always passes
     * through, so mask 25 (1+8+16) keeps only nickname and expiresIn.
     */
    public /* synthetic */ AuthorizeResult(String str, String str2, int i, String str3, String str4, int i2, DefaultConstructorMarker iVar) {
        this((i2 & 1) != 0 ? null : str, (i2 & 2) != 0 ? null : str2, i, (i2 & 8) != 0 ? null : str3, (i2 & 16) != 0 ? null : str4);
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getOpenId() {
        return this.openId;
    }

    public final int getExpiresIn() {
        return this.expiresIn;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order is openId, nickname, expiresIn, accessToken, avatarUrl, and the creator
        // must read in the same order or values land in the wrong fields.
        out.writeString(this.openId);
        out.writeString(this.nickname);
        out.writeInt(this.expiresIn);
        out.writeString(this.accessToken);
        out.writeString(this.avatarUrl);
    }

    public static final class AuthorizeResultCreator implements Creator<AuthorizeResult> {

        public final AuthorizeResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so these reads consume the parcel in write
            // order. Null strings survive the round trip because writeString and readString both
            // accept null.
            return new AuthorizeResult(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        public final AuthorizeResult[] newArray(int i) {
            return new AuthorizeResult[i];
        }
    }

}
