/*
 * Holds one sentence record that Gson can fill from JSON and Realm can persist, keyed by objectId.
 * It carries title, notationTitle, trans, vTag, status, creator, two timestamps and a trash flag.
 * Public getters and setters forward to realmGet$/realmSet$, and the constructors inject the proxy
 * context before writing the key. This lets a Realm proxy subclass decide where values are read
 * and written. The trash flag is kept as a nullable Boolean and exposed as a primitive boolean.
 */
package com.zalveno.obvitec.core.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zalveno_obvitec_core_model_SentenceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Gson writes the annotated fields by reflection, so JSON input skips the setters; each field is
 * read from the key named in its annotation.
 */
public class Sentence extends RealmObject implements com_zalveno_obvitec_core_model_SentenceRealmProxyInterface {
    @SerializedName("createdAt")
    private Date createdAt;
    @SerializedName("createdBy")
    private String createdBy;
    /**
     * Boxed so an absent value stays null; isTrash() reads that null as false.
     */
    @SerializedName("isTrash")
    private Boolean isTrash;
    @SerializedName("notationTitle")
    private String notationTitle;
    /**
     * Primary key set by both constructors. No public setter exists, so apart from Gson input it
     * changes only through realmSet$objectId.
     */
    @SerializedName("objectId")
    @PrimaryKey
    private String objectId;
    @SerializedName("status")
    private String status;
    @SerializedName("title")
    private String title;
    @SerializedName("trans")
    private String trans;
    @SerializedName("updatedAt")
    private Date updatedAt;
    @SerializedName("vTag")
    private String vTag;

    /**
     * Context injection comes first so that, on a proxy, it precedes the key write through
     * realmSet$objectId.
     */
    public Sentence() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$objectId("");
    }

    /**
     * Ends with the key equal to the argument; the empty-string write before it is replaced at
     * once.
     */
    public Sentence(String objectId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$objectId("");
        realmSet$objectId(objectId);
    }

    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public String getCreatedBy() {
        return realmGet$createdBy();
    }

    public String getNotationTitle() {
        return realmGet$notationTitle();
    }

    public String getObjectId() {
        return realmGet$objectId();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getTrans() {
        return realmGet$trans();
    }

    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public String getVTag() {
        return realmGet$vTag();
    }

    /**
     * Short-circuits on null, so an unset flag reads as false instead of throwing on unboxing; a
     * stored TRUE is the one case that returns true.
     */
    public boolean isTrash() {
        return realmGet$isTrash() != null && realmGet$isTrash();
    }

    /**
     * These accessors only read or write their own field. The public methods go through them so an
     * overriding subclass sees every access.
     */
    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$createdBy() {
        return createdBy;
    }

    @Override
    public Boolean realmGet$isTrash() {
        return isTrash;
    }

    @Override
    public String realmGet$notationTitle() {
        return notationTitle;
    }

    @Override
    public String realmGet$objectId() {
        return objectId;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$trans() {
        return trans;
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public String realmGet$vTag() {
        return vTag;
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$createdBy(String createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public void realmSet$isTrash(Boolean isTrash) {
        this.isTrash = isTrash;
    }

    @Override
    public void realmSet$notationTitle(String notationTitle) {
        this.notationTitle = notationTitle;
    }

    @Override
    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$trans(String trans) {
        this.trans = trans;
    }

    @Override
    public void realmSet$updatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void realmSet$vTag(String vTag) {
        this.vTag = vTag;
    }

    /**
     * Setters store values as given with no checks, and updatedAt is not touched by the other
     * setters, so it moves only when setUpdatedAt or Gson writes it.
     */
    public void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    public void setCreatedBy(String createdBy) {
        realmSet$createdBy(createdBy);
    }

    public void setNotationTitle(String notationTitle) {
        realmSet$notationTitle(notationTitle);
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setTrans(String trans) {
        realmSet$trans(trans);
    }

    /**
     * The primitive argument is boxed, so this setter never stores null.
     */
    public void setTrash(boolean trash) {
        realmSet$isTrash(trash);
    }

    public void setUpdatedAt(Date updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public void setVTag(String vTag) {
        realmSet$vTag(vTag);
    }

    @Override
    public String toString() {
        // Unlike Question.toString, this prints the raw isTrash Boolean, which appears as null
        // when unset; values come through realmGet$, so a proxy prints its own.
        return "Sentence{objectId='" + realmGet$objectId() + "', title='" + realmGet$title() + "', notationTitle='" + realmGet$notationTitle() + "', trans='" + realmGet$trans() + "', updatedAt=" + realmGet$updatedAt() + ", createdAt=" + realmGet$createdAt() + ", createdBy='" + realmGet$createdBy() + "', isTrash=" + realmGet$isTrash() + ", status='" + realmGet$status() + "', vTag='" + realmGet$vTag() + "'}";
    }
}
