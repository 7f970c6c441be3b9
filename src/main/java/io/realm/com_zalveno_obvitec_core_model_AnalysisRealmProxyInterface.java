/*
 * Declares a realmGet$ reader and a realmSet$ writer for each of the nine persisted Analysis
 * fields, and each pair shares one type.
 */
package io.realm;

import java.util.Date;

/**
 * Accessor pairs for the persisted Analysis fields, as the model declares them.
 */
public interface com_zalveno_obvitec_core_model_AnalysisRealmProxyInterface {
    public String realmGet$objectId();
    public void realmSet$objectId(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$updatedBy();
    public void realmSet$updatedBy(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    /**
     * isTrash is a boxed Boolean, so it can be null as well as true or false, and a caller that
     * unboxes it must check for null first.
     */
    public Boolean realmGet$isTrash();
    public void realmSet$isTrash(Boolean value);
    public String realmGet$status();
    public void realmSet$status(String value);
}
