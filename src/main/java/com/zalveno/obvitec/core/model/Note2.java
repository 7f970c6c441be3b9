package com.zalveno.obvitec.core.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A note the user keeps in folders.
 */
public class Note2 extends RealmObject {
    @PrimaryKey
    private String objectId;

    public Note2() {
        this.objectId = "";
    }
}
