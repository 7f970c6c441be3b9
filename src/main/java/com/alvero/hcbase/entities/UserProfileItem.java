/*
 * Describes one row of a profile-editing list. itemType, titleRes and showEdit are stored as
 * given, and profileType holds one of the PROFILE_TYPE_ constants to say which profile field the
 * row stands for. Every field has a setter, so an instance can be changed after it is built.
 */
package com.alvero.hcbase.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class UserProfileItem {
    /**
     * Values run from 0 to 9 and are all distinct. profileType is never checked against them, so
     * any int is accepted.
     */
    public final static int PROFILE_TYPE_AVATAR = 0;
    public final static int PROFILE_TYPE_NICK_NAME = 1;
    public final static int PROFILE_TYPE_PERSON_SIGNATURE = 2;
    public final static int PROFILE_TYPE_USER_EMAIL = 3;
    public final static int PROFILE_TYPE_BG_USER_PROFILE = 4;
    public final static int PROFILE_TYPE_SECURITY_CENTER = 5;
    public final static int PROFILE_TYPE_GENDER = 6;
    public final static int PROFILE_TYPE_PHONE = 7;
    public final static int PROFILE_TYPE_ACCOUNT_AND_SECURITY = 8;
    public final static int PROFILE_TYPE_UID = 9;
    /**
     * Has no members of its own; the constants live on the outer class, not here.
     */
    public static final Companion Companion = new Companion(null);
    private int profileType;
    private boolean showEdit;
    private int itemType;
    private int titleRes;

    /**
     * Arguments come in the order itemType, titleRes, profileType, showEdit, which is not the
     * order the fields are declared in, so positional calls must follow this signature.
     */
    public UserProfileItem(int itemType, int titleRes, int profileType, boolean showEdit) {
        this.itemType = itemType;
        this.titleRes = titleRes;
        this.profileType = profileType;
        this.showEdit = showEdit;
    }

    public final int getItemType() {
        return this.itemType;
    }

    public final int getProfileType() {
        return this.profileType;
    }

    public final boolean getShowEdit() {
        return this.showEdit;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public final void setProfileType(int profileType) {
        this.profileType = profileType;
    }

    public final void setShowEdit(boolean showEdit) {
        this.showEdit = showEdit;
    }

    public final void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
