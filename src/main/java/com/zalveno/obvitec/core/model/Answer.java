/*
 * Holds one answer record, stored in Realm and mapped to and from JSON by Gson through its
 * SerializedName keys, that refers to another object through targetId and the numeric targetType.
 * Public getters and setters forward to realmGet$ and realmSet$ accessors. A managed Realm proxy
 * subclass overrides these accessors to reach the database, and an unmanaged instance serves them
 * from its own fields. No equals or hashCode is defined here, so two Answer objects are equal only
 * when they are the same instance, whatever their objectId.
 */
package com.zalveno.obvitec.core.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zalveno_obvitec_core_model_AnswerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class Answer extends RealmObject implements com_zalveno_obvitec_core_model_AnswerRealmProxyInterface {
    /**
     * The counters are primitive ints, so they start at 0 and stay 0 when Gson finds no such key
     * in the JSON, rather than becoming null.
     */
    @SerializedName("collectedNum")
    private int collectedNum;
    @SerializedName("content")
    private String content;
    /**
     * A timestamp separate from updatedAt; nothing in this class keeps the two in step.
     */
    @SerializedName("contentUpdatedAt")
    private Date contentUpdatedAt;
    @SerializedName("createdAt")
    private Date createdAt;
    @SerializedName("createdBy")
    private String createdBy;
    @SerializedName("excerpt")
    private String excerpt;
    /**
     * Boxed, so an absent or null trash flag stays null rather than false.
     */
    @SerializedName("isTrash")
    private Boolean isTrash;
    @SerializedName("likedNum")
    private int likedNum;
    /**
     * Realm primary key, so each stored row is looked up and kept unique by this id.
     */
    @PrimaryKey
    @SerializedName("objectId")
    private String objectId;
    @SerializedName("status")
    private String status;
    @SerializedName("targetId")
    private String targetId;
    /**
     * An int code stored exactly as given, with no check on its range; it is 0 when the JSON lacks
     * the key.
     */
    @SerializedName("targetType")
    private int targetType;
    @SerializedName("updatedAt")
    private Date updatedAt;
    @SerializedName("updatedBy")
    private String updatedBy;
    @SerializedName("viewedNum")
    private int viewedNum;

    /**
     * Realm and Gson use this no-argument constructor. A managed proxy gets its object context
     * injected first, so the following accessor call is valid. Then a default primary key is
     * written so objectId starts with a value even if the JSON never sets it.
     */
    public Answer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$objectId("");
    }

    public Answer(String objectId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Writes the default first, as the no-argument constructor does, then overwrites it with
        // the given id, which may be null.
        realmSet$objectId("");
        realmSet$objectId(objectId);
    }

    public String getObjectId() {
        return realmGet$objectId();
    }

    public void setObjectId(String objectId) {
        realmSet$objectId(objectId);
    }

    /**
     * Returns the raw code; this class gives its values no meaning.
     */
    public int getTargetType() {
        return realmGet$targetType();
    }

    public void setTargetType(int targetType) {
        realmSet$targetType(targetType);
    }

    public String getTargetId() {
        return realmGet$targetId();
    }

    public void setTargetId(String targetId) {
        realmSet$targetId(targetId);
    }

    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(Date updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public int getCollectedNum() {
        return realmGet$collectedNum();
    }

    public void setCollectedNum(int collectedNum) {
        realmSet$collectedNum(collectedNum);
    }

    public Date getContentUpdatedAt() {
        return realmGet$contentUpdatedAt();
    }

    public void setContentUpdatedAt(Date contentUpdatedAt) {
        realmSet$contentUpdatedAt(contentUpdatedAt);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public String getExcerpt() {
        return realmGet$excerpt();
    }

    public void setExcerpt(String excerpt) {
        realmSet$excerpt(excerpt);
    }

    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    public String getCreatedBy() {
        return realmGet$createdBy();
    }

    public void setCreatedBy(String createdBy) {
        realmSet$createdBy(createdBy);
    }

    public int getViewedNum() {
        return realmGet$viewedNum();
    }

    public void setViewedNum(int viewedNum) {
        realmSet$viewedNum(viewedNum);
    }

    public int getLikedNum() {
        return realmGet$likedNum();
    }

    public void setLikedNum(int likedNum) {
        realmSet$likedNum(likedNum);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getUpdatedBy() {
        return realmGet$updatedBy();
    }

    public void setUpdatedBy(String updatedBy) {
        realmSet$updatedBy(updatedBy);
    }

    /**
     * May return null, so unboxing the result into a boolean throws when no flag was stored.
     */
    public Boolean getTrash() {
        return realmGet$isTrash();
    }

    public void setTrash(Boolean trash) {
        realmSet$isTrash(trash);
    }

    /**
     * Plain field access for an unmanaged object; a managed proxy overrides this and each other
     * realm$ accessor to go to stored data.
     */
    @Override
    public String realmGet$objectId() {
        return this.objectId;
    }

    @Override
    public void realmSet$objectId(String str) {
        this.objectId = str;
    }

    @Override
    public int realmGet$targetType() {
        return this.targetType;
    }

    @Override
    public void realmSet$targetType(int i) {
        this.targetType = i;
    }

    @Override
    public String realmGet$targetId() {
        return this.targetId;
    }

    @Override
    public void realmSet$targetId(String str) {
        this.targetId = str;
    }

    @Override
    public Date realmGet$updatedAt() {
        return this.updatedAt;
    }

    @Override
    public void realmSet$updatedAt(Date date) {
        this.updatedAt = date;
    }

    @Override
    public int realmGet$collectedNum() {
        return this.collectedNum;
    }

    /**
     * Accepts any int, negatives included; nothing here keeps the counters in range.
     */
    @Override
    public void realmSet$collectedNum(int i) {
        this.collectedNum = i;
    }

    @Override
    public Date realmGet$contentUpdatedAt() {
        return this.contentUpdatedAt;
    }

    @Override
    public void realmSet$contentUpdatedAt(Date date) {
        this.contentUpdatedAt = date;
    }

    @Override
    public String realmGet$content() {
        return this.content;
    }

    @Override
    public void realmSet$content(String str) {
        this.content = str;
    }

    @Override
    public String realmGet$excerpt() {
        return this.excerpt;
    }

    @Override
    public void realmSet$excerpt(String str) {
        this.excerpt = str;
    }

    @Override
    public Date realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public void realmSet$createdAt(Date date) {
        this.createdAt = date;
    }

    @Override
    public String realmGet$createdBy() {
        return this.createdBy;
    }

    @Override
    public void realmSet$createdBy(String str) {
        this.createdBy = str;
    }

    @Override
    public int realmGet$viewedNum() {
        return this.viewedNum;
    }

    @Override
    public void realmSet$viewedNum(int i) {
        this.viewedNum = i;
    }

    @Override
    public int realmGet$likedNum() {
        return this.likedNum;
    }

    @Override
    public void realmSet$likedNum(int i) {
        this.likedNum = i;
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public void realmSet$status(String str) {
        this.status = str;
    }

    @Override
    public String realmGet$updatedBy() {
        return this.updatedBy;
    }

    @Override
    public void realmSet$updatedBy(String str) {
        this.updatedBy = str;
    }

    @Override
    public Boolean realmGet$isTrash() {
        return this.isTrash;
    }

    @Override
    public void realmSet$isTrash(Boolean bool) {
        this.isTrash = bool;
    }

    @Override
    public String toString() {
        // Reads all fifteen fields through the accessors so a managed object shows its stored
        // values. String fields are quoted; numbers, dates and the trash flag are not, and null
        // values print as null.
        return "Answer{objectId='" + realmGet$objectId() + "', targetType=" + realmGet$targetType() + ", targetId='" + realmGet$targetId() + "', updatedAt=" + realmGet$updatedAt() + ", collectedNum=" + realmGet$collectedNum() + ", contentUpdatedAt=" + realmGet$contentUpdatedAt() + ", content='" + realmGet$content() + "', excerpt='" + realmGet$excerpt() + "', createdAt=" + realmGet$createdAt() + ", createdBy='" + realmGet$createdBy() + "', viewedNum=" + realmGet$viewedNum() + ", likedNum=" + realmGet$likedNum() + ", status='" + realmGet$status() + "', updatedBy='" + realmGet$updatedBy() + "', isTrash=" + realmGet$isTrash() + '}';
    }
}
