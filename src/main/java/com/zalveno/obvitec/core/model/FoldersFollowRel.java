package com.zalveno.obvitec.core.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A user following a shared folder.
 */
public class FoldersFollowRel extends RealmObject {
    @PrimaryKey
    private String objectId;

    public FoldersFollowRel() {
        this.objectId = "";
    }
}
