/*
 * Persists one Realm entry keyed by targetId, with a count, title, creator, updater, and creation
 * and modification times. The one-arg constructor stamps both times with the same moment. After
 * that, setCount and setTitle refresh the modification time, while the other setters leave it
 * unchanged. The date getters pass stored values through CommonUtils.nonNullDate, and all access
 * goes through realmGet$/realmSet$ so a Realm proxy subclass can intercept it.
 */
package com.zalveno.obvitec.core.model;

import app.util2.CommonUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zalveno_obvitec_core_model_SearchHistoriesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class SearchHistories extends RealmObject
        implements com_zalveno_obvitec_core_model_SearchHistoriesRealmProxyInterface {
    /**
     * Changing this through setCount also moves modificationDate to the current time.
     */
    private int count;
    private String createdBy;
    private Date creationDate;
    private Date modificationDate;
    /**
     * Primary key with no public setter, so it keeps the constructor's value unless
     * realmSet$targetId is called.
     */
    @PrimaryKey
    private String targetId;
    private int targetType;
    private String title;
    private String updatedBy;

    /**
     * Unlike the one-arg constructor, this one leaves both dates null; the date getters hand those
     * nulls to CommonUtils.nonNullDate.
     */
    public SearchHistories() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$targetId("");
    }

    public SearchHistories(String targetId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$targetId("");
        realmSet$targetId(targetId);
        // modificationDate receives the same Date object as creationDate. On a plain instance,
        // mutating one Date therefore changes both until a setter replaces one of them.
        realmSet$creationDate(new Date());
        realmSet$modificationDate(realmGet$creationDate());
    }

    public int getCount() {
        return realmGet$count();
    }

    public String getCreatedBy() {
        return realmGet$createdBy();
    }

    /**
     * Returns the result of CommonUtils.nonNullDate rather than the raw field, so any null left by
     * the no-arg constructor is handled by that helper.
     */
    public Date getCreationDate() {
        return CommonUtils.nonNullDate(realmGet$creationDate());
    }

    public Date getModificationDate() {
        return CommonUtils.nonNullDate(realmGet$modificationDate());
    }

    public String getTargetId() {
        return realmGet$targetId();
    }

    public int getTargetType() {
        return realmGet$targetType();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getUpdatedBy() {
        return realmGet$updatedBy();
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public String realmGet$createdBy() {
        return createdBy;
    }

    @Override
    public Date realmGet$creationDate() {
        return creationDate;
    }

    @Override
    public Date realmGet$modificationDate() {
        return modificationDate;
    }

    @Override
    public String realmGet$targetId() {
        return targetId;
    }

    @Override
    public int realmGet$targetType() {
        return targetType;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$updatedBy() {
        return updatedBy;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public void realmSet$createdBy(String createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public void realmSet$creationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    @Override
    public void realmSet$modificationDate(Date modificationDate) {
        this.modificationDate = modificationDate;
    }

    @Override
    public void realmSet$targetId(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public void realmSet$targetType(int targetType) {
        this.targetType = targetType;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$updatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * For example, setCount(5) stores 5 and stamps modificationDate with the current time. As a
     * result, modificationDate follows count and title changes but not creator, updater or type
     * changes.
     */
    public void setCount(int count) {
        realmSet$count(count);
        realmSet$modificationDate(new Date());
    }

    public void setCreatedBy(String createdBy) {
        realmSet$createdBy(createdBy);
    }

    public void setCreationDate(Date creationDate) {
        realmSet$creationDate(creationDate);
    }

    /**
     * The next setCount or setTitle overwrites this value, so call it after those if a specific
     * time must remain.
     */
    public void setModificationDate(Date modificationDate) {
        realmSet$modificationDate(modificationDate);
    }

    public void setTargetType(int targetType) {
        realmSet$targetType(targetType);
    }

    /**
     * Same rule as setCount: the title is stored first and then modificationDate moves to now.
     */
    public void setTitle(String title) {
        realmSet$title(title);
        realmSet$modificationDate(new Date());
    }

    public void setUpdatedBy(String updatedBy) {
        realmSet$updatedBy(updatedBy);
    }
}
