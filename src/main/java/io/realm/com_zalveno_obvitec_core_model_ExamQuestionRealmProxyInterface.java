/*
 * Declares the accessor pairs a proxy for the ExamQuestion model exposes: one realmGet$ and one
 * realmSet$ per field, eight fields in all, each setter taking its getter's type.
 */
package io.realm;

import java.util.Date;

public interface com_zalveno_obvitec_core_model_ExamQuestionRealmProxyInterface {
    public String realmGet$objectId();
    public Date realmGet$createdAt();
    public Date realmGet$updatedAt();
    public String realmGet$createdBy();
    /**
     * tag is a RealmList of strings rather than a single value.
     */
    public RealmList<String> realmGet$tag();
    public int realmGet$questionType();
    public String realmGet$questionId();
    public Boolean realmGet$isTrash();
    public void realmSet$objectId(String value);
    public void realmSet$createdAt(Date value);
    public void realmSet$updatedAt(Date value);
    public void realmSet$createdBy(String value);
    public void realmSet$tag(RealmList<String> value);
    public void realmSet$questionType(int value);
    public void realmSet$questionId(String value);
    public void realmSet$isTrash(Boolean value);
}
