/*
 * Backs the RequestStateCache model with one row of the RequestStateCache table: each
 * realmGet$/realmSet$ accessor reads or writes one column through the row held in proxyState,
 * using column keys resolved once into RequestStateCacheColumnInfo. Static helpers describe the
 * expected schema, build managed objects from a JSONObject or a JsonReader stream, copy unmanaged
 * objects in (copyOrUpdate, copy, update), write rows directly through table calls (insert,
 * insertOrUpdate) and copy managed objects back out (createDetachedCopy). Every proxy is built the
 * same way: the caller fills the thread-local BaseRealm.objectContext, calls the constructor, then
 * clears the context, and realm$injectObjectContext pulls its state from that context. The primary
 * key objectId cannot change once the row exists, and setters called during construction write
 * only when default values are accepted.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zalveno.obvitec.core.model.RequestStateCache;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so a managed instance can be handed out wherever a RequestStateCache is
 * expected; field access goes through the overridden accessors, and equality and hashing use the
 * row's identity instead of field values.
 */
public class com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy extends RequestStateCache
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted field, looked up by property name in the schema; super(7)
     * sizes the base class for seven columns, matching the seven properties declared in
     * createExpectedObjectSchemaInfo.
     */
    static final class RequestStateCacheColumnInfo extends ColumnInfo {
        long objectIdColKey;
        long lastFetchDateColKey;
        long urlColKey;
        long headersColKey;
        long targetIdColKey;
        long targetTypeColKey;
        long updateTypeColKey;

        /**
         * Resolves every key from the live schema of the opened realm; adding a field needs a new
         * key field, a matching addColumnDetails call here, a line in copy below and a higher
         * count passed to super.
         */
        RequestStateCacheColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestStateCache");
            this.objectIdColKey = addColumnDetails("objectId", "objectId", objectSchemaInfo);
            this.lastFetchDateColKey = addColumnDetails("lastFetchDate", "lastFetchDate", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.headersColKey = addColumnDetails("headers", "headers", objectSchemaInfo);
            this.targetIdColKey = addColumnDetails("targetId", "targetId", objectSchemaInfo);
            this.targetTypeColKey = addColumnDetails("targetType", "targetType", objectSchemaInfo);
            this.updateTypeColKey = addColumnDetails("updateType", "updateType", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to clone these keys; the key fields are copied by copy(src, this),
         * while the mutable flag is handed to the base class.
         */
        RequestStateCacheColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RequestStateCacheColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast, so passing a ColumnInfo of another model class throws
         * ClassCastException instead of copying wrong keys.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            RequestStateCacheColumnInfo src = (RequestStateCacheColumnInfo) rawSrc;
            RequestStateCacheColumnInfo dst = (RequestStateCacheColumnInfo) rawDst;
            dst.objectIdColKey = src.objectIdColKey;
            dst.lastFetchDateColKey = src.lastFetchDateColKey;
            dst.urlColKey = src.urlColKey;
            dst.headersColKey = src.headersColKey;
            dst.targetIdColKey = src.targetIdColKey;
            dst.targetTypeColKey = src.targetTypeColKey;
            dst.updateTypeColKey = src.updateTypeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned as is by getExpectedObjectSchemaInfo, so every
     * caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are assigned only in realm$injectObjectContext; every accessor
     * dereferences them, so accessors work only on proxies created while an object context was
     * set.
     */
    private RequestStateCacheColumnInfo columnInfo;
    /**
     * Lazily filled by realmGet$headers and reused afterwards, so repeated calls on one proxy
     * return the same RealmList instance over the same native list.
     */
    private RealmList<String> headersRealmList;
    private ProxyState<RequestStateCache> proxyState;

    /**
     * proxyState is only assigned in realm$injectObjectContext, so that method must already have
     * run for this instance before this body executes, or this line throws NullPointerException;
     * marking construction finished switches the setters from default-value mode to normal writes.
     */
    com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes the call idempotent: the first injection wins and later calls cannot
     * rebind the proxy to another row. Everything else is copied from the thread-local context
     * that the caller set just before construction, which is why each construction site sets the
     * context first and clears it afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RequestStateCacheColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RequestStateCache>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is touched so a closed realm, or one used from the wrong
     * thread, fails with an exception instead of reading a stale row; the other getters follow the
     * same order.
     */
    @SuppressWarnings("cast")
    public String realmGet$objectId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectIdColKey);
    }

    /**
     * During construction the call returns silently because the key was already passed to
     * createObjectInternal or the row builder; after construction it first validates the realm and
     * then always throws, so objectId is read-only on managed objects.
     */
    public void realmSet$objectId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'objectId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public long realmGet$lastFetchDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastFetchDateColKey);
    }

    /**
     * While under construction the value is written through the table with the default flag set to
     * true, and only when the context accepts defaults; with defaults refused the row keeps
     * whatever it was created with. After construction the write goes straight to the row.
     */
    public void realmSet$lastFetchDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastFetchDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastFetchDateColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    /**
     * url is nullable, so null becomes an explicit setNull on the column rather than a setString
     * call; the construction branch follows the same split but writes with the default flag set.
     */
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
    }

    /**
     * The native list is wrapped once; later calls return the cached wrapper, which reads the
     * current native contents, so it does not need rebuilding after realmSet$headers.
     */
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$headers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (headersRealmList != null) {
            return headersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.headersColKey, RealmFieldType.STRING_LIST);
            headersRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return headersRealmList;
        }
    }

    /**
     * During construction the list is left alone when defaults are refused or when "headers" is
     * excluded, as createOrUpdateUsingJsonObject does so that the JSON values are written instead.
     * Otherwise the stored list is replaced wholesale.
     */
    public void realmSet$headers(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("headers")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.headersColKey, RealmFieldType.STRING_LIST);
        // Clearing happens before the null check, so passing null empties the stored list rather
        // than leaving old entries; for example, setting [a, null, b] over [x] leaves three
        // entries, the middle one a stored null.
        osList.removeAll();
        if (value == null) {
            return;
        }
        Iterator<String> itValue = value.iterator();
        while (itValue.hasNext()) {
            java.lang.String linkedObject = itValue.next();
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$targetId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.targetIdColKey);
    }

    /**
     * Same pattern as realmSet$url: null clears the column with setNull, any other value is stored
     * as a string, and during construction the write happens only when defaults are accepted.
     */
    public void realmSet$targetId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.targetIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.targetIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.targetIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.targetIdColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$targetType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.targetTypeColKey);
    }

    /**
     * int is widened to long for storage; the construction branch writes with the default flag set
     * and only when defaults are accepted.
     */
    public void realmSet$targetType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.targetTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.targetTypeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$updateType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updateTypeColKey);
    }

    /**
     * updateType is a nullable string column handled exactly like url and targetId.
     */
    public void realmSet$updateType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updateTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.updateTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updateTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.updateTypeColKey, value);
    }

    /**
     * Declares seven persisted properties and no computed ones. objectId is the primary key and is
     * not marked required, so a null key is allowed, matching the findFirstNull lookups below;
     * lastFetchDate and targetType are required integers, and headers is a list of strings whose
     * elements are not required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RequestStateCache", false, 7, 0);
        builder.addPersistedProperty("", "objectId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "lastFetchDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("", "headers", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "targetId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "targetType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "updateType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built at class load; it is what the opened realm's schema is expected to
     * match.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema; the result is what the accessors and
     * static helpers cast back to RequestStateCacheColumnInfo.
     */
    public static RequestStateCacheColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestStateCacheColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RequestStateCache";
    }

    /**
     * Exposes the internal table name as a compile-time constant; it matches the name passed to
     * the schema builder and to getObjectSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RequestStateCache";
    }

    /**
     * Two phases: when update is true an existing row with the JSON's objectId is looked up and
     * wrapped; if none is found, or update is false, a new row is created with that key. Only keys
     * present in the JSON are then written, so absent fields keep the row's current or default
     * values.
     */
    public static RequestStateCache createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Capacity one because headers is the only field that can end up excluded from default
        // values here.
        final List<String> excludeFields = new ArrayList<String>(1);

        com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RequestStateCache.class);
            final RequestStateCacheColumnInfo columnInfo = (RequestStateCacheColumnInfo) realm.getSchema().getColumnInfo(RequestStateCache.class);
            long pkColumnKey = columnInfo.objectIdColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when the key is missing, so with update=true and no objectId the
            // row with a null key is found and updated if it exists; only the creation path below
            // rejects a missing key.
            if (json.isNull("objectId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("objectId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false because the row already exists; model defaults
                    // applied during construction would overwrite its stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RequestStateCache.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy();
                } finally {
                    // The context is cleared in finally so a failed construction cannot leave this
                    // row bound to later proxies built on this thread.
                    objectContext.clear();
                }
            }
        }

        if (obj == null) {
            // Excluding headers keeps the model's default list out of the new row, since
            // ProxyUtils writes the JSON list into it a few lines later.
            if (json.has("headers")) {
                excludeFields.add("headers");
            }
            if (json.has("objectId")) {
                if (json.isNull("objectId")) {
                    // Defaults are accepted here, so fields the JSON omits get the model's default
                    // values through the setters during construction; a JSON null key creates the
                    // row with a null primary key.
                    obj = (io.realm.com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy) realm.createObjectInternal(RequestStateCache.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy) realm.createObjectInternal(RequestStateCache.class, json.getString("objectId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
            }
        }

        // Required integer fields: a present but null value throws IllegalArgumentException, while
        // an absent key leaves the stored value untouched.
        if (json.has("lastFetchDate")) {
            if (json.isNull("lastFetchDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastFetchDate' to null.");
            } else {
                obj.realmSet$lastFetchDate((long) json.getLong("lastFetchDate"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                obj.realmSet$url(null);
            } else {
                obj.realmSet$url((String) json.getString("url"));
            }
        }
        // Called whether or not the JSON has a headers key; the update flag is passed through so
        // ProxyUtils can decide how to treat the existing list.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$headers(), json, "headers", update);
        if (json.has("targetId")) {
            if (json.isNull("targetId")) {
                obj.realmSet$targetId(null);
            } else {
                obj.realmSet$targetId((String) json.getString("targetId"));
            }
        }
        if (json.has("targetType")) {
            if (json.isNull("targetType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'targetType' to null.");
            } else {
                obj.realmSet$targetType((int) json.getInt("targetType"));
            }
        }
        if (json.has("updateType")) {
            if (json.isNull("updateType")) {
                obj.realmSet$updateType(null);
            } else {
                obj.realmSet$updateType((String) json.getString("updateType"));
            }
        }
        return obj;
    }

    /**
     * Reads the object into a plain unmanaged RequestStateCache first, where setters are ordinary
     * field writes, and only then copies it in with copyToRealmOrUpdate, so an existing row with
     * the same objectId is overwritten rather than rejected. Unknown names are skipped.
     */
    @TargetApi(11)
    public static RequestStateCache createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final RequestStateCache obj = new RequestStateCache();
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("objectId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Setting the key on the unmanaged object works because the throwing setter
                    // applies only to managed proxies.
                    obj.realmSet$objectId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$objectId(null);
                }
                // Any objectId entry counts, including null; the check after endObject only
                // rejects a stream where the name never appears.
                foundPrimaryKey = true;
            } else if (name.equals("lastFetchDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so the reader is not left
                    // pointing at it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastFetchDate' to null.");
                } else {
                    obj.realmSet$lastFetchDate((long) reader.nextLong());
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$url((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$url(null);
                }
            } else if (name.equals("headers")) {
                // The whole JSON array is consumed here and turned into a standalone list that
                // copyToRealmOrUpdate later writes into the row.
                obj.realmSet$headers(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("targetId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$targetId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$targetId(null);
                }
            } else if (name.equals("targetType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'targetType' to null.");
                } else {
                    obj.realmSet$targetType((int) reader.nextInt());
                }
            } else if (name.equals("updateType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$updateType((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$updateType(null);
                }
            } else {
                // Consuming unknown values keeps the reader positioned on the next name instead of
                // failing on extra fields.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the full object is read, so a missing key is only reported once every
        // other field has been consumed.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RequestStateCache.class), false, Collections.<String>emptyList());
        io.realm.com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy obj = new io.realm.com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy();
        // Clearing right after construction stops later proxy constructions on this thread from
        // picking up this row and column info.
        objectContext.clear();
        return obj;
    }

    /**
     * An unfrozen proxy whose realm has the same path is returned as is, and one from another
     * thread is rejected; frozen objects and proxies of other realm files fall through and are
     * copied. The cache maps source objects to proxies so the same source is converted only once.
     */
    public static RequestStateCache copyOrUpdate(Realm realm, RequestStateCacheColumnInfo columnInfo, RequestStateCache object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RequestStateCache) cachedRealmObject;
        } else {
            com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy realmObject = null;
            // canUpdate starts as the caller's update flag and is dropped to false below when no
            // row with the same key exists, sending the object to copy instead.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RequestStateCache.class);
                long pkColumnKey = columnInfo.objectIdColKey;
                String value = object.realmGet$objectId();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnKey);
                } else {
                    rowIndex = table.findFirstString(pkColumnKey, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        realmObject = new io.realm.com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy();
                        // The source is cached before update runs, so further references to the
                        // same source during this copy resolve to this proxy.
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            // For example, with update=true and a stored row whose objectId is "a", an object with
            // objectId "a" is written over that row by update, while one with objectId "b" goes to
            // copy and gets a new row.
            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Collects every field through the getters into an OsObjectBuilder and creates the row in one
     * step with the primary key included, then wraps the new row with newProxyInstance and records
     * the source-to-proxy pair in the cache.
     */
    public static RequestStateCache copy(Realm realm, RequestStateCacheColumnInfo columnInfo, RequestStateCache newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RequestStateCache) cachedRealmObject;
        } else {
            Table table = realm.getTable(RequestStateCache.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
            builder.addInteger(columnInfo.lastFetchDateColKey, newObject.realmGet$lastFetchDate());
            builder.addString(columnInfo.urlColKey, newObject.realmGet$url());
            builder.addStringList(columnInfo.headersColKey, newObject.realmGet$headers());
            builder.addString(columnInfo.targetIdColKey, newObject.realmGet$targetId());
            builder.addInteger(columnInfo.targetTypeColKey, newObject.realmGet$targetType());
            builder.addString(columnInfo.updateTypeColKey, newObject.realmGet$updateType());

            UncheckedRow row = builder.createNewObject();
            com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Writes one object straight through native table calls without building a proxy and returns
     * the row's object key. A proxy that already lives in this realm file returns its own key
     * unchanged. A new row is created for the key, and an existing row with the same key makes
     * throwDuplicatePrimaryKeyException throw before anything is written.
     */
    public static long insert(Realm realm, RequestStateCache object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RequestStateCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestStateCacheColumnInfo columnInfo = (RequestStateCacheColumnInfo) realm.getSchema().getColumnInfo(RequestStateCache.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$objectId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records object-to-key so the bulk insert below can skip objects already
        // handled.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastFetchDateColKey, rowIndex, object.realmGet$lastFetchDate(), false);
        // On this freshly created row, null strings and a null headers list are simply not
        // written, unlike insertOrUpdate, which writes nulls explicitly.
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        }
        RealmList<java.lang.String> headersList = object.realmGet$headers();
        if (headersList != null) {
            OsList headersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.headersColKey);
            for (java.lang.String headersItem : headersList) {
                if (headersItem == null) {
                    headersOsList.addNull();
                } else {
                    headersOsList.addString(headersItem);
                }
            }
        }
        String realmGet$targetId = object.realmGet$targetId();
        if (realmGet$targetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetIdColKey, rowIndex, realmGet$targetId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.targetTypeColKey, rowIndex, object.realmGet$targetType(), false);
        String realmGet$updateType = object.realmGet$updateType();
        if (realmGet$updateType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTypeColKey, rowIndex, realmGet$updateType, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, column info and key column are looked up once for the whole
     * iterator. Objects already in the cache are skipped, so the same instance appearing twice is
     * inserted once, and proxies of this realm only record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RequestStateCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestStateCacheColumnInfo columnInfo = (RequestStateCacheColumnInfo) realm.getSchema().getColumnInfo(RequestStateCache.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        RequestStateCache object = null;
        while (objects.hasNext()) {
            object = (RequestStateCache) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$objectId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Throws for the first object whose key already exists; objects written before
                    // it in this loop stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastFetchDateColKey, rowIndex, object.realmGet$lastFetchDate(), false);
                String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
                }
                RealmList<java.lang.String> headersList = object.realmGet$headers();
                if (headersList != null) {
                    OsList headersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.headersColKey);
                    for (java.lang.String headersItem : headersList) {
                        if (headersItem == null) {
                            headersOsList.addNull();
                        } else {
                            headersOsList.addString(headersItem);
                        }
                    }
                }
                String realmGet$targetId = object.realmGet$targetId();
                if (realmGet$targetId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.targetIdColKey, rowIndex, realmGet$targetId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.targetTypeColKey, rowIndex, object.realmGet$targetType(), false);
                String realmGet$updateType = object.realmGet$updateType();
                if (realmGet$updateType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateTypeColKey, rowIndex, realmGet$updateType, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused instead of rejected, so every column is
     * rewritten: null strings are written as nulls and the headers list is cleared before
     * refilling. For example, a stored row with headers [a, b] updated from an object whose
     * headers are null ends with an empty list.
     */
    public static long insertOrUpdate(Realm realm, RequestStateCache object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RequestStateCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestStateCacheColumnInfo columnInfo = (RequestStateCacheColumnInfo) realm.getSchema().getColumnInfo(RequestStateCache.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$objectId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastFetchDateColKey, rowIndex, object.realmGet$lastFetchDate(), false);
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
        }
        // The native list is cleared unconditionally because the row may already exist; without
        // removeAll the new entries would be appended to the old ones.
        OsList headersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.headersColKey);
        headersOsList.removeAll();
        RealmList<java.lang.String> headersList = object.realmGet$headers();
        if (headersList != null) {
            for (java.lang.String headersItem : headersList) {
                if (headersItem == null) {
                    headersOsList.addNull();
                } else {
                    headersOsList.addString(headersItem);
                }
            }
        }
        String realmGet$targetId = object.realmGet$targetId();
        if (realmGet$targetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetIdColKey, rowIndex, realmGet$targetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.targetTypeColKey, rowIndex, object.realmGet$targetType(), false);
        String realmGet$updateType = object.realmGet$updateType();
        if (realmGet$updateType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTypeColKey, rowIndex, realmGet$updateType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateTypeColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same skip rules as the bulk insert: objects already in
     * the cache are skipped, and proxies of this realm only record their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RequestStateCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestStateCacheColumnInfo columnInfo = (RequestStateCacheColumnInfo) realm.getSchema().getColumnInfo(RequestStateCache.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        RequestStateCache object = null;
        while (objects.hasNext()) {
            object = (RequestStateCache) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$objectId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastFetchDateColKey, rowIndex, object.realmGet$lastFetchDate(), false);
                String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
                }
                OsList headersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.headersColKey);
                headersOsList.removeAll();
                RealmList<java.lang.String> headersList = object.realmGet$headers();
                if (headersList != null) {
                    for (java.lang.String headersItem : headersList) {
                        if (headersItem == null) {
                            headersOsList.addNull();
                        } else {
                            headersOsList.addString(headersItem);
                        }
                    }
                }
                String realmGet$targetId = object.realmGet$targetId();
                if (realmGet$targetId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.targetIdColKey, rowIndex, realmGet$targetId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.targetIdColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.targetTypeColKey, rowIndex, object.realmGet$targetType(), false);
                String realmGet$updateType = object.realmGet$updateType();
                if (realmGet$updateType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateTypeColKey, rowIndex, realmGet$updateType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updateTypeColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy whose fields are plain values, so it stays usable after the realm
     * closes. This model has no object links, so the depth only decides whether a cached copy can
     * be returned as is; past maxDepth, or for a null input, it returns null.
     */
    public static RequestStateCache createDetachedCopy(RequestStateCache realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check cache. We only return an object if its cache is "fresh". That is: the same or higher depth.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RequestStateCache unmanagedObject;
        if (cachedObject != null) {
            // Object is already in the cache, therefore we have already created a copy for it
            if (currentDepth >= cachedObject.minDepth) {
                // Found the proper object
                return (RequestStateCache) cachedObject.object;
            }
            // For example, a copy first made at depth 3 and requested again at depth 1 fails the
            // check above (1 < 3), so the same instance is refilled and its minDepth lowered to 1.
            unmanagedObject = (RequestStateCache) cachedObject.object; // Reuse existing object
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new RequestStateCache();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
        unmanagedObject.realmSet$lastFetchDate(realmObject.realmGet$lastFetchDate());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        // A new RealmList is filled element by element so the detached copy holds its own strings
        // and no reference to the managed list.
        unmanagedObject.realmSet$headers(new RealmList<java.lang.String>());
        unmanagedObject.realmGet$headers().addAll(realmObject.realmGet$headers());
        unmanagedObject.realmSet$targetId(realmObject.realmGet$targetId());
        unmanagedObject.realmSet$targetType(realmObject.realmGet$targetType());
        unmanagedObject.realmSet$updateType(realmObject.realmGet$updateType());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row with the values from newObject, including the
     * unchanged primary key, in one builder call, then returns the proxy that already points at
     * that row; no new proxy is created.
     */
    static RequestStateCache update(Realm realm, RequestStateCacheColumnInfo columnInfo, RequestStateCache realmObject, RequestStateCache newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RequestStateCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addInteger(columnInfo.lastFetchDateColKey, newObject.realmGet$lastFetchDate());
        builder.addString(columnInfo.urlColKey, newObject.realmGet$url());
        builder.addStringList(columnInfo.headersColKey, newObject.realmGet$headers());
        builder.addString(columnInfo.targetIdColKey, newObject.realmGet$targetId());
        builder.addInteger(columnInfo.targetTypeColKey, newObject.realmGet$targetType());
        builder.addString(columnInfo.updateTypeColKey, newObject.realmGet$updateType());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, for example one whose row was deleted, is reported as "Invalid
        // object" instead of failing in the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestStateCache = proxy[");
        stringBuilder.append("{objectId:");
        stringBuilder.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastFetchDate:");
        stringBuilder.append(realmGet$lastFetchDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headers:");
        // The headers list is summarized by its size only, so a list of two strings prints as
        // RealmList<String>[2].
        stringBuilder.append("RealmList<String>[").append(realmGet$headers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{targetId:");
        stringBuilder.append(realmGet$targetId() != null ? realmGet$targetId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{targetType:");
        stringBuilder.append(realmGet$targetType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateType:");
        stringBuilder.append(realmGet$updateType() != null ? realmGet$updateType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends only on realm path, table name and object key, never on field values,
        // so it stays the same while fields change. The key is folded by xoring its two halves:
        // key 4294967297 gives 1 xor 1 in the high and low parts, contributing 0.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy aRequestStateCache = (com_zalveno_obvitec_core_model_RequestStateCacheRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRequestStateCache.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRequestStateCache.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRequestStateCache.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
