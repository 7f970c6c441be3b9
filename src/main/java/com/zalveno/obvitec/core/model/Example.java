/*
 * Holds one example entry linked to a word by wordId and to a subdetails record by subdetailsId,
 * stored with Realm and read from JSON by Gson under the SerializedName keys. Every public getter
 * and setter goes through the realmGet$/realmSet$ accessors. On an unmanaged instance these read
 * and write the plain fields, and a Realm-managed proxy can override them to reach the database.
 * The owning Wort is not stored; fetchOwner looks it up from wordId when asked and caches it in
 * tempOwner.
 */
package com.zalveno.obvitec.core.model;

import com.google.gson.annotations.SerializedName;

import app.db.query.WordQueries;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zalveno_obvitec_core_model_ExampleRealmProxyInterface;

public class Example extends RealmObject implements DataModel, com_zalveno_obvitec_core_model_ExampleRealmProxyInterface {
    @SerializedName("title")
    private String title;
    @SerializedName("notationTitle")
    private String notationTitle;
    @SerializedName("trans")
    private String trans;
    /**
     * Boxed, so a record can have no position; getIndex may return null, but setIndex(int) can
     * never store one.
     */
    @SerializedName("index")
    @Index
    private Integer index;
    @SerializedName("objectId")
    @PrimaryKey
    private String objectId;
    @SerializedName("wordId")
    @Index
    private String wordId;
    @SerializedName("subdetailsId")
    @Index
    private String subdetailsId;
    /**
     * Boxed and null until set; getTrash returns it unchanged, so callers must handle null.
     */
    @SerializedName("isTrash")
    @Index
    private Boolean isTrash;
    @SerializedName("status")
    private String status;
    @SerializedName("vTag")
    private String vTag;

    @Ignore
    private Wort tempOwner;

    /**
     * The primary key starts as an empty string rather than null, so a record built this way has a
     * non-null key until setPk changes it.
     */
    public Example() {
        super();
        realmSet$objectId("");
    }

    /**
     * The argument replaces the empty default, so passing null leaves a null key.
     */
    public Example(String objectId) {
        super();
        realmSet$objectId("");
        realmSet$objectId(objectId);
    }
    /**
     * The new instance is unmanaged, so the key and the fields copied by copyFromOther land in its
     * own fields even when another is a managed object.
     */
    public Example(Example another) {
        super();
        realmSet$objectId("");
        realmSet$objectId(another.realmGet$objectId());
        copyFromOther(another);
    }

    /**  Other attribute except objectId  */
    public void copyFromOther(Example another) {
        // tempOwner is not touched, so an owner cached before the copy stays cached even if wordId
        // changes.
        setTitle(another.getTitle());
        setNotationTitle(another.getNotationTitle());
        setTrans(another.getTrans());
        // Uses the raw accessors rather than setIndex(int), because unboxing a null Integer into
        // that int parameter would throw NullPointerException; this way a null index copies as
        // null.
        realmSet$index(another.realmGet$index());
        setWordId(another.getWordId());
        setSubdetailsId(another.getSubdetailsId());
        setTrash(another.getTrash());
        setStatus(another.getStatus());
        setVTag(another.getVTag());
    }

    @Override
    public Wort fetchOwner() {
        // Queries only when nothing is cached and the object is managed and still valid, so an
        // unmanaged copy gets null. A found Wort stays cached even if wordId later changes, and a
        // null result from findWord lets the next call try again.
        if (tempOwner == null && isManaged() && isValid()) {
            tempOwner = WordQueries.findWord(getRealm(), getWordId());
        }
        return tempOwner;
    }

    @Override
    public String getPk() {
        return realmGet$objectId();
    }

    public void setPk(String objectId) {
        realmSet$objectId(objectId);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getNotationTitle() {
        return realmGet$notationTitle();
    }

    public void setNotationTitle(String notationTitle) {
        realmSet$notationTitle(notationTitle);
    }

    @Override
    public String formalTitle() {
        return realmGet$title();
    }

    public String getTrans() {
        return realmGet$trans();
    }

    public void setTrans(String trans) {
        realmSet$trans(trans);
    }

    @Override
    public String generateBrief() {
        return realmGet$trans();
    }

    public Integer getIndex() {
        return realmGet$index();
    }

    /**
     * The int is autoboxed, so this cannot clear the index to null; realmSet$index(null) can.
     */
    public void setIndex(int index) {
        realmSet$index(index);
    }

    public String getWordId() {
        return realmGet$wordId();
    }

    public void setWordId(String wordId) {
        realmSet$wordId(wordId);
    }

    public String getSubdetailsId() {
        return realmGet$subdetailsId();
    }

    public void setSubdetailsId(String subdetailsId) {
        realmSet$subdetailsId(subdetailsId);
    }

    public Boolean getTrash() {
        return realmGet$isTrash();
    }

    public void setTrash(Boolean trash) {
        realmSet$isTrash(trash);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getVTag() {
        return realmGet$vTag();
    }

    public void setVTag(String vTag) {
        realmSet$vTag(vTag);
    }

    @Override
    public String toString() {
        // Prints tempOwner only as already cached and does not call fetchOwner, so an owner never
        // looked up shows as null.
        return "Example{" +
                "objectId='" + realmGet$objectId() + '\'' +
                ", title='" + getTitle() + '\'' +
                ", notationTitle='" + getNotationTitle() + '\'' +
                ", trans='" + getTrans() + '\'' +
                ", index=" + getIndex() +
                ", wordId='" + getWordId() + '\'' +
                ", subdetailsId='" + getSubdetailsId() + '\'' +
                ", isTrash=" + getTrash() +
                ", status='" + getStatus() + '\'' +
                ", vTag='" + getVTag() + '\'' +
                ", tempOwner=" + tempOwner +
                '}';
    }

    /**
     * The public getters and setters above all delegate to these accessors.
     */
    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$notationTitle() {
        return notationTitle;
    }

    @Override
    public String realmGet$trans() {
        return trans;
    }

    @Override
    public Integer realmGet$index() {
        return index;
    }

    @Override
    public String realmGet$objectId() {
        return objectId;
    }

    @Override
    public String realmGet$wordId() {
        return wordId;
    }

    @Override
    public String realmGet$subdetailsId() {
        return subdetailsId;
    }

    @Override
    public Boolean realmGet$isTrash() {
        return isTrash;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$vTag() {
        return vTag;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$notationTitle(String notationTitle) {
        this.notationTitle = notationTitle;
    }

    @Override
    public void realmSet$trans(String trans) {
        this.trans = trans;
    }

    @Override
    public void realmSet$index(Integer index) {
        this.index = index;
    }

    @Override
    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    @Override
    public void realmSet$wordId(String wordId) {
        this.wordId = wordId;
    }

    @Override
    public void realmSet$subdetailsId(String subdetailsId) {
        this.subdetailsId = subdetailsId;
    }

    @Override
    public void realmSet$isTrash(Boolean isTrash) {
        this.isTrash = isTrash;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$vTag(String vTag) {
        this.vTag = vTag;
    }
}
