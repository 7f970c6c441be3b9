/*
 * Declares the getter and setter pairs for the Example model's proxy, ten fields in all, each
 * realmSet$ taking the same type its realmGet$ returns.
 */
package io.realm;

public interface com_zalveno_obvitec_core_model_ExampleRealmProxyInterface {
    public String realmGet$objectId();
    public String realmGet$subdetailsId();
    public String realmGet$wordId();
    public String realmGet$title();
    /**
     * index and isTrash use the boxed Integer and Boolean, so null is a representable value; every
     * other field is a String.
     */
    public Integer realmGet$index();
    public String realmGet$notationTitle();
    public String realmGet$trans();
    public String realmGet$status();
    public String realmGet$vTag();
    public Boolean realmGet$isTrash();
    public void realmSet$objectId(String value);
    public void realmSet$subdetailsId(String value);
    public void realmSet$wordId(String value);
    public void realmSet$title(String value);
    public void realmSet$index(Integer value);
    public void realmSet$notationTitle(String value);
    public void realmSet$trans(String value);
    public void realmSet$status(String value);
    public void realmSet$vTag(String value);
    public void realmSet$isTrash(Boolean value);
}
