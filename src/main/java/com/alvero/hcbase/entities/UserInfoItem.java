/*
 * Presents one user's profile fields, choosing for each getter between the signed-in account held
 * by CurrentUserManager and a User record. The record comes either from the caller or, by id, from
 * RealmQueries through loadFromDB. Both paths then call initUser, which caches whether the id
 * matches the signed-in account. Most getters read the live current-account object when that flag
 * is set, else the record, else return 0 or an empty string.
 */
package com.alvero.hcbase.entities;

import android.text.TextUtils;

import account.CurrentUserManager;

import com.zalveno.obvitec.core.model.User;
import com.parse.ParseUser;

import app.utils.RealmQueries;

import session.AppSession;

public class UserInfoItem {

    /**
     * Taken from the record's object id when built from a User; it stays null if that User is
     * null.
     */
    private String userId;
    private User user;
    /**
     * Cached at construction and by loadFromDB. It is not re-evaluated when the signed-in account
     * changes, so loadFromDB must run again to refresh it.
     */
    private boolean isCurrentUser;


    /**
     * Looks the record up by id. The user stays null when the lookup finds nothing, and getters
     * then fall back to defaults unless the id is the current account's.
     */
    public UserInfoItem(String userId) {
        this.userId = userId;
        loadFromDB();
    }

    public UserInfoItem(User user) {
        this.user = user;
        if (user != null) {
            userId = user.getObjectId();
        }
        initUser();
    }

    private void initUser() {
        isCurrentUser = CurrentUserManager.INSTANCE.matchesUserId(userId);
    }

    private ParseUser getCurrentUser() {
        return CurrentUserManager.INSTANCE.getCurrentParseUser();
    }

    /**
     * True for the current account even when no stored record was found, since its getters read
     * CurrentUserManager instead of the record.
     */
    public boolean hasUserInfo() {
        if (isCurrentUser) return true;
        return user != null;
    }

    public int getActivityNum() {
        int activityNum = 0;
        if (isCurrentUser) {
            activityNum = CurrentUserManager.INSTANCE.getMojiUser().getActivityNum();
        } else if (user != null) {
            activityNum = user.getActivityNum();
        }
        return activityNum;
    }

    public int getActivityNumByOthers() {
        int activityNumByOthers = 0;
        if (isCurrentUser) {
            activityNumByOthers = CurrentUserManager.INSTANCE.getMojiUser().getActivityNumByOthers();
        } else if (user != null) {
            activityNumByOthers = user.getActivityNumByOthers();
        }
        return activityNumByOthers;
    }

    public String getBrief() {
        String brief = "";
        if (isCurrentUser) {
            brief = CurrentUserManager.INSTANCE.getMojiUser().getBrief();
        } else if (user != null) {
            brief = user.getBrief();
        }
        return brief;
    }

    public String getEmail() {
        String email = "";
        if (isCurrentUser) {
            email = CurrentUserManager.INSTANCE.getMojiUser().getEmail();
        } else if (user != null) {
            email = user.getEmail();
        }
        return email;
    }

    public int getFansNum() {
        int fansNum = 0;
        if (isCurrentUser) {
            fansNum = CurrentUserManager.INSTANCE.getMojiUser().getFansNum();
        } else if (user != null) {
            fansNum = user.getFansNum();
        }
        return fansNum;
    }

    public int getFollowedFoldersNum() {
        int followedFoldersNum = 0;
        if (isCurrentUser) {
            followedFoldersNum = CurrentUserManager.INSTANCE.getMojiUser().getFollowedFoldersNum();
        } else if (user != null) {
            followedFoldersNum = user.getFollowedFoldersNum();
        }
        return followedFoldersNum;
    }

    public int getFollowedUsersNum() {
        int followedUsersNum = 0;
        if (isCurrentUser) {
            followedUsersNum = CurrentUserManager.INSTANCE.getMojiUser().getFollowedUsersNum();
        } else if (user != null) {
            followedUsersNum = user.getFollowedUsersNum();
        }
        return followedUsersNum;
    }

    public int getGender() {
        int gender = 0;
        if (isCurrentUser) {
            gender = CurrentUserManager.INSTANCE.getMojiUser().getGender();
        } else if (user != null) {
            gender = user.getGender();
        }
        return gender;
    }

    public String getName() {
        String name = "";
        if (isCurrentUser) {
            name = CurrentUserManager.INSTANCE.getMojiUser().getName();
        } else if (user != null) {
            name = user.getName();
        }
        return name;
    }

    /**
     * TextUtils.isEmpty counts null as empty. With a null name and a set email it returns the
     * email, and with both empty it returns "Unknown". The chosen getter is called a second time
     * to produce the returned value.
     */
    public String getNameOrEmail() {
        return !TextUtils.isEmpty(getName()) ? getName() : !TextUtils.isEmpty(getEmail()) ? getEmail() : "Unknown";
    }

    public int getSharedFoldersNum() {
        int sharedFoldersNum = 0;
        if (isCurrentUser) {
            sharedFoldersNum = CurrentUserManager.INSTANCE.getMojiUser().getSharedFoldersNum();
        } else if (user != null) {
            sharedFoldersNum = user.getSharedFoldersNum();
        }
        return sharedFoldersNum;
    }

    /**
     * The order here is the reverse of the other getters: a loaded record wins over the
     * current-account object, so the current account's vTag is read only when no record was
     * loaded.
     */
    public String getVTag() {
        String vTag = "";
        if (user != null) {
            vTag = user.getVTag();
        } else if (isCurrentUser) {
            vTag = CurrentUserManager.INSTANCE.getMojiUser().getVTag();
        }
        return vTag;
    }

    public int getValue() {
        int value = 0;
        if (isCurrentUser) {
            value = CurrentUserManager.INSTANCE.getMojiUser().getValue();
        } else if (user != null) {
            value = user.getValue();
        }
        return value;
    }

    /**
     * Takes the database context from AppSession, replaces user (possibly with null), and
     * recomputes isCurrentUser for the unchanged userId.
     */
    public void loadFromDB() {
        user = RealmQueries.INSTANCE.findUser(AppSession.getInstance().getDbContext(), null, userId);
        initUser();

    }

    public String getUserId() {
        return userId;
    }

    public boolean isCurrentUser() {
        return isCurrentUser;
    }
}
