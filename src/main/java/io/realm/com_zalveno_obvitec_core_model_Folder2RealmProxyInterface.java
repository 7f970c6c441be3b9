/*
 * Declares accessors for the eighteen persisted Folder2 fields. All the realmGet$ readers come
 * first and the realmSet$ writers follow in the same field order, so adding a field means adding
 * an entry to both lists.
 */
package io.realm;

import java.util.Date;

/**
 * Accessor pairs for the persisted Folder2 fields, as the model declares them.
 */
public interface com_zalveno_obvitec_core_model_Folder2RealmProxyInterface {
    public String realmGet$objectId();
    public String realmGet$title();
    public String realmGet$brief();
    public Date realmGet$updatedAt();
    public Date realmGet$createdAt();
    /**
     * isShared is a primitive boolean and cannot be null, while isTrash below is a boxed Boolean
     * that can.
     */
    public boolean realmGet$isShared();
    public int realmGet$followedNum();
    public int realmGet$viewedNum();
    public int realmGet$itemsNum();
    public String realmGet$createdBy();
    public String realmGet$updatedBy();
    public Boolean realmGet$isTrash();
    /**
     * tags uses the raw RealmList type, so the element type is not checked here and callers cast
     * what they read.
     */
    public RealmList realmGet$tags();
    public String realmGet$vTag();
    public int realmGet$imgVer();
    public String realmGet$status();
    public int realmGet$sortType();
    public int realmGet$baseSortType();
    /**
     * The writers repeat the readers' field order and types, one for one.
     */
    public void realmSet$objectId(String value);
    public void realmSet$title(String value);
    public void realmSet$brief(String value);
    public void realmSet$updatedAt(Date value);
    public void realmSet$createdAt(Date value);
    public void realmSet$isShared(boolean value);
    public void realmSet$followedNum(int value);
    public void realmSet$viewedNum(int value);
    public void realmSet$itemsNum(int value);
    public void realmSet$createdBy(String value);
    public void realmSet$updatedBy(String value);
    public void realmSet$isTrash(Boolean value);
    public void realmSet$tags(RealmList value);
    public void realmSet$vTag(String value);
    public void realmSet$imgVer(int value);
    public void realmSet$status(String value);
    public void realmSet$sortType(int value);
    public void realmSet$baseSortType(int value);
}
