/*
 * Carries one answer shown under a question: its content, excerpt and brief, author, audit status,
 * timestamps, answer statistics held in an AnswerInfoEntity, and engagement values. likedNum,
 * commentedNum, isLiked and isCollected can change after construction, so the view can reflect
 * likes, comments and collects without rebuilding the object. Everything else is final. The full
 * constructor rejects a null in any of its thirteen reference arguments. The no-argument
 * constructor fills all twenty arguments with defaults through the mask constructor.
 */
package com.alvero.obvitec.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class QuestionDetailAnswerEntity extends QaDelegateEntity {
    private final AnswerInfoEntity answerInfo;
    private final String answerName;
    private int commentedNum;
    private final String content;
    private final Date contentUpdateAt;
    private final Date createdAt;
    private final String createdBy;
    private final String excerpt;
    private int likedNum;
    private final String objectId;
    private final String status;
    private final String targetId;
    private final int targetType;
    private final Date updatedAt;
    /**
     * Unlike the question detail entity, the viewed count here is final and has no setter, so a
     * new view count requires building a new object.
     */
    private final int viewedNum;
    /**
     * Like isLiked, this flag moves separately from any counter. Setting it leaves likedNum and
     * commentedNum unchanged, so callers must adjust the numbers themselves.
     */
    private boolean isCollected;
    private boolean isLiked;
    private final boolean isUserExist;
    private final String answerBrief;
    private final String vTag;

    public QuestionDetailAnswerEntity() {
        // 1048575 is 2^20 - 1, so all twenty mask bits are set and each argument here is replaced.
        // The result has empty strings, zero counts, false flags, three Dates for the current
        // time, and an AnswerInfoEntity built from three zeros.
        this(null, null, null, null, 0, null, null, null, 0, null, 0, null, false, 0, false, null, null, null, null, false, 1048575, null);
    }

    /**
     * Each reference argument is checked before any field is set, so a null throws without leaving
     * a partly built answer. answerInfo is stored by reference, not copied.
     */
    public QuestionDetailAnswerEntity(String content, Date contentUpdateAt, Date createdAt, String createdBy, int likedNum, String objectId, String status, String targetId, int targetType, Date updatedAt, int viewedNum, String answerName, boolean isLiked, int commentedNum, boolean isCollected, String excerpt, String vTag, String answerBrief, AnswerInfoEntity answerInfo, boolean isUserExist) {
        super(null);
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(contentUpdateAt, "contentUpdateAt");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(createdBy, "createdBy");
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(answerName, "answerName");
        Intrinsics.checkNotNullParameter(excerpt, "excerpt");
        Intrinsics.checkNotNullParameter(vTag, "vTag");
        Intrinsics.checkNotNullParameter(answerBrief, "answerBrief");
        Intrinsics.checkNotNullParameter(answerInfo, "answerInfo");
        this.content = content;
        this.contentUpdateAt = contentUpdateAt;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.likedNum = likedNum;
        this.objectId = objectId;
        this.status = status;
        this.targetId = targetId;
        this.targetType = targetType;
        this.updatedAt = updatedAt;
        this.viewedNum = viewedNum;
        this.answerName = answerName;
        this.isLiked = isLiked;
        this.commentedNum = commentedNum;
        this.isCollected = isCollected;
        this.excerpt = excerpt;
        this.vTag = vTag;
        this.answerBrief = answerBrief;
        this.answerInfo = answerInfo;
        this.isUserExist = isUserExist;
    }

    public final String getContent() {
        return this.content;
    }

    public final Date getContentUpdateAt() {
        return this.contentUpdateAt;
    }

    public final Date getCreatedAt() {
        return this.createdAt;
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

    public final String getStatus() {
        return this.status;
    }

    public final String getTargetId() {
        return this.targetId;
    }

    public final int getTargetType() {
        return this.targetType;
    }

    public final Date getUpdatedAt() {
        return this.updatedAt;
    }

    public final int getViewedNum() {
        return this.viewedNum;
    }

    public final String getAnswerName() {
        return this.answerName;
    }

    public final boolean isLiked() {
        return this.isLiked;
    }

    public final void setLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public final int getCommentedNum() {
        return this.commentedNum;
    }

    public final void setCommentedNum(int commentedNum) {
        this.commentedNum = commentedNum;
    }

    public final boolean isCollected() {
        return this.isCollected;
    }

    public final void setCollected(boolean isCollected) {
        this.isCollected = isCollected;
    }

    public final String getExcerpt() {
        return this.excerpt;
    }

    public final String getVTag() {
        return this.vTag;
    }

    public final String getAnswerBrief() {
        return this.answerBrief;
    }

    public final AnswerInfoEntity getAnswerInfo() {
        return this.answerInfo;
    }

    public final boolean isUserExist() {
        return this.isUserExist;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public QuestionDetailAnswerEntity(String content, Date contentUpdateAt, Date createdAt, String createdBy, int likedNum, String objectId, String status, String targetId, int targetType, Date updatedAt, int viewedNum, String answerName, boolean isLiked, int commentedNum, boolean isCollected, String excerpt, String vTag, String answerBrief, AnswerInfoEntity answerInfo, boolean isUserExist, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // For a set bit the matching default replaces the argument; for a clear bit the argument
        // passes through. For example, a mask of 262144 alone swaps only answerInfo for a fresh
        // AnswerInfoEntity(0, 0, 0). A mask of 514 (bits 2 and 512) gives contentUpdateAt and
        // updatedAt new Date objects taken at call time. All reference defaults are non-null, so
        // any mask that covers the null arguments passes the checks in the main constructor.
        this((defaultsMask & 1) != 0 ? "" : content, (defaultsMask & 2) != 0 ? new Date() : contentUpdateAt, (defaultsMask & 4) != 0 ? new Date() : createdAt, (defaultsMask & 8) != 0 ? "" : createdBy, (defaultsMask & 16) != 0 ? 0 : likedNum, (defaultsMask & 32) != 0 ? "" : objectId, (defaultsMask & 64) != 0 ? "" : status, (defaultsMask & 128) != 0 ? "" : targetId, (defaultsMask & 256) != 0 ? 0 : targetType, (defaultsMask & 512) != 0 ? new Date() : updatedAt, (defaultsMask & 1024) != 0 ? 0 : viewedNum, (defaultsMask & 2048) != 0 ? "" : answerName, (defaultsMask & 4096) != 0 ? false : isLiked, (defaultsMask & 8192) != 0 ? 0 : commentedNum, (defaultsMask & 16384) != 0 ? false : isCollected, (defaultsMask & 32768) != 0 ? "" : excerpt, (defaultsMask & 65536) != 0 ? "" : vTag, (defaultsMask & 131072) != 0 ? "" : answerBrief, (defaultsMask & 262144) != 0 ? new AnswerInfoEntity(0, 0, 0) : answerInfo, (defaultsMask & 524288) != 0 ? false : isUserExist);
    }
}
