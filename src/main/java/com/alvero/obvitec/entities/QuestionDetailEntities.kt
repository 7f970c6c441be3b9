/*
 * Two top-level functions named after their entity classes. Each takes a subset of the fields and
 * forwards them by position to the full constructor, putting fixed values into the slots it does
 * not take. The question row gets an empty string after tags, and two fresh Date() values with 0,
 * 0 and an empty string between them after contentUpdatedAt. It also gets false after
 * collectedNum, so its Date() slots hold the time of the call.
 */
package com.alvero.obvitec.entities

import java.util.Date

/**
 * The question and answer rows of the question detail screen, built with the argument names that
 * screen uses; fields it does not pass keep the entities' own defaults.
 */
fun QaDetailContentEntity(
    viewedNum: Int,
    liked: Boolean,
    convertedTitle: String,
    convertedContent: String,
    createdAt: Date,
    answeredNum: Int,
    createdBy: String,
    likedNum: Int,
    objectId: String,
    reported: Boolean,
    status: String,
    tags: List<String>,
    contentUpdatedAt: Date,
    convertCsName: String,
    outSharedNum: Int,
    collectedNum: Int,
    createdVTag: String,
    attachments: List<String>,
    followedNum: Int,
    isFollowed: Boolean,
): QaDetailContentEntity = QaDetailContentEntity(
    viewedNum, liked, convertedTitle, convertedContent, createdAt, answeredNum, createdBy, likedNum, objectId,
    reported, status, tags, "", contentUpdatedAt, Date(), 0, 0, "", Date(), convertCsName, outSharedNum,
    collectedNum, false, createdVTag, attachments, followedNum, isFollowed
)

/**
 * Forwards its 19 arguments in order and adds false between commentedNum and excerpt.
 */
fun QuestionDetailAnswerEntity(
    convertContent: String,
    contentUpdatedAt: Date,
    createdAt: Date,
    createdBy: String,
    likedNum: Int,
    objectId: String,
    status: String,
    targetId: String,
    targetType: Int,
    updatedAt: Date,
    viewedNum: Int,
    convertedName: String,
    liked: Boolean,
    commentedNum: Int,
    excerpt: String,
    vTag: String,
    brief: String,
    answerInfo: AnswerInfoEntity,
    hasCreatedInfo: Boolean,
): QuestionDetailAnswerEntity = QuestionDetailAnswerEntity(
    convertContent, contentUpdatedAt, createdAt, createdBy, likedNum, objectId, status, targetId, targetType,
    updatedAt, viewedNum, convertedName, liked, commentedNum, false, excerpt, vTag, brief, answerInfo, hasCreatedInfo
)
