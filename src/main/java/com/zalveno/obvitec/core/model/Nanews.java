/*
 * Holds one news-style record as a Realm object keyed by objectId, with fields filled from JSON
 * through the Gson serialized names and read or written by plain accessors. The counters and the
 * alert flag are primitives that read 0 or false until set. The trash flag is a boxed Boolean
 * whose getter turns null into false. ItemInFolder.TargetType maps this class to code 200, so
 * folder entries can point at it.
 */
package com.zalveno.obvitec.core.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Nanews extends RealmObject {

    /**
     * Primary key; the no-argument constructor sets it to an empty string so it is not null.
     */
    @PrimaryKey
    @SerializedName("objectId")
    private String objectId;
    @SerializedName("updatedAt")
    private Date updatedAt;
    @SerializedName("createdAt")
    private Date createdAt;
    @SerializedName("excerpt")
    private String excerpt;
    @SerializedName("src")
    private String src;
    @SerializedName("thumbnail")
    private String thumbnail;
    /**
     * Raw long kept apart from the createdAt and updatedAt Date fields and passed through
     * unchanged by its accessors.
     */
    @SerializedName("date")
    private long date;
    @SerializedName("topic")
    private String topic;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    /**
     * Primitive, so a record whose JSON lacks this key reads false.
     */
    @SerializedName("isAlert")
    private boolean isAlert;
    /**
     * Boxed so an absent JSON value stays null; isTrash reports that case as false.
     */
    @SerializedName("isTrash")
    private Boolean isTrash;
    @SerializedName("viewedNum")
    private int viewedNum;
    @SerializedName("likedNum")
    private int likedNum;
    @SerializedName("status")
    private String status;

    public Nanews() {
        this.objectId = "";
    }

    /**
     * The empty string is replaced at once by the given id, so passing null leaves the primary key
     * null.
     */
    public Nanews(String id) {
        this.objectId = "";
        this.objectId = id;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public long getDate() {
        return date;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public String getImage() {
        return image;
    }

    public int getLikedNum() {
        return likedNum;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getSrc() {
        return src;
    }

    public String getStatus() {
        return status;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic() {
        return topic;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public int getViewedNum() {
        return viewedNum;
    }

    public boolean isAlert() {
        return isAlert;
    }

    /**
     * Null and false both give false, so a record that never received the flag counts as not in
     * the trash.
     */
    public boolean isTrash() {
        return isTrash != null && isTrash;
    }

    public void setAlert(boolean alert) {
        isAlert = alert;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLikedNum(int likedNum) {
        this.likedNum = likedNum;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    /**
     * Takes a primitive, so it always stores a non-null value. Unlike ItemInFolder.setTrash, it
     * cannot return the flag to the unset state.
     */
    public void setTrash(boolean trash) {
        isTrash = trash;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setViewedNum(int viewedNum) {
        this.viewedNum = viewedNum;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, including the boxed trash flag as null when
        // unset.
        return "Nanews{" +
                "objectId='" + objectId + '\'' +
                ", updatedAt=" + updatedAt +
                ", createdAt=" + createdAt +
                ", excerpt='" + excerpt + '\'' +
                ", src='" + src + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", date=" + date +
                ", topic='" + topic + '\'' +
                ", title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", isAlert=" + isAlert +
                ", isTrash=" + isTrash +
                ", viewedNum=" + viewedNum +
                ", likedNum=" + likedNum +
                ", status=" + status +
                '}';
    }

}
