/*
 * Declares accessors for the twelve persisted Question fields. The readers are listed
 * alphabetically, then the writers in the same order.
 */
package io.realm;

import java.util.Date;

/**
 * Accessor pairs for the persisted Question fields, as the model declares them.
 */
public interface com_zalveno_obvitec_core_model_QuestionRealmProxyInterface {
    public int realmGet$answeredNum();
    public String realmGet$content();
    public Date realmGet$contentUpdatedAt();
    public Date realmGet$createdAt();
    public String realmGet$createdBy();
    /**
     * isTrash is a boxed Boolean and may be null. The counters here are primitive ints and cannot
     * be null.
     */
    public Boolean realmGet$isTrash();
    public int realmGet$likedNum();
    public String realmGet$objectId();
    public String realmGet$status();
    public String realmGet$title();
    public String realmGet$updatedBy();
    public int realmGet$viewedNum();
    /**
     * The writers mirror the readers above, field for field and type for type.
     */
    public void realmSet$answeredNum(int value);
    public void realmSet$content(String value);
    public void realmSet$contentUpdatedAt(Date value);
    public void realmSet$createdAt(Date value);
    public void realmSet$createdBy(String value);
    public void realmSet$isTrash(Boolean value);
    public void realmSet$likedNum(int value);
    public void realmSet$objectId(String value);
    public void realmSet$status(String value);
    public void realmSet$title(String value);
    public void realmSet$updatedBy(String value);
    public void realmSet$viewedNum(int value);
}
