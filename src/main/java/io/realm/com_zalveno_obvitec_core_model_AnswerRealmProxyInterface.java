/*
 * Declares a realmGet$ and realmSet$ pair for each of the fifteen persisted Answer fields, with
 * the reader and the writer of a field listed together and sharing one type.
 */
package io.realm;

import java.util.Date;

/**
 * Accessor pairs for the persisted Answer fields, as the model declares them.
 */
public interface com_zalveno_obvitec_core_model_AnswerRealmProxyInterface {
    public String realmGet$objectId();
    public void realmSet$objectId(String value);
    /**
     * targetType and targetId are separate fields, so code that changes what an answer points at
     * sets both.
     */
    public int realmGet$targetType();
    public void realmSet$targetType(int value);
    public String realmGet$targetId();
    public void realmSet$targetId(String value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    /**
     * collectedNum, viewedNum and likedNum are primitive ints, so they can never be null.
     */
    public int realmGet$collectedNum();
    public void realmSet$collectedNum(int value);
    public Date realmGet$contentUpdatedAt();
    public void realmSet$contentUpdatedAt(Date value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$excerpt();
    public void realmSet$excerpt(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public int realmGet$viewedNum();
    public void realmSet$viewedNum(int value);
    public int realmGet$likedNum();
    public void realmSet$likedNum(int value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$updatedBy();
    public void realmSet$updatedBy(String value);
    /**
     * isTrash is a boxed Boolean, unlike the int counters, so reading it into a boolean needs a
     * null check.
     */
    public Boolean realmGet$isTrash();
    public void realmSet$isTrash(Boolean value);
}
