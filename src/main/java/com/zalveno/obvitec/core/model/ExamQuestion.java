/*
 * Keeps one exam question row in Realm that points at the asked question through questionId and
 * questionType, with creation data, a trash flag and string tags. Every field is reached through
 * the realmGet$ and realmSet$ methods of the implemented proxy interface, and each of them only
 * reads or assigns its field.
 */
package com.zalveno.obvitec.core.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zalveno_obvitec_core_model_ExamQuestionRealmProxyInterface;

import java.util.Date;

/**
 * A question of an exam paper, pointing at the question it asks.
 */
public class ExamQuestion extends RealmObject implements com_zalveno_obvitec_core_model_ExamQuestionRealmProxyInterface {
    @PrimaryKey
    private String objectId;
    /**
     * Key of the asked question, held as a plain string and not as a Realm link.
     */
    private String questionId;
    private int questionType;
    private Date createdAt;
    private Date updatedAt;
    private String createdBy;
    private Boolean isTrash;
    /**
     * Null until realmSet$tag assigns a list.
     */
    private RealmList<String> tag;

    public ExamQuestion() {
        // Going through the setter makes the primary key start as the empty string instead of
        // null.
        realmSet$objectId("");
    }

    @Override
    public String realmGet$objectId() {
        return objectId;
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public String realmGet$createdBy() {
        return createdBy;
    }

    @Override
    public RealmList<String> realmGet$tag() {
        return tag;
    }

    @Override
    public int realmGet$questionType() {
        return questionType;
    }

    @Override
    public String realmGet$questionId() {
        return questionId;
    }

    @Override
    public Boolean realmGet$isTrash() {
        return isTrash;
    }

    @Override
    public void realmSet$objectId(String value) {
        objectId = value;
    }

    @Override
    public void realmSet$createdAt(Date value) {
        createdAt = value;
    }

    @Override
    public void realmSet$updatedAt(Date value) {
        updatedAt = value;
    }

    @Override
    public void realmSet$createdBy(String value) {
        createdBy = value;
    }

    @Override
    public void realmSet$tag(RealmList<String> value) {
        tag = value;
    }

    @Override
    public void realmSet$questionType(int value) {
        questionType = value;
    }

    @Override
    public void realmSet$questionId(String value) {
        questionId = value;
    }

    @Override
    public void realmSet$isTrash(Boolean value) {
        isTrash = value;
    }
}
