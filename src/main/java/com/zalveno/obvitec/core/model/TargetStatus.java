package com.zalveno.obvitec.core.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The stored state of one server object.
 */
public class TargetStatus extends RealmObject {
    @PrimaryKey
    private String objectId;

    public TargetStatus() {
        this.objectId = "";
    }
}
