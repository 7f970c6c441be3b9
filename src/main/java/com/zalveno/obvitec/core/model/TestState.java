package com.zalveno.obvitec.core.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The test state of one study item.
 */
public class TestState extends RealmObject {
    @PrimaryKey
    private String objectId;

    public TestState() {
        this.objectId = "";
    }
}
