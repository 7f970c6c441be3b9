/*
 * Declares the getter and setter pair for each stored field of a subdetails record.
 */
package io.realm;

public interface com_zalveno_obvitec_core_model_SubdetailsRealmProxyInterface {
    public String realmGet$objectId();
    public void realmSet$objectId(String value);
    public String realmGet$wordId();
    public void realmSet$wordId(String value);
    public String realmGet$detailsId();
    public void realmSet$detailsId(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * conjunctions is a RealmList of strings, a list of values stored with the record rather than
     * one value.
     */
    public RealmList<String> realmGet$conjunctions();
    public void realmSet$conjunctions(RealmList<String> value);
    public String realmGet$note();
    public void realmSet$note(String value);
    /**
     * index is a boxed Integer here, so it can be null.
     */
    public Integer realmGet$index();
    public void realmSet$index(Integer value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public Boolean realmGet$isTrash();
    public void realmSet$isTrash(Boolean value);
}
