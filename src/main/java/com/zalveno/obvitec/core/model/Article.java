package com.zalveno.obvitec.core.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An article the user can keep in folders; vTag tells when its cover image changed.
 */
public class Article extends RealmObject {
    @PrimaryKey
    private String objectId;
    private String vTag;

    public Article() {
        this.objectId = "";
    }

    public void setVTag(String vTag) {
        this.vTag = vTag;
    }
}
