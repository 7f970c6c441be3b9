package com.zalveno.obvitec.core.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A saved web page in the user's folders; vTag and imgVer tell when its cover image changed.
 */
public class Bookmark extends RealmObject {
    @PrimaryKey
    private String objectId;
    private String title;
    private Date createdAt;
    private Date updatedAt;
    private String createdBy;
    private String url;
    private Boolean isTrash;
    private String excerpt;
    private String vTag;
    private int imgVer;
    private String status;

    public Bookmark() {
        this.objectId = "";
    }

    public void setVTag(String vTag) {
        this.vTag = vTag;
    }
}
