/*
 * Persists one Realm record per objectId holding a url, a list of header strings, a target id and
 * type, an update-type string and a last-fetch value. The static helper builds key strings from a
 * user id, a package-type number and a folder id. The constructors put the primary key in place
 * first, and the public accessors forward to realmGet$/realmSet$ so a Realm proxy subclass can
 * intercept them.
 */
package com.zalveno.obvitec.core.model;

import app.util2.CommonUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zalveno_obvitec_core_model_RequestStateCacheRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RequestStateCache extends RealmObject
        implements com_zalveno_obvitec_core_model_RequestStateCacheRealmProxyInterface {
    /**
     * Null after either constructor until setHeaders is called; getHeaders returns whatever is
     * stored, null included.
     */
    private RealmList<String> headers;
    /**
     * Holds 0 until setLastFetchDate is called; no unit or range is enforced here.
     */
    private long lastFetchDate;
    @PrimaryKey
    private String objectId;
    private String targetId;
    private int targetType;
    private String updateType;
    private String url;

    /**
     * Joins the three parts with underscores through a String.format-style pattern. For example,
     * userId u1, packageTypes 3 and folderId f9 give u1_3_f9.
     */
    public static String getUpdateItemInFolderKey(String userId, int packageTypes, String folderId) {
        return CommonUtils.format("%s_%d_%s", userId, packageTypes, folderId);
    }

    public RequestStateCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$objectId("");
    }

    /**
     * There is no setObjectId, so this constructor or the public realmSet$objectId gives the
     * record its key; the empty-string write is replaced at once.
     */
    public RequestStateCache(String objectId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$objectId("");
        realmSet$objectId(objectId);
    }

    public RealmList<String> getHeaders() {
        return realmGet$headers();
    }

    public long getLastFetchDate() {
        return realmGet$lastFetchDate();
    }

    public String getObjectId() {
        return realmGet$objectId();
    }

    public String getTargetId() {
        return realmGet$targetId();
    }

    public int getTargetType() {
        return realmGet$targetType();
    }

    public String getUpdateType() {
        return realmGet$updateType();
    }

    public String getUrl() {
        return realmGet$url();
    }

    @Override
    public RealmList realmGet$headers() {
        return headers;
    }

    @Override
    public long realmGet$lastFetchDate() {
        return lastFetchDate;
    }

    @Override
    public String realmGet$objectId() {
        return objectId;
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
    public String realmGet$updateType() {
        return updateType;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$headers(RealmList headers) {
        this.headers = headers;
    }

    @Override
    public void realmSet$lastFetchDate(long lastFetchDate) {
        this.lastFetchDate = lastFetchDate;
    }

    @Override
    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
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
    public void realmSet$updateType(String updateType) {
        this.updateType = updateType;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    /**
     * On a plain instance this keeps the caller's list reference, so later changes to that list
     * show up through getHeaders.
     */
    public void setHeaders(RealmList<String> headers) {
        realmSet$headers(headers);
    }

    public void setLastFetchDate(long lastFetchDate) {
        realmSet$lastFetchDate(lastFetchDate);
    }

    public void setTargetId(String targetId) {
        realmSet$targetId(targetId);
    }

    public void setTargetType(int targetType) {
        realmSet$targetType(targetType);
    }

    public void setUpdateType(String updateType) {
        realmSet$updateType(updateType);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }
}
