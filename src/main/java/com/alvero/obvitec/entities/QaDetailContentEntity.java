/*
 * Holds one question-and-answer item's detail for display: its text, author, audit and timestamp
 * fields, tag and attachment lists, and engagement counters and flags. Identity, audit and content
 * fields are fixed at construction. The title, the viewed, answered, liked, collected and followed
 * counts, and the liked, collected and followed flags can be changed in place through setters.
 * Objects come from the full constructor, which rejects a null in any of its fifteen reference
 * arguments. The no-argument constructor instead goes through the mask constructor, which fills
 * every argument with a default.
 */
package com.alvero.obvitec.entities;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

public final class QaDetailContentEntity extends QaDelegateEntity {
    /**
     * Each counter with a setter stores whatever int it is given. Nothing here clamps a counter at
     * zero or guards it against overflow when a caller increments it.
     */
    private int answeredNum;
    /**
     * The list object passed in is stored and handed back by its getter as is, not copied here,
     * and the same holds for tagList.
     */
    private final List<String> attachments;
    private final Date auditedAt;
    private final String auditedBy;
    private int collectedNum;
    private int commentedNum;
    private final String content;
    private final Date contentUpdatedAt;
    private final Date createdAt;
    private final String createdBy;
    private final String createdName;
    private int followedNum;
    /**
     * The liked, collected and followed flags are separate from likedNum, collectedNum and
     * followedNum. Flipping a flag through its setter leaves the matching count unchanged, so code
     * that toggles one must update the other itself.
     */
    private boolean isCollected;
    private boolean isFollowed;
    private boolean isLiked;
    private final boolean isReported;
    private int likedNum;
    private final String objectId;
    private final int outSharedNum;
    private final String status;
    private final List<String> tagList;
    private final String targetId;
    private final int targetType;
    /**
     * title is the only String field that is not final. setTitle can replace it, but the non-null
     * rule from the constructor still holds.
     */
    private String title;
    private final Date updatedAt;
    private final String vTag;
    private int viewedNum;

    /**
     * Sets all 27 mask bits (134217727 is 2^27 - 1), so every argument written here is discarded.
     * The result has zero counts, false flags, empty strings and lists, and four separate Date
     * objects holding the time of construction.
     */
    public QaDetailContentEntity() {
        this(0, false, null, null, null, 0, null, 0, null, false, null, null, null, null, null, 0, 0, null, null, null, 0, 0, false, null, null, 0, false, 134217727, null);
    }

    /**
     * All fifteen reference arguments are checked before any field is assigned, so one null throws
     * and no half-filled object escapes. The int and boolean arguments accept any value, negatives
     * included.
     */
    public QaDetailContentEntity(int viewedNum, boolean isLiked, String title, String content, Date createdAt, int answeredNum, String createdBy, int likedNum, String objectId, boolean isReported, String status, List<String> tagList, String targetId, Date contentUpdatedAt, Date auditedAt, int targetType, int commentedNum, String auditedBy, Date updatedAt, String createdName, int outSharedNum, int collectedNum, boolean isCollected, String vTag, List<String> attachments, int followedNum, boolean isFollowed) {
        super(null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(createdBy, "createdBy");
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(tagList, "tagList");
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(contentUpdatedAt, "contentUpdatedAt");
        Intrinsics.checkNotNullParameter(auditedAt, "auditedAt");
        Intrinsics.checkNotNullParameter(auditedBy, "auditedBy");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(createdName, "createdName");
        Intrinsics.checkNotNullParameter(vTag, "vTag");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.viewedNum = viewedNum;
        this.isLiked = isLiked;
        this.title = title;
        this.content = content;
        this.createdAt = createdAt;
        this.answeredNum = answeredNum;
        this.createdBy = createdBy;
        this.likedNum = likedNum;
        this.objectId = objectId;
        this.isReported = isReported;
        this.status = status;
        this.tagList = tagList;
        this.targetId = targetId;
        this.contentUpdatedAt = contentUpdatedAt;
        this.auditedAt = auditedAt;
        this.targetType = targetType;
        this.commentedNum = commentedNum;
        this.auditedBy = auditedBy;
        this.updatedAt = updatedAt;
        this.createdName = createdName;
        this.outSharedNum = outSharedNum;
        this.collectedNum = collectedNum;
        this.isCollected = isCollected;
        this.vTag = vTag;
        this.attachments = attachments;
        this.followedNum = followedNum;
        this.isFollowed = isFollowed;
    }

    public final int getViewedNum() {
        return this.viewedNum;
    }

    public final void setViewedNum(int viewedNum) {
        this.viewedNum = viewedNum;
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
        // The null check names the argument <set-?>, which is the label that shows in the error
        // when a null title is passed.
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String getContent() {
        return this.content;
    }

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final int getAnsweredNum() {
        return this.answeredNum;
    }

    public final void setAnsweredNum(int answeredNum) {
        this.answeredNum = answeredNum;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final int getLikedNum() {
        return this.likedNum;
    }

    public final void setLikedNum(int likedNum) {
        this.likedNum = likedNum;
    }

    public final String getObjectId() {
        return this.objectId;
    }

    public final boolean isReported() {
        return this.isReported;
    }

    public final String getStatus() {
        return this.status;
    }

    public final List<String> getTagList() {
        return this.tagList;
    }

    public final String getTargetId() {
        return this.targetId;
    }

    public final Date getContentUpdatedAt() {
        return this.contentUpdatedAt;
    }

    public final Date getAuditedAt() {
        return this.auditedAt;
    }

    public final int getTargetType() {
        return this.targetType;
    }

    public final int getCommentedNum() {
        return this.commentedNum;
    }

    public final String getAuditedBy() {
        return this.auditedBy;
    }

    public final Date getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getCreatedName() {
        return this.createdName;
    }

    public final int getOutSharedNum() {
        return this.outSharedNum;
    }

    public final int getCollectedNum() {
        return this.collectedNum;
    }

    public final void setCollectedNum(int collectedNum) {
        this.collectedNum = collectedNum;
    }

    public final boolean isCollected() {
        return this.isCollected;
    }

    public final void setCollected(boolean isCollected) {
        this.isCollected = isCollected;
    }

    public final String getVTag() {
        return this.vTag;
    }

    public final List<String> getAttachments() {
        return this.attachments;
    }

    public final int getFollowedNum() {
        return this.followedNum;
    }

    public final void setFollowedNum(int followedNum) {
        this.followedNum = followedNum;
    }

    public final boolean isFollowed() {
        return this.isFollowed;
    }

    public final void setFollowed(boolean isFollowed) {
        this.isFollowed = isFollowed;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public QaDetailContentEntity(int viewedNum, boolean isLiked, String title, String content, Date createdAt, int answeredNum, String createdBy, int likedNum, String objectId, boolean isReported, String status, List tagList, String targetId, Date contentUpdatedAt, Date auditedAt, int targetType, int commentedNum, String auditedBy, Date updatedAt, String createdName, int outSharedNum, int collectedNum, boolean isCollected, String vTag, List attachments, int followedNum, boolean isFollowed, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // A bit left clear passes the caller's argument through unchanged. For example, a mask of
        // 5 (bits 1 and 4) resets only viewedNum to 0 and title to an empty string. The date bits
        // (16, 8192, 16384 and 262144) each create a fresh Date at call time, so defaulted
        // timestamps can differ by a few milliseconds. Every reference default is non-null, so a
        // fully set mask always passes the main constructor's checks.
        this((defaultsMask & 1) != 0 ? 0 : viewedNum, (defaultsMask & 2) != 0 ? false : isLiked, (defaultsMask & 4) != 0 ? "" : title, (defaultsMask & 8) != 0 ? "" : content, (defaultsMask & 16) != 0 ? new Date() : createdAt, (defaultsMask & 32) != 0 ? 0 : answeredNum, (defaultsMask & 64) != 0 ? "" : createdBy, (defaultsMask & 128) != 0 ? 0 : likedNum, (defaultsMask & 256) != 0 ? "" : objectId, (defaultsMask & 512) != 0 ? false : isReported, (defaultsMask & 1024) != 0 ? "" : status, (defaultsMask & 2048) != 0 ? CollectionsKt.emptyList() : tagList, (defaultsMask & 4096) != 0 ? "" : targetId, (defaultsMask & 8192) != 0 ? new Date() : contentUpdatedAt, (defaultsMask & 16384) != 0 ? new Date() : auditedAt, (32768 & defaultsMask) != 0 ? 0 : targetType, (65536 & defaultsMask) != 0 ? 0 : commentedNum, (131072 & defaultsMask) != 0 ? "" : auditedBy, (262144 & defaultsMask) != 0 ? new Date() : updatedAt, (524288 & defaultsMask) != 0 ? "" : createdName, (1048576 & defaultsMask) != 0 ? 0 : outSharedNum, (2097152 & defaultsMask) != 0 ? 0 : collectedNum, (4194304 & defaultsMask) != 0 ? false : isCollected, (8388608 & defaultsMask) != 0 ? "" : vTag, (16777216 & defaultsMask) != 0 ? CollectionsKt.emptyList() : attachments, (33554432 & defaultsMask) != 0 ? 0 : followedNum, (defaultsMask & 67108864) != 0 ? false : isFollowed);
    }
}
