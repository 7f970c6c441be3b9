/*
 * Declares the getter and setter pair through which Realm reads and writes each stored field of a
 * sentence record.
 */
package io.realm;

import java.util.Date;

public interface com_zalveno_obvitec_core_model_SentenceRealmProxyInterface {
    public String realmGet$objectId();
    public void realmSet$objectId(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$notationTitle();
    public void realmSet$notationTitle(String value);
    public String realmGet$trans();
    public void realmSet$trans(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$vTag();
    public void realmSet$vTag(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    /**
     * The boxed Boolean lets isTrash be null; every other field here is also a reference type,
     * String or Date.
     */
    public Boolean realmGet$isTrash();
    public void realmSet$isTrash(Boolean value);
}
