/*
 * Stores one follow relation in Realm under its objectId, which starts as the empty string.
 */
package com.zalveno.obvitec.core.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A user following another user.
 */
public class UsersFollowRel extends RealmObject {
    @PrimaryKey
    private String objectId;

    public UsersFollowRel() {
        this.objectId = "";
    }
}
