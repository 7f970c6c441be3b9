/*
 * Declares the getter and setter pair that Realm uses to read and write each stored field of an
 * item-in-folder record.
 */
package io.realm;

import java.util.Date;

public interface com_zalveno_obvitec_core_model_ItemInFolderRealmProxyInterface {
    public String realmGet$objectId();
    public void realmSet$objectId(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$updatedBy();
    public void realmSet$updatedBy(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public String realmGet$targetId();
    public void realmSet$targetId(String value);
    public int realmGet$targetType();
    public void realmSet$targetType(int value);
    public String realmGet$targetUserId();
    public void realmSet$targetUserId(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$parentFolderId();
    public void realmSet$parentFolderId(String value);
    public String realmGet$rank();
    public void realmSet$rank(String value);
    /**
     * isTrash is a boxed Boolean, so it can hold null, whereas targetType and index are primitive
     * ints that always hold a number.
     */
    public Boolean realmGet$isTrash();
    public void realmSet$isTrash(Boolean value);
    public int realmGet$index();
    public void realmSet$index(int value);
}
