/*
 * Holds a user's profile as one Realm row keyed by objectId and, as a Parcelable, passes it
 * between Android components. Getters and setters each read or write a single field. writeToParcel
 * and CREATOR flatten and rebuild all sixteen fields in one fixed order, and the object CREATOR
 * builds is a new, unmanaged User.
 */
package com.zalveno.obvitec.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A user's public profile as the server sends it (Gson) and the user cache keeps it (Realm), with
 * the counts shown on profile screens; vTag and the image versions tell when the avatar and cover
 * changed.
 */
public class User extends RealmObject implements Parcelable {
    /**
     * Primary key. The no-argument constructor sets it to the empty string, and the other
     * constructor sets it to the given id, which may be null.
     */
    @PrimaryKey
    private String objectId;
    private String name;
    private String email;
    private String brief;
    private int gender;
    private int value;
    private int followedUsersNum;
    private int fansNum;
    private int sharedFoldersNum;
    private int followedFoldersNum;
    private int activityNum;
    private int activityNumByOthers;
    private String vTag;
    private int imgVerA;
    private int imgVerF;
    private String status;

    public User() {
        this.objectId = "";
    }

    /**
     * Used by CREATOR, so the key is the first string in the parcel.
     */
    public User(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getFollowedUsersNum() {
        return followedUsersNum;
    }

    public void setFollowedUsersNum(int followedUsersNum) {
        this.followedUsersNum = followedUsersNum;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getSharedFoldersNum() {
        return sharedFoldersNum;
    }

    public void setSharedFoldersNum(int sharedFoldersNum) {
        this.sharedFoldersNum = sharedFoldersNum;
    }

    public int getFollowedFoldersNum() {
        return followedFoldersNum;
    }

    public void setFollowedFoldersNum(int followedFoldersNum) {
        this.followedFoldersNum = followedFoldersNum;
    }

    public int getActivityNum() {
        return activityNum;
    }

    public void setActivityNum(int activityNum) {
        this.activityNum = activityNum;
    }

    public int getActivityNumByOthers() {
        return activityNumByOthers;
    }

    public void setActivityNumByOthers(int activityNumByOthers) {
        this.activityNumByOthers = activityNumByOthers;
    }

    public String getVTag() {
        return vTag;
    }

    public void setVTag(String vTag) {
        this.vTag = vTag;
    }

    public int getImgVerA() {
        return imgVerA;
    }

    public void setImgVerA(int imgVerA) {
        this.imgVerA = imgVerA;
    }

    public int getImgVerF() {
        return imgVerF;
    }

    public void setImgVerF(int imgVerF) {
        this.imgVerF = imgVerF;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order must match the read order in CREATOR field by field. A field added in
        // one place but not at the same position in the other shifts every later read onto the
        // wrong value.
        out.writeString(objectId);
        out.writeString(name);
        out.writeString(email);
        out.writeString(brief);
        out.writeInt(gender);
        out.writeInt(value);
        out.writeInt(followedUsersNum);
        out.writeInt(fansNum);
        out.writeInt(sharedFoldersNum);
        out.writeInt(followedFoldersNum);
        out.writeInt(activityNum);
        out.writeInt(activityNumByOthers);
        // Parcel's writeString and readString carry null, so an unset vTag or status comes back as
        // null.
        out.writeString(vTag);
        out.writeInt(imgVerA);
        out.writeInt(imgVerF);
        out.writeString(status);
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            // The id is read first, matching the first writeString; the remaining fields are
            // assigned directly without the setters.
            User user = new User(in.readString());
            user.name = in.readString();
            user.email = in.readString();
            user.brief = in.readString();
            user.gender = in.readInt();
            user.value = in.readInt();
            user.followedUsersNum = in.readInt();
            user.fansNum = in.readInt();
            user.sharedFoldersNum = in.readInt();
            user.followedFoldersNum = in.readInt();
            user.activityNum = in.readInt();
            user.activityNumByOthers = in.readInt();
            user.vTag = in.readString();
            user.imgVerA = in.readInt();
            user.imgVerF = in.readInt();
            user.status = in.readString();
            return user;
        }

        @Override
        public User[] newArray(int size) {
            // Used by the framework when a parcel holds an array of users.
            return new User[size];
        }
    };
}
