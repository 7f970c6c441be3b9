/*
 * Defines a Realm-persisted link, serialized to JSON through Gson, that attaches a tag string to a
 * target named by targetId and an integer targetType, together with its creator, creation and
 * update timestamps, a trash flag and a status. targetId and targetType are indexed to support
 * lookups by target. Beyond the field accessors and toString the class has no behaviour.
 */
package com.zalveno.obvitec.core.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class TagTargetRel extends RealmObject {

    @SerializedName("objectId")
    @PrimaryKey
    private String objectId;

    @SerializedName("targetId")
    @Index
    private String targetId;

    /**
     * Being a primitive int, targetType reads as 0 when never set, unlike the nullable fields
     * around it.
     */
    @SerializedName("targetType")
    @Index
    private int targetType;

    @SerializedName("tag")
    private String tag;

    @SerializedName("createdBy")
    private String createdBy;

    @SerializedName("createdAt")
    private Date createdAt;

    @SerializedName("updatedAt")
    private Date updatedAt;

    /**
     * A Boolean rather than boolean, so it can be null; code that unboxes getTrash must allow for
     * that.
     */
    @SerializedName("isTrash")
    private Boolean isTrash;

    @SerializedName("status")
    private String status;


    /**
     * Defaults the primary key to an empty string so the field is never null before an id is
     * given.
     */
    public TagTargetRel() {
        setObjectId("");
    }

    public TagTargetRel(String objectId) {
        setObjectId("");
        setObjectId(objectId);
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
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

    /**
     * Null fields print as the text null, and dates use Date.toString formatting.
     */
    @Override
    public String toString() {
        return "TagTargetRel{" +
                "objectId='" + objectId + '\'' +
                ", targetId='" + targetId + '\'' +
                ", targetType=" + targetType +
                ", tag='" + tag + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", createdAt=" + createdAt +
                ", updatedAt=" + updatedAt +
                ", isTrash=" + isTrash +
                ", status=" + status +
                '}';
    }
}
