/*
 * Holds one question record that Gson can fill from JSON and Realm can persist, keyed by objectId.
 * Each public getter and setter forwards to a realmGet$ or realmSet$ accessor instead of touching
 * the field. Each constructor injects the proxy context before writing the key. Because of this,
 * reads and writes follow the same path whether the instance is a plain object or a Realm proxy
 * subclass that overrides those accessors. The trash flag is stored as a nullable Boolean but
 * exposed as a primitive boolean.
 */
package com.zalveno.obvitec.core.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zalveno_obvitec_core_model_QuestionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Gson writes the annotated fields by reflection, so JSON input goes straight into the fields and
 * never passes through the setters below. Each SerializedName key matches its field name, so the
 * JSON key stays fixed only as long as the annotation does.
 */
public class Question extends RealmObject implements com_zalveno_obvitec_core_model_QuestionRealmProxyInterface {
    @SerializedName("answeredNum")
    private int answeredNum;
    @SerializedName("content")
    private String content;
    @SerializedName("contentUpdatedAt")
    private Date contentUpdatedAt;
    @SerializedName("createdAt")
    private Date createdAt;
    @SerializedName("createdBy")
    private String createdBy;
    /**
     * Boxed so that an absent JSON key or stored value can stay null; getTrash turns that null
     * into false.
     */
    @SerializedName("isTrash")
    private Boolean isTrash;
    @SerializedName("likedNum")
    private int likedNum;
    /**
     * Realm primary key; both constructors write it before anything else, so it starts as a
     * non-null string.
     */
    @SerializedName("objectId")
    @PrimaryKey
    private String objectId;
    @SerializedName("status")
    private String status;
    @SerializedName("title")
    private String title;
    @SerializedName("updatedBy")
    private String updatedBy;
    @SerializedName("viewedNum")
    private int viewedNum;

    public Question() {
        // Runs first so that, on a Realm proxy subclass, the object context is in place before the
        // key is written through realmSet$objectId.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$objectId("");
    }

    /**
     * Ends with the key equal to the argument; the empty-string write just before it is replaced
     * at once.
     */
    public Question(String objectId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$objectId("");
        realmSet$objectId(objectId);
    }

    public int getAnsweredNum() {
        return realmGet$answeredNum();
    }

    public String getContent() {
        return realmGet$content();
    }

    public Date getContentUpdatedAt() {
        return realmGet$contentUpdatedAt();
    }

    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public String getCreatedBy() {
        return realmGet$createdBy();
    }

    public int getLikedNum() {
        return realmGet$likedNum();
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

    /**
     * A null stored flag stops the check at the short-circuit and yields false, so callers never
     * hit an unboxing NullPointerException; only a stored TRUE returns true.
     */
    public boolean getTrash() {
        return realmGet$isTrash() != null && realmGet$isTrash();
    }

    public String getUpdatedBy() {
        return realmGet$updatedBy();
    }

    public int getViewedNum() {
        return realmGet$viewedNum();
    }

    /**
     * Each realmGet$/realmSet$ method below only reads or writes its own field. A subclass may
     * override them, which is why every public accessor calls these rather than the fields.
     */
    @Override
    public int realmGet$answeredNum() {
        return answeredNum;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public Date realmGet$contentUpdatedAt() {
        return contentUpdatedAt;
    }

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
    public int realmGet$likedNum() {
        return likedNum;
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
    public String realmGet$updatedBy() {
        return updatedBy;
    }

    @Override
    public int realmGet$viewedNum() {
        return viewedNum;
    }

    @Override
    public void realmSet$answeredNum(int answeredNum) {
        this.answeredNum = answeredNum;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$contentUpdatedAt(Date contentUpdatedAt) {
        this.contentUpdatedAt = contentUpdatedAt;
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
    public void realmSet$likedNum(int likedNum) {
        this.likedNum = likedNum;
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
    public void realmSet$updatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    @Override
    public void realmSet$viewedNum(int viewedNum) {
        this.viewedNum = viewedNum;
    }

    /**
     * Setters store values as given with no checks, so counts can become negative and strings or
     * dates can become null.
     */
    public void setAnsweredNum(int answeredNum) {
        realmSet$answeredNum(answeredNum);
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public void setContentUpdatedAt(Date contentUpdatedAt) {
        realmSet$contentUpdatedAt(contentUpdatedAt);
    }

    public void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    public void setCreatedBy(String createdBy) {
        realmSet$createdBy(createdBy);
    }

    public void setLikedNum(int likedNum) {
        realmSet$likedNum(likedNum);
    }

    public void setObjectId(String objectId) {
        realmSet$objectId(objectId);
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * The primitive argument is boxed before storing, so writing through this setter never leaves
     * isTrash null.
     */
    public void setTrash(boolean trash) {
        realmSet$isTrash(trash);
    }

    public void setUpdatedBy(String updatedBy) {
        realmSet$updatedBy(updatedBy);
    }

    public void setViewedNum(int viewedNum) {
        realmSet$viewedNum(viewedNum);
    }

    @Override
    public String toString() {
        // Prints contentUpdatedAt under the label updatedAt and leaves isTrash out. It reads
        // through realmGet$, so a proxy prints the values its accessors return.
        return "Question{objectId='" + realmGet$objectId() + "', updatedAt=" + realmGet$contentUpdatedAt() + ", title='" + realmGet$title() + "', content='" + realmGet$content() + "', createdAt=" + realmGet$createdAt() + ", createdBy='" + realmGet$createdBy() + "', viewedNum=" + realmGet$viewedNum() + ", likedNum=" + realmGet$likedNum() + ", answeredNum=" + realmGet$answeredNum() + ", status='" + realmGet$status() + "', updatedBy='" + realmGet$updatedBy() + "'}";
    }
}
