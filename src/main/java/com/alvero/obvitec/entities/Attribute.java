/*
 * Holds the counters, flags and text of one content item, with JSON keys set by @SerializedName.
 * The non-null String and Date fields start with defaults, and their setters reject null;
 * publishedAt is the one date that may stay null. targetId and targetType carry no annotation, so
 * under the default naming policy they map to keys matching their field names.
 */
package com.alvero.obvitec.entities;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class Attribute {

    @SerializedName("objectId")
    private String objectId = "";

    /**
     * Defaults to the moment the object is built. updatedAt below does the same, so a fresh
     * instance has both times close to its construction time.
     */
    @SerializedName("createdAt")
    private Date createdAt = new Date();

    @SerializedName("updatedAt")
    private Date updatedAt = new Date();

    /**
     * The JSON key differs from the field name: viewedNum maps to viewNum, and likedNum and
     * outSharedNum are renamed the same way for likeNum and sharedNum.
     */
    @SerializedName("viewedNum")
    private int viewNum;

    @SerializedName("likedNum")
    private int likeNum;

    @SerializedName("collectedNum")
    private int collectedNum;

    @SerializedName("reportedNum")
    private int reportedNum;

    @SerializedName("outSharedNum")
    private int sharedNum;

    /**
     * The boolean fields default to false and keep the JSON names isTrash, isReported and isLiked.
     * Their getters reuse the is-prefix rather than adding another.
     */
    @SerializedName("isTrash")
    private boolean isTrash;

    @SerializedName("commentedNum")
    private int commentedNum;

    @SerializedName("isReported")
    private boolean isReported;

    @SerializedName("clockedInNum")
    private int clockedInNum;

    @SerializedName("isLiked")
    private boolean isLiked;

    @SerializedName("title")
    private String title = "";

    @SerializedName("coverId")
    private String coverId = "";

    @SerializedName("createdBy")
    private String createdBy = "";

    @SerializedName("excerpt")
    private String excerpt = "";

    /**
     * Has no initializer, so it stays null until it is set or read from JSON; setPublishedAt has
     * no null check.
     */
    @SerializedName("publishedAt")
    private Date publishedAt;

    /**
     * Not annotated, so Gson uses the field names as keys under its default policy. targetId
     * starts empty and targetType at 0.
     */
    private String targetId = "";
    private int targetType;

    public final String getObjectId() {
        return this.objectId;
    }

    public final void setObjectId(String objectId) {
        // Intrinsics.checkNotNullParameter makes a null argument fail at once instead of being
        // stored. The other String and Date setters, except publishedAt, behave the same.
        Intrinsics.checkNotNullParameter(objectId, "<set-?>");
        this.objectId = objectId;
    }

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final void setCreatedAt(Date createdAt) {
        Intrinsics.checkNotNullParameter(createdAt, "<set-?>");
        this.createdAt = createdAt;
    }

    public final Date getUpdatedAt() {
        return this.updatedAt;
    }

    public final void setUpdatedAt(Date updatedAt) {
        Intrinsics.checkNotNullParameter(updatedAt, "<set-?>");
        this.updatedAt = updatedAt;
    }

    public final int getViewNum() {
        return this.viewNum;
    }

    /**
     * The counters are plain ints with no range check, so any value, negative included, is stored
     * as given.
     */
    public final void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public final int getLikeNum() {
        return this.likeNum;
    }

    public final void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public final int getCollectedNum() {
        return this.collectedNum;
    }

    public final void setCollectedNum(int collectedNum) {
        this.collectedNum = collectedNum;
    }

    public final int getReportedNum() {
        return this.reportedNum;
    }

    public final void setReportedNum(int reportedNum) {
        this.reportedNum = reportedNum;
    }

    public final int getSharedNum() {
        return this.sharedNum;
    }

    public final void setSharedNum(int sharedNum) {
        this.sharedNum = sharedNum;
    }

    public final boolean isTrash() {
        return this.isTrash;
    }

    public final void setTrash(boolean isTrash) {
        this.isTrash = isTrash;
    }

    public final boolean isReported() {
        return this.isReported;
    }

    public final void setReported(boolean isReported) {
        this.isReported = isReported;
    }

    public final int getClockedInNum() {
        return this.clockedInNum;
    }

    public final void setClockedInNum(int clockedInNum) {
        this.clockedInNum = clockedInNum;
    }

    public final boolean isLiked() {
        return this.isLiked;
    }

    public final void setLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String getCoverId() {
        return this.coverId;
    }

    public final void setCoverId(String coverId) {
        Intrinsics.checkNotNullParameter(coverId, "<set-?>");
        this.coverId = coverId;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final void setCreatedBy(String createdBy) {
        Intrinsics.checkNotNullParameter(createdBy, "<set-?>");
        this.createdBy = createdBy;
    }

    public final String getExcerpt() {
        return this.excerpt;
    }

    public final void setExcerpt(String excerpt) {
        Intrinsics.checkNotNullParameter(excerpt, "<set-?>");
        this.excerpt = excerpt;
    }

    public final Date getPublishedAt() {
        return this.publishedAt;
    }

    public final void setPublishedAt(Date publishedAt) {
        this.publishedAt = publishedAt;
    }

    public final int getCommentedNum() {
        return this.commentedNum;
    }

    public final void setCommentedNum(int commentedNum) {
        this.commentedNum = commentedNum;
    }

    public final String getTargetId() {
        return this.targetId;
    }

    public final void setTargetId(String targetId) {
        Intrinsics.checkNotNullParameter(targetId, "<set-?>");
        this.targetId = targetId;
    }

    public final int getTargetType() {
        return this.targetType;
    }

    public final void setTargetType(int targetType) {
        this.targetType = targetType;
    }
}
