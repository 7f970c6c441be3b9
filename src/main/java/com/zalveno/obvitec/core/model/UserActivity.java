package com.zalveno.obvitec.core.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One activity record of a user.
 */
public class UserActivity extends RealmObject {
    @PrimaryKey
    private String objectId;

    public UserActivity() {
        this.objectId = "";
    }
}
