/*
 * Declares readers and then writers for the seven persisted RequestStateCache fields, each group
 * in alphabetical order.
 */
package io.realm;

/**
 * Accessor pairs for the persisted RequestStateCache fields, as the model declares them.
 */
public interface com_zalveno_obvitec_core_model_RequestStateCacheRealmProxyInterface {
    /**
     * headers uses the raw RealmList type, so its element type is not checked here.
     */
    public RealmList realmGet$headers();
    /**
     * lastFetchDate is a primitive long, not a Date, so it cannot be null.
     */
    public long realmGet$lastFetchDate();
    public String realmGet$objectId();
    public String realmGet$targetId();
    public int realmGet$targetType();
    public String realmGet$updateType();
    public String realmGet$url();
    public void realmSet$headers(RealmList value);
    public void realmSet$lastFetchDate(long value);
    public void realmSet$objectId(String value);
    public void realmSet$targetId(String value);
    public void realmSet$targetType(int value);
    public void realmSet$updateType(String value);
    public void realmSet$url(String value);
}
