/*
 * Holds one analysis record that is stored in a Realm database and mapped to and from JSON by Gson
 * through the keys in its SerializedName annotations. Each public getter and setter forwards to a
 * matching realmGet$ or realmSet$ accessor. A managed Realm proxy subclass overrides those
 * accessors to read and write the database, while an unmanaged instance uses its own fields.
 * Equality, hashing and the text form all read through the same accessors.
 */
package com.zalveno.obvitec.core.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zalveno_obvitec_core_model_AnalysisRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.Objects;

public class Analysis extends RealmObject implements com_zalveno_obvitec_core_model_AnalysisRealmProxyInterface {
    @SerializedName("content")
    private String content;
    @SerializedName("createdAt")
    private Date createdAt;
    @SerializedName("createdBy")
    private String createdBy;
    /**
     * Boxed, so a missing or null flag stays null instead of becoming false.
     */
    @SerializedName("isTrash")
    private Boolean isTrash;
    @PrimaryKey
    @SerializedName("objectId")
    private String objectId;
    @SerializedName("status")
    private String status;
    @SerializedName("updatedAt")
    private Date updatedAt;
    @SerializedName("updatedBy")
    private String updatedBy;
    @SerializedName("url")
    private String url;

    /**
     * This is the no-argument constructor that Realm and Gson use. When the instance is a managed
     * proxy, its object context is injected before any accessor runs. Then a default key is
     * written through the accessor so the primary key field starts with a value.
     */
    public Analysis() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$objectId("");
    }

    public Analysis(String objectId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Writes the same default as the no-argument constructor, then replaces it with the given
        // id, which may itself be null.
        realmSet$objectId("");
        realmSet$objectId(objectId);
    }

    public String getObjectId() {
        return realmGet$objectId();
    }

    public void setObjectId(String objectId) {
        realmSet$objectId(objectId);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public String getCreatedBy() {
        return realmGet$createdBy();
    }

    public void setCreatedBy(String createdBy) {
        realmSet$createdBy(createdBy);
    }

    public String getUpdatedBy() {
        return realmGet$updatedBy();
    }

    public void setUpdatedBy(String updatedBy) {
        realmSet$updatedBy(updatedBy);
    }

    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(Date updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    /**
     * Returns the stored Boolean as is, so a caller that unboxes it must handle null.
     */
    public Boolean getTrash() {
        return realmGet$isTrash();
    }

    public void setTrash(Boolean trash) {
        realmSet$isTrash(trash);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    /**
     * Plain field access for an unmanaged object; a managed proxy overrides this and every other
     * realm$ accessor to reach stored data.
     */
    @Override
    public String realmGet$objectId() {
        return this.objectId;
    }

    @Override
    public void realmSet$objectId(String str) {
        this.objectId = str;
    }

    @Override
    public String realmGet$url() {
        return this.url;
    }

    @Override
    public void realmSet$url(String str) {
        this.url = str;
    }

    @Override
    public String realmGet$content() {
        return this.content;
    }

    @Override
    public void realmSet$content(String str) {
        this.content = str;
    }

    @Override
    public String realmGet$createdBy() {
        return this.createdBy;
    }

    @Override
    public void realmSet$createdBy(String str) {
        this.createdBy = str;
    }

    @Override
    public String realmGet$updatedBy() {
        return this.updatedBy;
    }

    @Override
    public void realmSet$updatedBy(String str) {
        this.updatedBy = str;
    }

    @Override
    public Date realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public void realmSet$createdAt(Date date) {
        this.createdAt = date;
    }

    @Override
    public Date realmGet$updatedAt() {
        return this.updatedAt;
    }

    @Override
    public void realmSet$updatedAt(Date date) {
        this.updatedAt = date;
    }

    @Override
    public Boolean realmGet$isTrash() {
        return this.isTrash;
    }

    @Override
    public void realmSet$isTrash(Boolean bool) {
        this.isTrash = bool;
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public void realmSet$status(String str) {
        this.status = str;
    }

    /**
     * Hashes only objectId, url and content, the same three fields equals compares, so equal
     * objects always get equal hashes. Changing any of them while the object sits in a hash set or
     * map changes its bucket.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return Objects.hash(realmGet$objectId(), realmGet$url(), realmGet$content());
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so an Analysis and a Realm proxy subclass of it never
        // compare equal, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Analysis analysis = (Analysis) o;
        // Objects.equals treats two nulls as equal, so two records whose compared fields are all
        // null match.
        return Objects.equals(realmGet$objectId(), analysis.realmGet$objectId()) && Objects.equals(realmGet$url(), analysis.realmGet$url()) && Objects.equals(realmGet$content(), analysis.realmGet$content());
    }

    @Override // java.lang.Object
    public String toString() {
        // Reads every field through the accessors, so a managed object shows its stored values.
        // Text fields except status are quoted; status, the dates and the trash flag are not, and
        // nulls print as null.
        return "Analysis{objectId='" + realmGet$objectId() + "', url='" + realmGet$url() + "', content='" + realmGet$content() + "', createdBy='" + realmGet$createdBy() + "', updatedBy='" + realmGet$updatedBy() + "', createdAt=" + realmGet$createdAt() + ", updatedAt=" + realmGet$updatedAt() + ", isTrash=" + realmGet$isTrash() + ", status=" + realmGet$status() + '}';
    }
}
