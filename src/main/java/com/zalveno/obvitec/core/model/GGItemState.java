package com.zalveno.obvitec.core.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * How often an ad banner item was shown.
 */
public class GGItemState extends RealmObject {
    @PrimaryKey
    private String objectId;
    private int showTimes;

    public GGItemState() {
        this.objectId = "";
    }
}
