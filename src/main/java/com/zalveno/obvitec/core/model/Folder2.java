/*
 * Holds one folder record, stored with Realm and read from JSON by Gson under the SerializedName
 * keys. Its fields are a title, a brief, creation and update dates, a share flag, follow, view and
 * item counters, creator and updater ids, a trash flag, a list of string tags, a version tag, an
 * image version, a status and two sort settings. Every public getter and setter routes through the
 * realmGet$/realmSet$ accessors. The date getters pass their value through
 * CommonUtils.nonNullDate, and getTrash turns a missing flag into false. getFolderID, getDetails
 * and setDetails are aliases for the key and the brief.
 */
package com.zalveno.obvitec.core.model;

import com.google.gson.annotations.SerializedName;

import app.util2.CommonUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zalveno_obvitec_core_model_Folder2RealmProxyInterface;

import java.util.Date;

public class Folder2 extends RealmObject implements com_zalveno_obvitec_core_model_Folder2RealmProxyInterface {
    /**
     * Apart from realmSet$objectId, only the constructors assign the key; getObjectId and
     * getFolderID both return it.
     */
    @SerializedName("objectId") @PrimaryKey
    private String objectId ;

    @SerializedName("title")
    private String title;

    @SerializedName("brief")
    private String brief;

    /**
     * Both dates are stored raw and may be null; their getters pass the value through
     * CommonUtils.nonNullDate, while toString prints the raw field.
     */
    @SerializedName("updatedAt")
    private Date updatedAt;

    @SerializedName("createdAt")
    private Date createdAt;

    /**
     * This flag and the counters below are primitives, so an unset value reads as false or 0 and
     * never as null, unlike isTrash.
     */
    @SerializedName("isShared")
    private boolean isShared;

    @SerializedName("followedNum")
    private int followedNum;

    @SerializedName("viewedNum")
    private int viewedNum;

    @SerializedName("itemsNum")
    private int itemsNum;

    @SerializedName("createdBy")
    private String createdBy;

    @SerializedName("updatedBy")
    private String updatedBy;

    /**
     * Boxed and may be null; getTrash reports null as false.
     */
    @SerializedName("isTrash")
    private Boolean isTrash;

    /**
     * Null until set; getTags returns this same list object, so changes made through it change
     * this folder's tags.
     */
    @SerializedName("tags")
    private RealmList<String> tags;

    @SerializedName("vTag")
    private String vTag;

    @SerializedName("imgVer")
    private int imgVer;

    @SerializedName("status")
    private String status;

    @SerializedName("sortType")
    private int sortType;

    @SerializedName("baseSortType")
    private int baseSortType;

    /**
     * The key starts as an empty string, so a folder built with no argument has a non-null key.
     */
    public Folder2() {
        super();
        realmSet$objectId("");
    }

    /**
     * The argument replaces the empty default, so passing null leaves the key null.
     */
    public Folder2(String objectId) {
        super();
        realmSet$objectId("");
        realmSet$objectId(objectId);
    }

    public String getObjectId() {
        return realmGet$objectId();
    }

    public String getTitle() {
        return realmGet$title();
    }
    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getBrief() {
        return realmGet$brief();
    }
    public void setBrief(String brief) {
        realmSet$brief(brief);
    }

    public Date getUpdatedAt() {
        return CommonUtils.nonNullDate(realmGet$updatedAt());
    }
    public void setUpdatedAt(Date updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public Date getCreatedAt() {
        return CommonUtils.nonNullDate(realmGet$createdAt());
    }
    public void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    public boolean isShared() {
        return realmGet$isShared();
    }
    public void setShared(boolean isShared) {
        realmSet$isShared(isShared);
    }

    public int getFollowedNum() {
        return realmGet$followedNum();
    }
    public void setFollowedNum(int followedNum) {
        realmSet$followedNum(followedNum);
    }

    public int getViewedNum() {
        return realmGet$viewedNum();
    }
    public void setViewedNum(int viewedNum) {
        realmSet$viewedNum(viewedNum);
    }

    public int getItemsNum() {
        return realmGet$itemsNum();
    }
    public void setItemsNum(int itemsNum) {
        realmSet$itemsNum(itemsNum);
    }

    public String getCreatedBy() {
        return realmGet$createdBy();
    }
    public void setCreatedBy(String createdBy) {
        realmSet$createdBy(createdBy);
    }

    public String getUpdatedBy() {
        return realmGet$updatedBy();
    }
    public void setUpdatedBy(String updatedBy) {
        realmSet$updatedBy(updatedBy);
    }

    /**
     * The null check runs first so a missing flag is never unboxed: null gives false, Boolean.TRUE
     * gives true, Boolean.FALSE gives false. Example.getTrash, by contrast, returns its Boolean
     * unchanged.
     */
    public boolean getTrash() {
        return realmGet$isTrash() != null && realmGet$isTrash();
    }
    /**
     * Accepts null, and getTrash then reports it as false.
     */
    public void setTrash(Boolean trash) {
        realmSet$isTrash(trash);
    }

    public RealmList<String> getTags() {
        return realmGet$tags();
    }
    /**
     * Stores the given list reference as is; on an unmanaged folder, later edits to that list
     * appear through getTags.
     */
    public void setTags(RealmList<String> tags) {
        realmSet$tags(tags);
    }

    public String getVTag() {
        return realmGet$vTag();
    }
    public void setVTag(String vTag) {
        realmSet$vTag(vTag);
    }

    public int getImgVer() {
        return realmGet$imgVer();
    }
    public void setImgVer(int imgVer) {
        realmSet$imgVer(imgVer);
    }

    public String getStatus() {
        return realmGet$status();
    }
    public void setStatus(String status) {
        realmSet$status(status);
    }

    public int getSortType() {
        return realmGet$sortType();
    }
    public void setSortType(int sortType) {
        realmSet$sortType(sortType);
    }

    public int getBaseSortType() {
        return realmGet$baseSortType();
    }
    public void setBaseSortType(int baseSortType) {
        realmSet$baseSortType(baseSortType);
    }

    /**
     * Same value as getObjectId.
     */
    public String getFolderID() {
        return getObjectId();
    }

    /**
     * getDetails and setDetails use the same brief field as getBrief and setBrief, so a change
     * through either pair is seen by both.
     */
    public String getDetails(){
        return realmGet$brief();
    }

    public void setDetails(String details){
        realmSet$brief(details);
    }

    @Override
    public String toString() {
        // Reads the raw accessors, so the dates and isTrash can appear here as null even where the
        // getters return a substitute or false.
        return "Folder2{" +
                "objectId='" + realmGet$objectId() + '\'' +
                ", title='" + realmGet$title() + '\'' +
                ", brief='" + realmGet$brief() + '\'' +
                ", updatedAt=" + realmGet$updatedAt() +
                ", createdAt=" + realmGet$createdAt() +
                ", isShared=" + realmGet$isShared() +
                ", followedNum=" + realmGet$followedNum() +
                ", viewedNum=" + realmGet$viewedNum() +
                ", itemsNum=" + realmGet$itemsNum() +
                ", createdBy='" + realmGet$createdBy() + '\'' +
                ", updatedBy='" + realmGet$updatedBy() + '\'' +
                ", isTrash=" + realmGet$isTrash() +
                ", tags=" + realmGet$tags() +
                ", vTag='" + realmGet$vTag() + '\'' +
                ", imgVer='" + realmGet$imgVer() + '\'' +
                ", status='" + realmGet$status() + '\'' +
                ", sortType='" + realmGet$sortType() + '\'' +
                ", baseSortType='" + realmGet$baseSortType() + '\'' +
                '}';
    }

    /**
     * Every public getter and setter above routes through these accessors, so a managed proxy that
     * overrides them changes the behaviour of all of them.
     */
    @Override
    public String realmGet$objectId() {
        return objectId;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$brief() {
        return brief;
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public boolean realmGet$isShared() {
        return isShared;
    }

    @Override
    public int realmGet$followedNum() {
        return followedNum;
    }

    @Override
    public int realmGet$viewedNum() {
        return viewedNum;
    }

    @Override
    public int realmGet$itemsNum() {
        return itemsNum;
    }

    @Override
    public String realmGet$createdBy() {
        return createdBy;
    }

    @Override
    public String realmGet$updatedBy() {
        return updatedBy;
    }

    @Override
    public Boolean realmGet$isTrash() {
        return isTrash;
    }

    /**
     * Declared with the raw RealmList type; getTags returns it as RealmList<String> through an
     * unchecked conversion.
     */
    @Override
    public RealmList realmGet$tags() {
        return tags;
    }

    @Override
    public String realmGet$vTag() {
        return vTag;
    }

    @Override
    public int realmGet$imgVer() {
        return imgVer;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public int realmGet$sortType() {
        return sortType;
    }

    @Override
    public int realmGet$baseSortType() {
        return baseSortType;
    }

    @Override
    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$brief(String brief) {
        this.brief = brief;
    }

    @Override
    public void realmSet$updatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$isShared(boolean isShared) {
        this.isShared = isShared;
    }

    @Override
    public void realmSet$followedNum(int followedNum) {
        this.followedNum = followedNum;
    }

    @Override
    public void realmSet$viewedNum(int viewedNum) {
        this.viewedNum = viewedNum;
    }

    @Override
    public void realmSet$itemsNum(int itemsNum) {
        this.itemsNum = itemsNum;
    }

    @Override
    public void realmSet$createdBy(String createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public void realmSet$updatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    @Override
    public void realmSet$isTrash(Boolean isTrash) {
        this.isTrash = isTrash;
    }

    @Override
    public void realmSet$tags(RealmList tags) {
        this.tags = tags;
    }

    @Override
    public void realmSet$vTag(String vTag) {
        this.vTag = vTag;
    }

    @Override
    public void realmSet$imgVer(int imgVer) {
        this.imgVer = imgVer;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$sortType(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public void realmSet$baseSortType(int baseSortType) {
        this.baseSortType = baseSortType;
    }
}
