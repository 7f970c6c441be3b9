/*
 * Binds the GGItemState model to a Realm table with two columns, the string primary key objectId
 * and the int showTimes, and moves data between plain objects, managed rows and JSON. A managed
 * instance reads and writes its row through proxyState and columnInfo. Both are filled from the
 * per-thread BaseRealm.objectContext, which each construction site sets just before calling the
 * constructor and clears afterwards. Copying in starts at copyOrUpdate, which goes to update for a
 * row found by primary key or to copy for a new row, with a cache map so each source object is
 * handled once. The insert and insertOrUpdate methods write straight to the native table and
 * return row keys instead of proxies, while createDetachedCopy goes the other way, back to an
 * unmanaged object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zalveno.obvitec.core.model.GGItemState;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_zalveno_obvitec_core_model_GGItemStateRealmProxy extends GGItemState
    implements RealmObjectProxy {

    /**
     * Holds the keys of the two GGItemState columns, looked up by name in the open schema, so the
     * accessors never depend on fixed column positions.
     */
    static final class GGItemStateColumnInfo extends ColumnInfo {
        long objectIdColKey;
        long showTimesColKey;

        GGItemStateColumnInfo(OsSchemaInfo schemaInfo) {
            // Two is the number of columns tracked, matching the two addColumnDetails calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GGItemState");
            this.objectIdColKey = addColumnDetails("objectId", "objectId", objectSchemaInfo);
            this.showTimesColKey = addColumnDetails("showTimes", "showTimes", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean); copy(src, this) then carries over both column keys.
         */
        GGItemStateColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GGItemStateColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are of this class; any other ColumnInfo subtype
            // throws ClassCastException here.
            final GGItemStateColumnInfo src = (GGItemStateColumnInfo) rawSrc;
            final GGItemStateColumnInfo dst = (GGItemStateColumnInfo) rawDst;
            dst.objectIdColKey = src.objectIdColKey;
            dst.showTimesColKey = src.showTimesColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private GGItemStateColumnInfo columnInfo;
    private ProxyState<GGItemState> proxyState;

    com_zalveno_obvitec_core_model_GGItemStateRealmProxy() {
        // proxyState must already be set here: every construction in this file happens after
        // BaseRealm.objectContext is filled, and realm$injectObjectContext reads that context.
        // Marking construction finished switches the setters from their under-construction
        // handling to normal row writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance; a second call keeps the realm, row and column info
        // already bound.
        if (this.proxyState != null) {
            return;
        }
        // The context is a per-thread slot that the creating code fills just before construction,
        // so it must not be cleared until this method has read it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GGItemStateColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GGItemState>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$objectId() {
        // Checks that the Realm is still usable before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectIdColKey);
    }

    @Override
    public void realmSet$objectId(String value) {
        // A write made while the proxy is still being built is ignored, because the row's key was
        // fixed when the row was created.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }
        // Primary key fields cannot be changed after the object is created.
        proxyState.getRealm$realm().checkIfValid();
        // Any later assignment fails, even with the same value; a different key needs a new
        // object.
        throw new RealmException("Primary key field 'objectId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$showTimes() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long and narrowed to int on read.
        return (int) proxyState.getRow$realm().getLong(columnInfo.showTimesColKey);
    }

    @Override
    public void realmSet$showTimes(int value) {
        // While constructing, a value is written only if the context accepts default values;
        // otherwise the row keeps what it already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            // Written through the table rather than the row, with the final true marking it as a
            // default-value write.
            row.getTable().setLong(columnInfo.showTimesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.showTimesColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only if they point to the same object key in the same table of the
     * same Realm file, with the same frozen state and version. A plain GGItemState is never equal
     * to a proxy, because the classes differ.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_zalveno_obvitec_core_model_GGItemStateRealmProxy aGGItemState = (com_zalveno_obvitec_core_model_GGItemStateRealmProxy)o;

        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = aGGItemState.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions may show different data, so the objects count as different even on
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGGItemState.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.getRow$realm().getObjectKey() != aGGItemState.proxyState.getRow$realm().getObjectKey())
            return false;

        return true;
    }

    /**
     * Combines path, table name and object key, all of which equals also compares, so equal
     * objects hash alike. For object key 5 the last step adds (int)(5 ^ 0) = 5 to 31 times the
     * running result.
     */
    @Override public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for the two persisted properties added below, in the same order as the column
        // info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "GGItemState", false, 2, 0);
        // objectId is the primary key and may be null, which is why lookups below use
        // findFirstNull for a null key; showTimes on the next line is required.
        builder.addPersistedProperty(NO_ALIAS, "objectId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "showTimes", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static GGItemStateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GGItemStateColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "GGItemState";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GGItemState";
    }

    @SuppressWarnings("cast")
    public static long insert(Realm realm, GGItemState object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GGItemState.class);
        long tableNativePtr = table.getNativePtr();
        GGItemStateColumnInfo columnInfo = (GGItemStateColumnInfo) realm.getSchema().getColumnInfo(GGItemState.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        String primaryKeyValue = (String) object.realmGet$objectId();
        // If a row with the same objectId already exists, including a second null key, insert
        // throws instead of overwriting it.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is recorded in cache before the field is written, so the caller sees this
        // object as handled.
        cache.put(object, rowIndex);
        // The false flag makes this an ordinary write, not a default-value one.
        Table.nativeSetLong(tableNativePtr, columnInfo.showTimesColKey, rowIndex, object.realmGet$showTimes(), false);
        return rowIndex;
    }

    @SuppressWarnings("cast")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GGItemState.class);
        long tableNativePtr = table.getNativePtr();
        GGItemStateColumnInfo columnInfo = (GGItemStateColumnInfo) realm.getSchema().getColumnInfo(GGItemState.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        GGItemState object = null;
        while (objects.hasNext()) {
            object = (GGItemState) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this Realm is only recorded, not rewritten.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = (String) object.realmGet$objectId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.showTimesColKey, rowIndex, object.realmGet$showTimes(), false);
            }
        }
    }

    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, GGItemState object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GGItemState.class);
        long tableNativePtr = table.getNativePtr();
        GGItemStateColumnInfo columnInfo = (GGItemStateColumnInfo) realm.getSchema().getColumnInfo(GGItemState.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        String primaryKeyValue = (String) object.realmGet$objectId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A found row is kept as is, which is the only difference from insert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.showTimesColKey, rowIndex, object.realmGet$showTimes(), false);
        return rowIndex;
    }

    @SuppressWarnings("cast")
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GGItemState.class);
        long tableNativePtr = table.getNativePtr();
        GGItemStateColumnInfo columnInfo = (GGItemStateColumnInfo) realm.getSchema().getColumnInfo(GGItemState.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        GGItemState object = null;
        while (objects.hasNext()) {
            object = (GGItemState) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = (String) object.realmGet$objectId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.showTimesColKey, rowIndex, object.realmGet$showTimes(), false);
            }
        }
    }

    /**
     * Makes an unmanaged GGItemState holding the row's current values. Null input, or a depth past
     * maxDepth, gives null; for example currentDepth 2 with maxDepth 1 returns null.
     */
    public static GGItemState createDetachedCopy(GGItemState realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GGItemState unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GGItemState();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (GGItemState)cachedObject.object;
            }
            // Seen at a shallower depth than before: the same copy is reused and refilled, and
            // minDepth lowered, so an object cached at depth 2 and now seen at depth 1 gets
            // minDepth 1.
            unmanagedObject = (GGItemState)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain GGItemState, so setting objectId here does not reach the
        // proxy's primary-key guard.
        unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
        unmanagedObject.realmSet$showTimes(realmObject.realmGet$showTimes());
        return unmanagedObject;
    }

    /**
     * Overwrites the row matched by primary key with newObject's values and returns the proxy
     * already bound to that row. The objectId given to the builder is the same key the row was
     * found by, so it does not change.
     */
    static GGItemState update(Realm realm, GGItemStateColumnInfo columnInfo, GGItemState realmObject, GGItemState newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(GGItemState.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addInteger(columnInfo.showTimesColKey, newObject.realmGet$showTimes());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update true it first looks for a
     * row holding the JSON objectId and wraps it. Otherwise, or if no row matches, it creates a
     * new row keyed by objectId. A missing objectId throws, while a missing showTimes leaves the
     * field unset by JSON.
     */
    public static GGItemState createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_zalveno_obvitec_core_model_GGItemStateRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(GGItemState.class);
            GGItemStateColumnInfo columnInfo = (GGItemStateColumnInfo) realm.getSchema().getColumnInfo(GGItemState.class);
            long pkColumnKey = columnInfo.objectIdColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("objectId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("objectId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is cleared in finally, so a failed construction does not leave
                    // this row bound to the thread's slot.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(GGItemState.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (!json.has("objectId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
            }
            if (json.isNull("objectId")) {
                // A JSON null key creates a row whose primary key is null.
                obj = (io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy) realm.createObjectInternal(GGItemState.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy) realm.createObjectInternal(GGItemState.class, json.getString("objectId"), true, excludeFields);
            }
        }

        // showTimes may be absent from the JSON, but if present it must not be null; getInt throws
        // JSONException if the value cannot be read as an int.
        if (json.has("showTimes")) {
            if (json.isNull("showTimes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showTimes' to null.");
            } else {
                obj.realmSet$showTimes((int) json.getInt("showTimes"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged GGItemState, skipping unknown names,
     * then hands it to copyToRealmOrUpdate, so an existing row with the same objectId is updated.
     * The key may appear anywhere in the object, which is why foundPrimaryKey is checked only
     * after endObject.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static GGItemState createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean foundPrimaryKey = false;
        GGItemState obj = new GGItemState();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("objectId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token has to be consumed here, or the next nextName call would find
                    // a value instead of a name.
                    reader.skipValue();
                    obj.realmSet$objectId(null);
                } else {
                    obj.realmSet$objectId((String) reader.nextString());
                }
                foundPrimaryKey = true;
            } else if (name.equals("showTimes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before throwing, but the reader is left inside the
                    // object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showTimes' to null.");
                } else {
                    obj.realmSet$showTimes((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Entry point for copying an object into realm. A managed object from another thread is
     * rejected, one already in this Realm file is returned unchanged, and one seen earlier in the
     * same operation comes from cache. With update true and a row matching the objectId, that row
     * is updated; otherwise copy creates a new row.
     */
    public static GGItemState copyOrUpdate(Realm realm, GGItemStateColumnInfo columnInfo, GGItemState object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check comes before the path check, so even an object from the same
                // file is refused if its Realm belongs to another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GGItemState) cachedRealmObject;
        }

        com_zalveno_obvitec_core_model_GGItemStateRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(GGItemState.class);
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
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy();
                    // Cached before update runs, so later references to the same source object
                    // reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No matching row, so copy below creates one.
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Returns the proxy already cached for newObject, or creates a new row from its two values and
     * returns a proxy bound to that row.
     */
    public static GGItemState copy(Realm realm, GGItemStateColumnInfo columnInfo, GGItemState newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GGItemState) cachedRealmObject;
        }

        Table table = realm.getTable(GGItemState.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addInteger(columnInfo.showTimesColKey, newObject.realmGet$showTimes());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_zalveno_obvitec_core_model_GGItemStateRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Binds a new proxy to row by filling the thread's object context, constructing, and then
     * clearing the context; the constructor reads the context only within that window.
     */
    static com_zalveno_obvitec_core_model_GGItemStateRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GGItemState.class), false, Collections.<String> emptyList());
        io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy obj = new io.realm.com_zalveno_obvitec_core_model_GGItemStateRealmProxy();
        objectContext.clear();
        return obj;
    }
}
