/*
 * Declares readers and then writers for the eight persisted SearchHistories fields, each group in
 * alphabetical order.
 */
package io.realm;

import java.util.Date;

/**
 * Accessor pairs for the persisted SearchHistories fields, as the model declares them.
 */
public interface com_zalveno_obvitec_core_model_SearchHistoriesRealmProxyInterface {
    /**
     * count is a primitive int and cannot be null.
     */
    public int realmGet$count();
    public String realmGet$createdBy();
    /**
     * creationDate and modificationDate are Date objects, so either may be null.
     */
    public Date realmGet$creationDate();
    public Date realmGet$modificationDate();
    public String realmGet$targetId();
    public int realmGet$targetType();
    public String realmGet$title();
    public String realmGet$updatedBy();
    public void realmSet$count(int value);
    public void realmSet$createdBy(String value);
    public void realmSet$creationDate(Date value);
    public void realmSet$modificationDate(Date value);
    public void realmSet$targetId(String value);
    public void realmSet$targetType(int value);
    public void realmSet$title(String value);
    public void realmSet$updatedBy(String value);
}
