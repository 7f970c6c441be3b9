/*
 * A part of a word entry, stored in Realm and mapped by Gson, that belongs to a Wort through
 * wordId and groups the Subdetails found by its own objectId. The owner and the subdetails are
 * @Ignore caches. WordQueries fills them lazily, and only while this object is managed and valid,
 * so an unmanaged copy returns only what was set. Both formalTitle and generateBrief return the
 * title.
 */
package com.zalveno.obvitec.core.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import app.db.query.WordQueries;

/**
 * One part-of-speech block of a word; its subdetails hold the meanings.
 */
public class Details extends RealmObject implements DataModel {

    @SerializedName("objectId")
    @PrimaryKey
    private String objectId;

    @SerializedName("title")
    private String title;

    @SerializedName("wordId")
    @Index
    private String wordId;

    @SerializedName("index")
    @Index
    private Integer index;

    @SerializedName("isTrash")
    @Index
    private Boolean isTrash;

    @SerializedName("status")
    private String status;

    /**
     * Cache of the owning Wort; it is not persisted, so each new managed instance queries again.
     */
    @Ignore
    private Wort tempOwner;

    /**
     * Cache of the subdetails; presetting it through setTempSubdetails also skips the query.
     */
    @Ignore
    private List<Subdetails> tempSubdetails;

    public Details() {
        setPk("");
    }

    public Details(String objectId) {
        setPk(objectId);
    }

    @Override
    public String getPk() {
        return objectId;
    }

    public void setPk(String objectId) {
        this.objectId = objectId;
    }

    @Override
    public String formalTitle() {
        return title;
    }

    @Override
    public String generateBrief() {
        return title;
    }

    /** Looked up by wordId while managed; a lookup that finds nothing is tried again next time. */
    @Override
    public Wort fetchOwner() {
        if (tempOwner == null && isManaged() && isValid()) {
            tempOwner = WordQueries.findWord(getRealm(), wordId);
        }
        return tempOwner;
    }

    public List<Subdetails> getTempSubdetails() {
        // Unlike fetchOwner, this never returns null: an unmanaged or invalid object, or a null
        // query result, yields a new empty list that is not cached, so anything added to that list
        // is lost.
        if (tempSubdetails == null && isManaged() && isValid()) {
            tempSubdetails = WordQueries.findSubdetailsByDetailsId(getRealm(), objectId);
        }
        return tempSubdetails == null ? new ArrayList<Subdetails>() : tempSubdetails;
    }

    public void setTempSubdetails(List<Subdetails> tempSubdetails) {
        this.tempSubdetails = tempSubdetails;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWordId() {
        return wordId;
    }

    public void setWordId(String wordId) {
        this.wordId = wordId;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Boolean getTrash() {
        return isTrash;
    }

    public void setTrash(Boolean trash) {
        isTrash = trash;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
