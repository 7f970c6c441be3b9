/*
 * Backs the SearchHistories model with a row in a Realm table. Its getters and setters read and
 * write eight columns through proxyState and the column keys held in columnInfo, and
 * realm$injectObjectContext fills both fields from a thread-local object context. Static helpers
 * bring data in from a JSON object, a JSON stream or an unmanaged instance. Each one either builds
 * a new row keyed by targetId or overwrites the row that already holds that key.
 * createDetachedCopy copies a row back out into a plain instance. Each constructor call in this
 * file comes after the object context is set and before it is cleared, so the constructor finds
 * proxyState already in place.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zalveno.obvitec.core.model.SearchHistories;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy extends SearchHistories
    implements RealmObjectProxy {

    /**
     * checkIfValid runs before the row is touched, so a call on an unusable Realm fails there
     * rather than inside the row read. targetId is a nullable string column, so a row whose key is
     * null returns null here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$targetId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.targetIdColKey);
    }

    /**
     * After construction any call throws, because the primary key decides which row this object
     * is. During construction the call does nothing: every creation path here gives the key to the
     * row when the row is made, through createObjectInternal, createRowWithPrimaryKey or the
     * builder in copy, so there is nothing left to write.
     */
    @Override
    public void realmSet$targetId(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'targetId' cannot be changed after object was created.");
        }
        // No-op
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * This is the setter pattern shared by the nullable columns title, creationDate,
     * modificationDate, createdBy and updatedBy. It takes one branch while the proxy is under
     * construction and another for a fully built, managed object.
     */
    @Override
    public void realmSet$title(String value) {
        // While under construction, the value is written through the table with the final argument
        // true, which marks it as a default-value write. If the context does not accept defaults,
        // the value is dropped. Every context set up in this file passes false for that flag, so
        // such writes are ignored for proxies built here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }

        // A normal write first checks validity. A null value goes through setNull because the
        // column is nullable, and a non-null value is stored as a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    /**
     * The column holds a long, and the cast narrows it to int. Writes only ever come from int
     * values, so the value read back fits. A stored value outside the int range would wrap: for
     * example, 2^32 + 1 would read as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$targetType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.targetTypeColKey);
    }

    /**
     * There is no null branch because the field is a primitive int and the schema marks this
     * column as required. The construction-time and normal-time paths otherwise match the title
     * setter.
     */
    @Override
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

    /**
     * Reads the count column the same way as targetType: it is stored as a long and narrowed to
     * int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.countColKey);
    }

    /**
     * Writes count with the same two paths as targetType: a default-value write during
     * construction, and a checked row write after it.
     */
    @Override
    public void realmSet$count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.countColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.countColKey, value);
    }

    /**
     * The isNull check comes first, so an empty date cell comes back as a Java null rather than
     * being read as a date.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$creationDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.creationDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.creationDateColKey);
    }

    /**
     * Follows the same pattern as the title setter, but writes dates through setDate. Null clears
     * the cell.
     */
    @Override
    public void realmSet$creationDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creationDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.creationDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creationDateColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.creationDateColKey, value);
    }

    /**
     * Reads modificationDate with the same null-first check as creationDate.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$modificationDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.modificationDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.modificationDateColKey);
    }

    /**
     * Writes modificationDate with the construction and normal paths used for creationDate.
     */
    @Override
    public void realmSet$modificationDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modificationDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.modificationDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modificationDateColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.modificationDateColKey, value);
    }

    /**
     * createdBy is a nullable string column, so null comes straight back from getString.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdByColKey);
    }

    /**
     * Writes createdBy with the nullable-string pattern described at the title setter.
     */
    @Override
    public void realmSet$createdBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdByColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdByColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdByColKey, value);
    }

    /**
     * Reads updatedBy as a nullable string, in the same way as createdBy.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$updatedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updatedByColKey);
    }

    /**
     * Writes updatedBy with the nullable-string pattern described at the title setter.
     */
    @Override
    public void realmSet$updatedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedByColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.updatedByColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedByColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.updatedByColKey, value);
    }

    /**
     * Passed as the alias argument for the class and for every property in the schema below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, and then returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Describes the table this proxy expects: the class name, then eight persisted properties in
     * the same order as the column keys in SearchHistoriesColumnInfo. The 8 passed to the builder
     * matches the number of properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SearchHistories", false, 8, 0);
        // targetId is the only property with the primary-key flag set. This is why the importers
        // look rows up by it and refuse to change it later.
        builder.addPersistedProperty(NO_ALIAS, "targetId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        // targetType and count are flagged as required. This matches the IllegalArgumentException
        // thrown by both JSON importers when either one is null.
        builder.addPersistedProperty(NO_ALIAS, "targetType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "count", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "creationDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "modificationDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updatedBy", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Exposes the schema that was built once, when the class was initialised.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Holds the table name as a constant, so it can be read without going through the proxy class
     * itself.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SearchHistories";
    }

    /**
     * Returns the same name that the schema and column info use to find this table.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update set, it first looks for a
     * row whose targetId matches and wraps it. Otherwise it creates a new row with that key. After
     * that it copies only the keys present in the JSON onto the object through the proxy setters.
     */
    @SuppressWarnings("cast")
    public static SearchHistories createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty list means no fields are excluded when a new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        SearchHistories obj = null;
        if (update) {
            Table table = realm.getTable(SearchHistories.class);
            SearchHistoriesColumnInfo columnInfo = (SearchHistoriesColumnInfo) realm.getSchema().getColumnInfo(SearchHistories.class);
            long pkColumnKey = columnInfo.targetIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent. So a JSON object without
            // targetId looks for a row whose key is null; if none exists, the has check below
            // throws.
            if (json.isNull("targetId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("targetId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context must hold the found row and column info while the proxy constructor
                // runs, and the finally clears it even if construction fails. The false flag makes
                // the constructor ignore any default values.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SearchHistories.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // This branch is reached when update is false or no matching row exists. The key must be
        // present, though it may be null, and it is handed to createObjectInternal so the new row
        // is made with it.
        if (obj == null) {
            if (!json.has("targetId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'targetId'.");
            }
            if (json.isNull("targetId")) {
                obj = (io.realm.com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy) realm.createObjectInternal(SearchHistories.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy) realm.createObjectInternal(SearchHistories.class, json.getString("targetId"), true, excludeFields);
            }
        }

        // Each field is written only if its key is present. On an updated row, absent keys keep
        // their stored values; on a new row they keep whatever the creation left.
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        // Null for a required integer field is rejected instead of being stored. count below
        // follows the same rule.
        if (json.has("targetType")) {
            if (json.isNull("targetType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'targetType' to null.");
            } else {
                obj.realmSet$targetType((int) json.getInt("targetType"));
            }
        }
        if (json.has("count")) {
            if (json.isNull("count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
            } else {
                obj.realmSet$count((int) json.getInt("count"));
            }
        }
        if (json.has("creationDate")) {
            if (json.isNull("creationDate")) {
                obj.realmSet$creationDate(null);
            } else {
                // A date may arrive as a string, which JsonUtils.stringToDate parses, or as a
                // number taken as milliseconds since the epoch. For example, "creationDate": 0
                // becomes new Date(0).
                Object timestamp = json.get("creationDate");
                if (timestamp instanceof String) {
                    obj.realmSet$creationDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$creationDate(new Date(json.getLong("creationDate")));
                }
            }
        }
        if (json.has("modificationDate")) {
            if (json.isNull("modificationDate")) {
                obj.realmSet$modificationDate(null);
            } else {
                // modificationDate accepts the same two forms as creationDate: a string to parse,
                // or epoch milliseconds.
                Object timestamp = json.get("modificationDate");
                if (timestamp instanceof String) {
                    obj.realmSet$modificationDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$modificationDate(new Date(json.getLong("modificationDate")));
                }
            }
        }
        // The two nullable string fields are copied as they stand. An explicit JSON null clears
        // them.
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                obj.realmSet$createdBy(null);
            } else {
                obj.realmSet$createdBy((String) json.getString("createdBy"));
            }
        }
        if (json.has("updatedBy")) {
            if (json.isNull("updatedBy")) {
                obj.realmSet$updatedBy(null);
            } else {
                obj.realmSet$updatedBy((String) json.getString("updatedBy"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged SearchHistories, so these setters are the plain
     * model ones, not the proxy's. It then hands the result to copyToRealmOrUpdate, which creates
     * a row or overwrites the one holding the same targetId.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SearchHistories createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        SearchHistories obj = new SearchHistories();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        // Names that match no field fall through to the final skipValue, so unknown keys are
        // consumed and ignored.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("targetId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$targetId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$targetId(null);
                }
                // This is set even when the key is null, since a null primary key is still a key.
                // The missing-key check only applies when targetId never appears.
                jsonHasPrimaryKey = true;
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("targetType")) {
                // skipValue consumes the null token before the exception is thrown, so the reader
                // is not left positioned on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'targetType' to null.");
                } else {
                    obj.realmSet$targetType((int) reader.nextInt());
                }
            } else if (name.equals("count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
                } else {
                    obj.realmSet$count((int) reader.nextInt());
                }
            } else if (name.equals("creationDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$creationDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$creationDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$creationDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("modificationDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$modificationDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$modificationDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$modificationDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$createdBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$createdBy(null);
                }
            } else if (name.equals("updatedBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$updatedBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$updatedBy(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary key is checked only after the whole object has been read, so targetId may
        // appear anywhere among the keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'targetId'.");
        }
        // At this point obj is still unmanaged, and nothing is written to the Realm until this
        // call.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for the given one, reusing work already done in this operation.
     * Objects managed by this Realm's file come back unchanged. Already processed sources come
     * from the cache. With update set and a matching key in the table, the existing row is
     * overwritten; otherwise a new row is copied in.
     */
    public static SearchHistories copyOrUpdate(Realm realm, SearchHistoriesColumnInfo columnInfo, SearchHistories object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (realm$realm != null) {
                // A managed object from a Realm on another thread cannot be read here, so it is
                // rejected before any of its fields are touched.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so it is returned
                // as it is.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made for them during this operation, so
        // repeating a source returns the same proxy.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (SearchHistories) cachedProxy;
        }

        SearchHistories realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SearchHistories.class);
            long pkColumnKey = columnInfo.targetIdColKey;
            long rowIndex = Table.NO_MATCH;
            // The lookup uses the source object's key. A null key matches the first row whose key
            // is null.
            String primaryKeyValue = object.realmGet$targetId();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, primaryKeyValue);
            }
            // If no row matches, the flag falls back to copy even though update was requested.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy();
                    // The proxy for the existing row is registered before update runs, so later
                    // lookups of the same source in this operation get it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the matched row in place, and copy inserts a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all eight fields of newObject in a single builder call, then wraps
     * the row in a proxy and records it in the cache. A source already in the cache returns its
     * earlier proxy, with no second row.
     */
    public static SearchHistories copy(Realm realm, SearchHistoriesColumnInfo columnInfo, SearchHistories newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SearchHistories) cachedRealmObject;
        }

        // The flags passed in are handed to the builder, which applies them to how fields are
        // written.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(SearchHistories.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.targetIdColKey, newObject.realmGet$targetId());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addInteger(columnInfo.targetTypeColKey, newObject.realmGet$targetType());
        builder.addInteger(columnInfo.countColKey, newObject.realmGet$count());
        builder.addDate(columnInfo.creationDateColKey, newObject.realmGet$creationDate());
        builder.addDate(columnInfo.modificationDateColKey, newObject.realmGet$modificationDate());
        builder.addString(columnInfo.createdByColKey, newObject.realmGet$createdBy());
        builder.addString(columnInfo.updatedByColKey, newObject.realmGet$updatedBy());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance sets the object context for this row and clears it afterwards, so the
        // returned proxy reads and writes the new row.
        io.realm.com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching against the source object stops a second copy of the same source within this
        // operation.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the native table and returns its object key, with no proxy
     * built. An object already managed by this Realm just returns its existing key. A key that
     * already exists makes the call throw.
     */
    public static long insert(Realm realm, SearchHistories object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SearchHistories.class);
        long tableNativePtr = table.getNativePtr();
        SearchHistoriesColumnInfo columnInfo = (SearchHistoriesColumnInfo) realm.getSchema().getColumnInfo(SearchHistories.class);
        long pkColumnKey = columnInfo.targetIdColKey;
        String primaryKeyValue = object.realmGet$targetId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A new row is created with the key set at creation. If the key is found,
        // throwDuplicatePrimaryKeyException is called instead, because insert never overwrites.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the fields are written, so the object maps to its row as soon
        // as the row exists.
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        // Null values are skipped rather than written as null, because the row was just created.
        // The same applies to the date and string fields below.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.targetTypeColKey, rowIndex, object.realmGet$targetType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, rowIndex, object.realmGet$count(), false);
        java.util.Date realmGet$creationDate = object.realmGet$creationDate();
        if (realmGet$creationDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.creationDateColKey, rowIndex, realmGet$creationDate.getTime(), false);
        }
        java.util.Date realmGet$modificationDate = object.realmGet$modificationDate();
        if (realmGet$modificationDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modificationDateColKey, rowIndex, realmGet$modificationDate.getTime(), false);
        }
        String realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
        }
        String realmGet$updatedBy = object.realmGet$updatedBy();
        if (realmGet$updatedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert, sharing one table pointer and one column info across all objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SearchHistories.class);
        long tableNativePtr = table.getNativePtr();
        SearchHistoriesColumnInfo columnInfo = (SearchHistoriesColumnInfo) realm.getSchema().getColumnInfo(SearchHistories.class);
        long pkColumnKey = columnInfo.targetIdColKey;
        SearchHistories object = null;
        while (objects.hasNext()) {
            object = (SearchHistories) objects.next();
            // An object already in the cache has been inserted earlier in this batch or operation
            // and is skipped, not inserted twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed by this Realm only records its existing key.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$targetId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As in the single insert, a key that already exists makes the call throw instead
                // of overwriting.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.targetTypeColKey, rowIndex, object.realmGet$targetType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, rowIndex, object.realmGet$count(), false);
            java.util.Date realmGet$creationDate = object.realmGet$creationDate();
            if (realmGet$creationDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.creationDateColKey, rowIndex, realmGet$creationDate.getTime(), false);
            }
            java.util.Date realmGet$modificationDate = object.realmGet$modificationDate();
            if (realmGet$modificationDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.modificationDateColKey, rowIndex, realmGet$modificationDate.getTime(), false);
            }
            String realmGet$createdBy = object.realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
            }
            String realmGet$updatedBy = object.realmGet$updatedBy();
            if (realmGet$updatedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
            }
        }
    }

    /**
     * Like insert, but a row that already holds the key is reused and overwritten instead of
     * causing an error. Either way the object's key is returned.
     */
    public static long insertOrUpdate(Realm realm, SearchHistories object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SearchHistories.class);
        long tableNativePtr = table.getNativePtr();
        SearchHistoriesColumnInfo columnInfo = (SearchHistoriesColumnInfo) realm.getSchema().getColumnInfo(SearchHistories.class);
        long pkColumnKey = columnInfo.targetIdColKey;
        String primaryKeyValue = object.realmGet$targetId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is written over in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            // Null is written explicitly so that an overwritten row loses its old value instead of
            // keeping it. The other nullable fields below do the same.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.targetTypeColKey, rowIndex, object.realmGet$targetType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, rowIndex, object.realmGet$count(), false);
        java.util.Date realmGet$creationDate = object.realmGet$creationDate();
        if (realmGet$creationDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.creationDateColKey, rowIndex, realmGet$creationDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creationDateColKey, rowIndex, false);
        }
        java.util.Date realmGet$modificationDate = object.realmGet$modificationDate();
        if (realmGet$modificationDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modificationDateColKey, rowIndex, realmGet$modificationDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modificationDateColKey, rowIndex, false);
        }
        String realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByColKey, rowIndex, false);
        }
        String realmGet$updatedBy = object.realmGet$updatedBy();
        if (realmGet$updatedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedByColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-Realm skips as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SearchHistories.class);
        long tableNativePtr = table.getNativePtr();
        SearchHistoriesColumnInfo columnInfo = (SearchHistoriesColumnInfo) realm.getSchema().getColumnInfo(SearchHistories.class);
        long pkColumnKey = columnInfo.targetIdColKey;
        SearchHistories object = null;
        while (objects.hasNext()) {
            object = (SearchHistories) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$targetId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // A new row is created only when the key is absent, so duplicates within the batch
            // overwrite the row from their earlier entry.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.targetTypeColKey, rowIndex, object.realmGet$targetType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, rowIndex, object.realmGet$count(), false);
            java.util.Date realmGet$creationDate = object.realmGet$creationDate();
            if (realmGet$creationDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.creationDateColKey, rowIndex, realmGet$creationDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.creationDateColKey, rowIndex, false);
            }
            java.util.Date realmGet$modificationDate = object.realmGet$modificationDate();
            if (realmGet$modificationDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.modificationDateColKey, rowIndex, realmGet$modificationDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modificationDateColKey, rowIndex, false);
            }
            String realmGet$createdBy = object.realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByColKey, rowIndex, false);
            }
            String realmGet$updatedBy = object.realmGet$updatedBy();
            if (realmGet$updatedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedByColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed row into a plain SearchHistories, stopping once currentDepth passes
     * maxDepth. The cache maps each managed object to its copy and to the shallowest depth at
     * which it was copied. This lets repeated visits reuse the copy, while a shallower visit
     * refreshes it.
     */
    public static SearchHistories createDetachedCopy(SearchHistories realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        SearchHistories unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SearchHistories();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // For example, if the copy was cached at depth 2 and this visit is at depth 3, the
            // cached copy is returned. A visit at depth 1 reuses the same instance, lowers
            // minDepth to 1 and copies the fields again.
            if (currentDepth >= cachedObject.minDepth) {
                return (SearchHistories) cachedObject.object;
            }
            unmanagedObject = (SearchHistories) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$targetId(realmObject.realmGet$targetId());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$targetType(realmObject.realmGet$targetType());
        unmanagedObject.realmSet$count(realmObject.realmGet$count());
        unmanagedObject.realmSet$creationDate(realmObject.realmGet$creationDate());
        unmanagedObject.realmSet$modificationDate(realmObject.realmGet$modificationDate());
        unmanagedObject.realmSet$createdBy(realmObject.realmGet$createdBy());
        unmanagedObject.realmSet$updatedBy(realmObject.realmGet$updatedBy());
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject over the existing row that realmObject wraps, then returns
     * realmObject. The targetId written is the same key that was used to find the row.
     */
    static SearchHistories update(Realm realm, SearchHistoriesColumnInfo columnInfo, SearchHistories realmObject, SearchHistories newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(SearchHistories.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.targetIdColKey, newObject.realmGet$targetId());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addInteger(columnInfo.targetTypeColKey, newObject.realmGet$targetType());
        builder.addInteger(columnInfo.countColKey, newObject.realmGet$count());
        builder.addDate(columnInfo.creationDateColKey, newObject.realmGet$creationDate());
        builder.addDate(columnInfo.modificationDateColKey, newObject.realmGet$modificationDate());
        builder.addString(columnInfo.createdByColKey, newObject.realmGet$createdBy());
        builder.addString(columnInfo.updatedByColKey, newObject.realmGet$updatedBy());

        // Until this call the builder has only collected values. This call applies them to the row
        // that already holds the key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds a one-line dump of all eight fields. For a deleted or closed object it returns
     * "Invalid object" instead of reading any columns.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SearchHistories = proxy[");
        stringBuilder.append("{targetId:");
        stringBuilder.append(realmGet$targetId() != null ? realmGet$targetId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{targetType:");
        stringBuilder.append(realmGet$targetType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count:");
        stringBuilder.append(realmGet$count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creationDate:");
        stringBuilder.append(realmGet$creationDate() != null ? realmGet$creationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modificationDate:");
        stringBuilder.append(realmGet$modificationDate() != null ? realmGet$modificationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy() != null ? realmGet$createdBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedBy:");
        stringBuilder.append(realmGet$updatedBy() != null ? realmGet$updatedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, the table name and the row's object key, so proxies for the
     * same row in the same file hash alike. The key is folded to 32 bits: key 5 gives 5, and key
     * 2^32 gives (2^32 XOR 1) cast to int, which is 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the file path, the frozen state, the snapshot
     * version, the table name and the object key. The same row seen in two different versions is
     * therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy aSearchHistories = (com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy)o;

        BaseRealm otherRealm = aSearchHistories.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String currentRealmName = thisRealm.getPath();
        String otherRealmName = otherRealm.getPath();
        if (currentRealmName != null ? !currentRealmName.equals(otherRealmName) : otherRealmName != null) return false;

        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version comparison keeps frozen snapshots taken at different times apart, even when
        // they point at the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSearchHistories.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSearchHistories.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Fills proxyState and columnInfo from the thread's object context, taking the Realm, the row,
     * the default-value flag and the excluded fields from there. If proxyState is already set, the
     * method returns at once, so repeated calls keep the first values.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SearchHistoriesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SearchHistories>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Holds the column key for each of the eight properties, looked up by name in the
     * SearchHistories table schema. The getters, setters and native writes in this file all
     * address cells through these keys.
     */
    static final class SearchHistoriesColumnInfo extends ColumnInfo {
        long targetIdColKey;
        long titleColKey;
        long targetTypeColKey;
        long countColKey;
        long creationDateColKey;
        long modificationDateColKey;
        long createdByColKey;
        long updatedByColKey;

        SearchHistoriesColumnInfo(OsSchemaInfo schemaInfo) {
            // 8 is the number of columns registered in the constructor body.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SearchHistories");
            this.targetIdColKey = addColumnDetails("targetId", "targetId", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.targetTypeColKey = addColumnDetails("targetType", "targetType", objectSchemaInfo);
            this.countColKey = addColumnDetails("count", "count", objectSchemaInfo);
            this.creationDateColKey = addColumnDetails("creationDate", "creationDate", objectSchemaInfo);
            this.modificationDateColKey = addColumnDetails("modificationDate", "modificationDate", objectSchemaInfo);
            this.createdByColKey = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.updatedByColKey = addColumnDetails("updatedBy", "updatedBy", objectSchemaInfo);
        }

        /**
         * Makes a copy of another column info, with the given mutability, and copies over all
         * eight keys.
         */
        SearchHistoriesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutableColumns) {
            return new SearchHistoriesColumnInfo(this, mutableColumns);
        }

        /**
         * Both arguments must be SearchHistoriesColumnInfo; the casts fail for any other type.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SearchHistoriesColumnInfo src = (SearchHistoriesColumnInfo) rawSrc;
            final SearchHistoriesColumnInfo dst = (SearchHistoriesColumnInfo) rawDst;
            dst.targetIdColKey = src.targetIdColKey;
            dst.titleColKey = src.titleColKey;
            dst.targetTypeColKey = src.targetTypeColKey;
            dst.countColKey = src.countColKey;
            dst.creationDateColKey = src.creationDateColKey;
            dst.modificationDateColKey = src.modificationDateColKey;
            dst.createdByColKey = src.createdByColKey;
            dst.updatedByColKey = src.updatedByColKey;
        }
    }

    /**
     * These fields carry no initializers, so a value assigned to them while a superclass
     * constructor runs stays in place. The getters and setters rely on both being set.
     */
    private SearchHistoriesColumnInfo columnInfo;
    private ProxyState<SearchHistories> proxyState;

    /**
     * The body dereferences proxyState, so the field must already be set from the object context
     * when it runs. Marking construction finished switches the setters from the default-value path
     * to checked row writes.
     */
    com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Wraps an existing row in a new proxy. It sets the object context with defaults disabled,
     * constructs the proxy, then clears the context so later constructions on this thread do not
     * pick up this row.
     */
    static com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted while the proxy is built
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SearchHistories.class), false, Collections.<String>emptyList());
        io.realm.com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy obj = new io.realm.com_zalveno_obvitec_core_model_SearchHistoriesRealmProxy();
        objectContext.clear();
        return obj;
    }
}
