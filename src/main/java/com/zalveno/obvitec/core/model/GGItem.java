package com.zalveno.obvitec.core.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An ad banner item as the discovery page receives it.
 */
public class GGItem extends RealmObject {
    @PrimaryKey
    private String objectId;

    public GGItem() {
        this.objectId = "";
    }
}
