/*
 * Maps the Bookmark model onto a Realm table: it declares the expected table schema, resolves and
 * caches the native column keys, and routes every field read or write of a managed Bookmark to the
 * underlying row. Static entry points turn JSON objects, JSON streams or plain Bookmark instances
 * into rows, either inserting fresh rows or updating the row that shares the objectId primary key.
 * Every path that builds a proxy first fills the thread-local BaseRealm.objectContext with realm,
 * row and column info, constructs the proxy so that realm$injectObjectContext copies that context
 * into a ProxyState, then clears the context. Detached copies go the other way, reading each
 * managed field into a new plain Bookmark. Equality and hashing identify an object by Realm file
 * path, table name and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zalveno.obvitec.core.model.Bookmark;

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

/**
 * Managed subclass of Bookmark whose accessors read and write the row held in proxyState instead
 * of Java fields; instances are only valid while their Realm instance is usable.
 */
public class com_zalveno_obvitec_core_model_BookmarkRealmProxy extends Bookmark implements RealmObjectProxy {
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller sees the same schema description of the 11 persisted fields.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this object's table, filled from the thread's object context during
     * realm$injectObjectContext and used by every accessor to address the right column of the row.
     */
    private BookmarkColumnInfo columnInfo;
    /**
     * Must already hold a value when the constructor body runs, because the constructor calls
     * setConstructionFinished on it; it has no initializer, so a value set during superclass
     * construction is not overwritten.
     */
    private ProxyState<Bookmark> proxyState;

    /**
     * Holds one native column key per persisted Bookmark field so accessors and bulk writers can
     * address columns by key instead of looking them up by name on every access.
     */
    static final class BookmarkColumnInfo extends ColumnInfo {
        long createdAtColKey;
        long createdByColKey;
        long excerptColKey;
        long imgVerColKey;
        long isTrashColKey;
        long objectIdColKey;
        long statusColKey;
        long titleColKey;
        long updatedAtColKey;
        long urlColKey;
        long vTagColKey;

        BookmarkColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The capacity of 11 equals the number of columns registered below; adding a field
            // means raising this count and adding a matching addColumnDetails call and copy line.
            super(11);
            // Looks up the table schema under the internal name "Bookmark", which must match
            // INTERNAL_CLASS_NAME and the name used in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("Bookmark");
            // Each call pairs the Java field name with the column name in the file (identical for
            // every field here) and returns the column key stored in the matching field.
            this.objectIdColKey = addColumnDetails("objectId", "objectId", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.createdByColKey = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.isTrashColKey = addColumnDetails("isTrash", "isTrash", objectSchemaInfo);
            this.excerptColKey = addColumnDetails("excerpt", "excerpt", objectSchemaInfo);
            this.vTagColKey = addColumnDetails("vTag", "vTag", objectSchemaInfo);
            this.imgVerColKey = addColumnDetails("imgVer", "imgVer", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base constructor takes the mutability flag,
         * and copy(src, this) then brings over the 11 keys that the base class does not know
         * about.
         */
        BookmarkColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BookmarkColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            BookmarkColumnInfo src = (BookmarkColumnInfo) rawSrc;
            BookmarkColumnInfo dst = (BookmarkColumnInfo) rawDst;
            dst.objectIdColKey = src.objectIdColKey;
            dst.titleColKey = src.titleColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.createdByColKey = src.createdByColKey;
            dst.urlColKey = src.urlColKey;
            dst.isTrashColKey = src.isTrashColKey;
            dst.excerptColKey = src.excerptColKey;
            dst.vTagColKey = src.vTagColKey;
            dst.imgVerColKey = src.imgVerColKey;
            dst.statusColKey = src.statusColKey;
        }
    }

    /**
     * Exposes the internal table name as a constant so other code can refer to the Bookmark table
     * without hard-coding the string.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Bookmark";
    }

    /**
     * Wraps an existing row in a proxy: the row and column info are placed in the thread-local
     * context first, because the proxy reads them while it is being constructed.
     */
    static com_zalveno_obvitec_core_model_BookmarkRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The false flag stops setters called during construction from writing default values, and
        // the empty list means no fields are excluded.
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(Bookmark.class), false, Collections.<String>emptyList());
        com_zalveno_obvitec_core_model_BookmarkRealmProxy proxy = new com_zalveno_obvitec_core_model_BookmarkRealmProxy();
        // Clears the thread-local context so a later construction on this thread cannot pick up
        // this row by mistake.
        realmObjectContext.clear();
        return proxy;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds or updates a managed Bookmark from a JSONObject; when update is true an existing row
     * with the same objectId is reused, otherwise a new row is created, and in both cases only
     * keys present in the JSON are written.
     */
    public static Bookmark createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        com_zalveno_obvitec_core_model_BookmarkRealmProxy updateUsingJsonObject;
        // No fields are excluded from default-value handling when a new object is created below.
        List<String> excludeFields = Collections.emptyList();
        if (update) {
            Table table = realm.getTable(Bookmark.class);
            long objectIdColKey = ((BookmarkColumnInfo) realm.getSchema().getColumnInfo(Bookmark.class)).objectIdColKey;
            // A JSON null objectId is matched against rows whose key column is null, any other
            // value by exact string; -1 means no matching row.
            long findFirstNull = json.isNull("objectId") ? table.findFirstNull(objectIdColKey) : table.findFirstString(objectIdColKey, json.getString("objectId"));
            if (findFirstNull != -1) {
                BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                try {
                    // The row index comes from the lookup just made, so it is read without a
                    // bounds check.
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstNull), realm.getSchema().getColumnInfo(Bookmark.class), false, Collections.<String>emptyList());
                    updateUsingJsonObject = new com_zalveno_obvitec_core_model_BookmarkRealmProxy();
                } finally {
                    // Runs even when construction throws, so the thread-local context never keeps
                    // this row.
                    realmObjectContext.clear();
                }
            } else {
                updateUsingJsonObject = null;
            }
        } else {
            updateUsingJsonObject = null;
        }
        // Reached when update is false or no row matched; a new row needs the primary key, so JSON
        // without an objectId key is rejected rather than creating a keyless object.
        if (updateUsingJsonObject == null) {
            if (json.has("objectId")) {
                // The primary key goes straight into the new row at creation, which is why
                // realmSet$objectId ignores calls during construction; the true flag lets setters
                // during construction write default values.
                updateUsingJsonObject = json.isNull("objectId") ? (com_zalveno_obvitec_core_model_BookmarkRealmProxy) realm.createObjectInternal(Bookmark.class, null, true, excludeFields) : (com_zalveno_obvitec_core_model_BookmarkRealmProxy) realm.createObjectInternal(Bookmark.class, json.getString("objectId"), true, excludeFields);
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
            }
        }
        // This and every following field block only runs when the key is present, so on update an
        // absent key leaves the stored value unchanged, while an explicit JSON null clears it.
        if (json.has("title")) {
            if (json.isNull("title")) {
                updateUsingJsonObject.realmSet$title(null);
            } else {
                updateUsingJsonObject.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                updateUsingJsonObject.realmSet$createdAt(null);
            } else {
                // Dates arrive either as a string, parsed by JsonUtils.stringToDate, or as a
                // number read as milliseconds since the epoch.
                Object createdAtValue = json.get("createdAt");
                if (createdAtValue instanceof String) {
                    updateUsingJsonObject.realmSet$createdAt(JsonUtils.stringToDate((String) createdAtValue));
                } else {
                    // A number such as 1500 becomes a Date 1.5 seconds after the epoch, because
                    // Date(long) counts milliseconds.
                    updateUsingJsonObject.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                updateUsingJsonObject.realmSet$updatedAt(null);
            } else {
                Object updatedAtValue = json.get("updatedAt");
                if (updatedAtValue instanceof String) {
                    updateUsingJsonObject.realmSet$updatedAt(JsonUtils.stringToDate((String) updatedAtValue));
                } else {
                    updateUsingJsonObject.realmSet$updatedAt(new Date(json.getLong("updatedAt")));
                }
            }
        }
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                updateUsingJsonObject.realmSet$createdBy(null);
            } else {
                updateUsingJsonObject.realmSet$createdBy(json.getString("createdBy"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                updateUsingJsonObject.realmSet$url(null);
            } else {
                updateUsingJsonObject.realmSet$url(json.getString("url"));
            }
        }
        if (json.has("isTrash")) {
            if (json.isNull("isTrash")) {
                updateUsingJsonObject.realmSet$isTrash(null);
            } else {
                // Boolean.valueOf boxes the primitive result so it fits the nullable Boolean
                // column.
                updateUsingJsonObject.realmSet$isTrash(Boolean.valueOf(json.getBoolean("isTrash")));
            }
        }
        if (json.has("excerpt")) {
            if (json.isNull("excerpt")) {
                updateUsingJsonObject.realmSet$excerpt(null);
            } else {
                updateUsingJsonObject.realmSet$excerpt(json.getString("excerpt"));
            }
        }
        if (json.has("vTag")) {
            if (json.isNull("vTag")) {
                updateUsingJsonObject.realmSet$vTag(null);
            } else {
                updateUsingJsonObject.realmSet$vTag(json.getString("vTag"));
            }
        }
        // imgVer is a primitive int column, so an explicit JSON null is rejected with
        // IllegalArgumentException, while a missing key leaves the value as it is.
        if (json.has("imgVer")) {
            if (!json.isNull("imgVer")) {
                updateUsingJsonObject.realmSet$imgVer(json.getInt("imgVer"));
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imgVer' to null.");
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                updateUsingJsonObject.realmSet$status(null);
            } else {
                updateUsingJsonObject.realmSet$status(json.getString("status"));
            }
        }
        // The result is always the managed proxy, either the reused row or the newly created one.
        return updateUsingJsonObject;
    }

    @TargetApi(11)
    public static Bookmark createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        Bookmark bookmark = new Bookmark();
        jsonReader.beginObject();
        // Set as soon as an objectId key is seen, even with a null value; only its presence is
        // checked after the object ends.
        boolean hasPrimaryKey = false;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("objectId")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    bookmark.realmSet$objectId(jsonReader.nextString());
                } else {
                    // The null token has to be consumed explicitly, otherwise the next nextName
                    // call would fail on an unread value.
                    jsonReader.skipValue();
                    bookmark.realmSet$objectId(null);
                }
                hasPrimaryKey = true;
            } else if (nextName.equals("title")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    bookmark.realmSet$title(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    bookmark.realmSet$title(null);
                }
            } else if (nextName.equals("createdAt")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    bookmark.realmSet$createdAt(null);
                } else if (jsonReader.peek() == JsonToken.NUMBER) {
                    long nextLong = jsonReader.nextLong();
                    if (nextLong > -1) {
                        bookmark.realmSet$createdAt(new Date(nextLong));
                    }
                } else {
                    // Any token other than null or number is read as a string and parsed with
                    // JsonUtils.stringToDate.
                    bookmark.realmSet$createdAt(JsonUtils.stringToDate(jsonReader.nextString()));
                }
            } else if (nextName.equals("updatedAt")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    bookmark.realmSet$updatedAt(null);
                } else if (jsonReader.peek() == JsonToken.NUMBER) {
                    long nextLong2 = jsonReader.nextLong();
                    if (nextLong2 > -1) {
                        bookmark.realmSet$updatedAt(new Date(nextLong2));
                    }
                } else {
                    bookmark.realmSet$updatedAt(JsonUtils.stringToDate(jsonReader.nextString()));
                }
            } else if (nextName.equals("createdBy")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    bookmark.realmSet$createdBy(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    bookmark.realmSet$createdBy(null);
                }
            } else if (nextName.equals("url")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    bookmark.realmSet$url(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    bookmark.realmSet$url(null);
                }
            } else if (nextName.equals("isTrash")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    bookmark.realmSet$isTrash(Boolean.valueOf(jsonReader.nextBoolean()));
                } else {
                    jsonReader.skipValue();
                    bookmark.realmSet$isTrash(null);
                }
            } else if (nextName.equals("excerpt")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    bookmark.realmSet$excerpt(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    bookmark.realmSet$excerpt(null);
                }
            } else if (nextName.equals("vTag")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    bookmark.realmSet$vTag(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    bookmark.realmSet$vTag(null);
                }
            } else if (nextName.equals("imgVer")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    // nextInt fails on a token that is not a number that fits an int, so malformed
                    // imgVer values surface as exceptions from the reader.
                    bookmark.realmSet$imgVer(jsonReader.nextInt());
                } else {
                    // The null is consumed before throwing, though the exception still aborts the
                    // whole read.
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'imgVer' to null.");
                }
            } else if (nextName.equals("status")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    bookmark.realmSet$status(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    bookmark.realmSet$status(null);
                }
            } else {
                // Unknown keys, including nested objects or arrays, are skipped whole so extra
                // JSON properties do not break parsing.
                jsonReader.skipValue();
            }
        }
        // Closes the object; the stream must contain exactly one well-formed object at this
        // position.
        jsonReader.endObject();
        // The primary-key check happens only after the full object has been read, so a missing
        // objectId is reported with the stream positioned after the object.
        if (hasPrimaryKey) {
            // Existing rows with the same objectId are updated, others are inserted, and the
            // managed copy is returned instead of the unmanaged one.
            return realm.copyToRealmOrUpdate(bookmark);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
    }

    /**
     * Writes one Bookmark as a new row through direct native table calls without creating a proxy,
     * records the source object in map and returns its row key.
     */
    public static long insert(Realm realm, Bookmark bookmark, Map<RealmModel, Long> map) {
        // A live object already managed by a Realm with the same file path is not written again;
        // its existing object key is returned. Frozen objects fall through and are written as new
        // rows.
        if ((bookmark instanceof RealmObjectProxy) && !RealmObject.isFrozen(bookmark)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) bookmark;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Bookmark.class);
        long nativePtr = table.getNativePtr();
        BookmarkColumnInfo bookmarkColumnInfo = (BookmarkColumnInfo) realm.getSchema().getColumnInfo(Bookmark.class);
        long objectIdColKey = bookmarkColumnInfo.objectIdColKey;
        String objectId = bookmark.realmGet$objectId();
        // Looks up the primary key with the same null-or-string rule as the JSON path; -1 means
        // the key is unused.
        long nativeFindFirstNull = objectId == null ? Table.nativeFindFirstNull(nativePtr, objectIdColKey) : Table.nativeFindFirstString(nativePtr, objectIdColKey, objectId);
        if (nativeFindFirstNull == -1) {
            // A free key gets a new row created with that primary key.
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, objectIdColKey, objectId);
        } else {
            // An existing key raises a duplicate primary key exception, so insert never overwrites
            // a row; insertOrUpdate is the variant that reuses it.
            Table.throwDuplicatePrimaryKeyException(objectId);
        }
        long rowKey = nativeFindFirstNull;
        // The source object is mapped to its row key before the fields are written, so callers can
        // see which row each source object went to.
        map.put(bookmark, Long.valueOf(rowKey));
        String title = bookmark.realmGet$title();
        // Null fields are skipped because the freshly created row already holds null in these
        // nullable columns; the final false marks the value as explicitly set, not a default.
        if (title != null) {
            Table.nativeSetString(nativePtr, bookmarkColumnInfo.titleColKey, rowKey, title, false);
        }
        Date createdAt = bookmark.realmGet$createdAt();
        if (createdAt != null) {
            // Timestamps are stored as the Date's milliseconds since the epoch.
            Table.nativeSetTimestamp(nativePtr, bookmarkColumnInfo.createdAtColKey, rowKey, createdAt.getTime(), false);
        }
        Date updatedAt = bookmark.realmGet$updatedAt();
        if (updatedAt != null) {
            Table.nativeSetTimestamp(nativePtr, bookmarkColumnInfo.updatedAtColKey, rowKey, updatedAt.getTime(), false);
        }
        String createdBy = bookmark.realmGet$createdBy();
        if (createdBy != null) {
            Table.nativeSetString(nativePtr, bookmarkColumnInfo.createdByColKey, rowKey, createdBy, false);
        }
        String url = bookmark.realmGet$url();
        if (url != null) {
            Table.nativeSetString(nativePtr, bookmarkColumnInfo.urlColKey, rowKey, url, false);
        }
        Boolean isTrash = bookmark.realmGet$isTrash();
        if (isTrash != null) {
            Table.nativeSetBoolean(nativePtr, bookmarkColumnInfo.isTrashColKey, rowKey, isTrash.booleanValue(), false);
        }
        String excerpt = bookmark.realmGet$excerpt();
        if (excerpt != null) {
            Table.nativeSetString(nativePtr, bookmarkColumnInfo.excerptColKey, rowKey, excerpt, false);
        }
        String vTag = bookmark.realmGet$vTag();
        if (vTag != null) {
            Table.nativeSetString(nativePtr, bookmarkColumnInfo.vTagColKey, rowKey, vTag, false);
        }
        // imgVer is a primitive int, so it is always written, including the value 0.
        Table.nativeSetLong(nativePtr, bookmarkColumnInfo.imgVerColKey, rowKey, bookmark.realmGet$imgVer(), false);
        String status = bookmark.realmGet$status();
        if (status != null) {
            Table.nativeSetString(nativePtr, bookmarkColumnInfo.statusColKey, rowKey, status, false);
        }
        return rowKey;
    }

    /**
     * Bulk form of insert; the table, native pointer and column keys are fetched once before the
     * loop instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(Bookmark.class);
        long nativePtr = table.getNativePtr();
        BookmarkColumnInfo bookmarkColumnInfo = (BookmarkColumnInfo) realm.getSchema().getColumnInfo(Bookmark.class);
        long objectIdColKey = bookmarkColumnInfo.objectIdColKey;
        while (it.hasNext()) {
            Bookmark bookmark = (Bookmark) it.next();
            // Objects already in map are skipped, so an object listed twice, or handled earlier by
            // the same caller, is written only once.
            if (!map.containsKey(bookmark)) {
                if ((bookmark instanceof RealmObjectProxy) && !RealmObject.isFrozen(bookmark)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) bookmark;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live object from the same Realm file is only recorded with its
                        // existing key, then the loop moves to the next object.
                        map.put(bookmark, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                String objectId = bookmark.realmGet$objectId();
                long nativeFindFirstNull = objectId == null ? Table.nativeFindFirstNull(nativePtr, objectIdColKey) : Table.nativeFindFirstString(nativePtr, objectIdColKey, objectId);
                if (nativeFindFirstNull == -1) {
                    nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, objectIdColKey, objectId);
                } else {
                    // As in single insert, an existing primary key aborts the whole batch with a
                    // duplicate key exception; rows written before it are left to the caller's
                    // transaction.
                    Table.throwDuplicatePrimaryKeyException(objectId);
                }
                long rowKey = nativeFindFirstNull;
                map.put(bookmark, Long.valueOf(rowKey));
                String title = bookmark.realmGet$title();
                if (title != null) {
                    Table.nativeSetString(nativePtr, bookmarkColumnInfo.titleColKey, rowKey, title, false);
                }
                Date createdAt = bookmark.realmGet$createdAt();
                if (createdAt != null) {
                    Table.nativeSetTimestamp(nativePtr, bookmarkColumnInfo.createdAtColKey, rowKey, createdAt.getTime(), false);
                }
                Date updatedAt = bookmark.realmGet$updatedAt();
                if (updatedAt != null) {
                    Table.nativeSetTimestamp(nativePtr, bookmarkColumnInfo.updatedAtColKey, rowKey, updatedAt.getTime(), false);
                }
                String createdBy = bookmark.realmGet$createdBy();
                if (createdBy != null) {
                    Table.nativeSetString(nativePtr, bookmarkColumnInfo.createdByColKey, rowKey, createdBy, false);
                }
                String url = bookmark.realmGet$url();
                if (url != null) {
                    Table.nativeSetString(nativePtr, bookmarkColumnInfo.urlColKey, rowKey, url, false);
                }
                Boolean isTrash = bookmark.realmGet$isTrash();
                if (isTrash != null) {
                    Table.nativeSetBoolean(nativePtr, bookmarkColumnInfo.isTrashColKey, rowKey, isTrash.booleanValue(), false);
                }
                String excerpt = bookmark.realmGet$excerpt();
                if (excerpt != null) {
                    Table.nativeSetString(nativePtr, bookmarkColumnInfo.excerptColKey, rowKey, excerpt, false);
                }
                String vTag = bookmark.realmGet$vTag();
                if (vTag != null) {
                    Table.nativeSetString(nativePtr, bookmarkColumnInfo.vTagColKey, rowKey, vTag, false);
                }
                Table.nativeSetLong(nativePtr, bookmarkColumnInfo.imgVerColKey, rowKey, bookmark.realmGet$imgVer(), false);
                String status = bookmark.realmGet$status();
                if (status != null) {
                    Table.nativeSetString(nativePtr, bookmarkColumnInfo.statusColKey, rowKey, status, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same objectId is reused and every column is
     * overwritten, so the row ends up matching the source object field for field.
     */
    public static long insertOrUpdate(Realm realm, Bookmark bookmark, Map<RealmModel, Long> map) {
        if ((bookmark instanceof RealmObjectProxy) && !RealmObject.isFrozen(bookmark)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) bookmark;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Bookmark.class);
        long nativePtr = table.getNativePtr();
        BookmarkColumnInfo bookmarkColumnInfo = (BookmarkColumnInfo) realm.getSchema().getColumnInfo(Bookmark.class);
        long objectIdColKey = bookmarkColumnInfo.objectIdColKey;
        String objectId = bookmark.realmGet$objectId();
        long nativeFindFirstNull = objectId == null ? Table.nativeFindFirstNull(nativePtr, objectIdColKey) : Table.nativeFindFirstString(nativePtr, objectIdColKey, objectId);
        // Only a missing key creates a row; a found key is reused without any exception.
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, objectIdColKey, objectId);
        }
        long rowKey = nativeFindFirstNull;
        map.put(bookmark, Long.valueOf(rowKey));
        String title = bookmark.realmGet$title();
        if (title != null) {
            Table.nativeSetString(nativePtr, bookmarkColumnInfo.titleColKey, rowKey, title, false);
        } else {
            // Null fields are written as null explicitly, because a reused row may hold an old
            // value that must be cleared; insert can skip this only because its rows are always
            // new.
            Table.nativeSetNull(nativePtr, bookmarkColumnInfo.titleColKey, rowKey, false);
        }
        Date createdAt = bookmark.realmGet$createdAt();
        if (createdAt != null) {
            Table.nativeSetTimestamp(nativePtr, bookmarkColumnInfo.createdAtColKey, rowKey, createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, bookmarkColumnInfo.createdAtColKey, rowKey, false);
        }
        Date updatedAt = bookmark.realmGet$updatedAt();
        if (updatedAt != null) {
            Table.nativeSetTimestamp(nativePtr, bookmarkColumnInfo.updatedAtColKey, rowKey, updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, bookmarkColumnInfo.updatedAtColKey, rowKey, false);
        }
        String createdBy = bookmark.realmGet$createdBy();
        if (createdBy != null) {
            Table.nativeSetString(nativePtr, bookmarkColumnInfo.createdByColKey, rowKey, createdBy, false);
        } else {
            Table.nativeSetNull(nativePtr, bookmarkColumnInfo.createdByColKey, rowKey, false);
        }
        String url = bookmark.realmGet$url();
        if (url != null) {
            Table.nativeSetString(nativePtr, bookmarkColumnInfo.urlColKey, rowKey, url, false);
        } else {
            Table.nativeSetNull(nativePtr, bookmarkColumnInfo.urlColKey, rowKey, false);
        }
        Boolean isTrash = bookmark.realmGet$isTrash();
        if (isTrash != null) {
            Table.nativeSetBoolean(nativePtr, bookmarkColumnInfo.isTrashColKey, rowKey, isTrash.booleanValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, bookmarkColumnInfo.isTrashColKey, rowKey, false);
        }
        String excerpt = bookmark.realmGet$excerpt();
        if (excerpt != null) {
            Table.nativeSetString(nativePtr, bookmarkColumnInfo.excerptColKey, rowKey, excerpt, false);
        } else {
            Table.nativeSetNull(nativePtr, bookmarkColumnInfo.excerptColKey, rowKey, false);
        }
        String vTag = bookmark.realmGet$vTag();
        if (vTag != null) {
            Table.nativeSetString(nativePtr, bookmarkColumnInfo.vTagColKey, rowKey, vTag, false);
        } else {
            Table.nativeSetNull(nativePtr, bookmarkColumnInfo.vTagColKey, rowKey, false);
        }
        // imgVer is written unconditionally, as in insert.
        Table.nativeSetLong(nativePtr, bookmarkColumnInfo.imgVerColKey, rowKey, bookmark.realmGet$imgVer(), false);
        String status = bookmark.realmGet$status();
        if (status != null) {
            Table.nativeSetString(nativePtr, bookmarkColumnInfo.statusColKey, rowKey, status, false);
        } else {
            Table.nativeSetNull(nativePtr, bookmarkColumnInfo.statusColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Bulk form of insertOrUpdate, sharing the per-object rules above and hoisting table and key
     * lookups out of the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(Bookmark.class);
        long nativePtr = table.getNativePtr();
        BookmarkColumnInfo bookmarkColumnInfo = (BookmarkColumnInfo) realm.getSchema().getColumnInfo(Bookmark.class);
        long objectIdColKey = bookmarkColumnInfo.objectIdColKey;
        while (it.hasNext()) {
            Bookmark bookmark = (Bookmark) it.next();
            // Skipping objects already in map keeps each source object to a single row update even
            // when the iterator yields it more than once.
            if (!map.containsKey(bookmark)) {
                if ((bookmark instanceof RealmObjectProxy) && !RealmObject.isFrozen(bookmark)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) bookmark;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(bookmark, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                String objectId = bookmark.realmGet$objectId();
                long nativeFindFirstNull = objectId == null ? Table.nativeFindFirstNull(nativePtr, objectIdColKey) : Table.nativeFindFirstString(nativePtr, objectIdColKey, objectId);
                if (nativeFindFirstNull == -1) {
                    // As in the single-object form, an existing key is reused and all columns
                    // below are overwritten.
                    nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, objectIdColKey, objectId);
                }
                long rowKey = nativeFindFirstNull;
                map.put(bookmark, Long.valueOf(rowKey));
                String title = bookmark.realmGet$title();
                if (title != null) {
                    Table.nativeSetString(nativePtr, bookmarkColumnInfo.titleColKey, rowKey, title, false);
                } else {
                    Table.nativeSetNull(nativePtr, bookmarkColumnInfo.titleColKey, rowKey, false);
                }
                Date createdAt = bookmark.realmGet$createdAt();
                if (createdAt != null) {
                    Table.nativeSetTimestamp(nativePtr, bookmarkColumnInfo.createdAtColKey, rowKey, createdAt.getTime(), false);
                } else {
                    Table.nativeSetNull(nativePtr, bookmarkColumnInfo.createdAtColKey, rowKey, false);
                }
                Date updatedAt = bookmark.realmGet$updatedAt();
                if (updatedAt != null) {
                    Table.nativeSetTimestamp(nativePtr, bookmarkColumnInfo.updatedAtColKey, rowKey, updatedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(nativePtr, bookmarkColumnInfo.updatedAtColKey, rowKey, false);
                }
                String createdBy = bookmark.realmGet$createdBy();
                if (createdBy != null) {
                    Table.nativeSetString(nativePtr, bookmarkColumnInfo.createdByColKey, rowKey, createdBy, false);
                } else {
                    Table.nativeSetNull(nativePtr, bookmarkColumnInfo.createdByColKey, rowKey, false);
                }
                String url = bookmark.realmGet$url();
                if (url != null) {
                    Table.nativeSetString(nativePtr, bookmarkColumnInfo.urlColKey, rowKey, url, false);
                } else {
                    Table.nativeSetNull(nativePtr, bookmarkColumnInfo.urlColKey, rowKey, false);
                }
                Boolean isTrash = bookmark.realmGet$isTrash();
                if (isTrash != null) {
                    Table.nativeSetBoolean(nativePtr, bookmarkColumnInfo.isTrashColKey, rowKey, isTrash.booleanValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, bookmarkColumnInfo.isTrashColKey, rowKey, false);
                }
                String excerpt = bookmark.realmGet$excerpt();
                if (excerpt != null) {
                    Table.nativeSetString(nativePtr, bookmarkColumnInfo.excerptColKey, rowKey, excerpt, false);
                } else {
                    Table.nativeSetNull(nativePtr, bookmarkColumnInfo.excerptColKey, rowKey, false);
                }
                String vTag = bookmark.realmGet$vTag();
                if (vTag != null) {
                    Table.nativeSetString(nativePtr, bookmarkColumnInfo.vTagColKey, rowKey, vTag, false);
                } else {
                    Table.nativeSetNull(nativePtr, bookmarkColumnInfo.vTagColKey, rowKey, false);
                }
                Table.nativeSetLong(nativePtr, bookmarkColumnInfo.imgVerColKey, rowKey, bookmark.realmGet$imgVer(), false);
                String status = bookmark.realmGet$status();
                if (status != null) {
                    Table.nativeSetString(nativePtr, bookmarkColumnInfo.statusColKey, rowKey, status, false);
                } else {
                    Table.nativeSetNull(nativePtr, bookmarkColumnInfo.statusColKey, rowKey, false);
                }
            }
        }
    }

    /**
     * Package-private, so proxies come only from the creation paths in this file and the Realm
     * runtime, which fill the thread-local context first.
     */
    com_zalveno_obvitec_core_model_BookmarkRealmProxy() {
        // Marks construction done; from here on setters write straight to the row and
        // realmSet$objectId throws.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            // The context must carry a BookmarkColumnInfo, otherwise this cast throws
            // ClassCastException.
            this.columnInfo = (BookmarkColumnInfo) realmObjectContext.getColumnInfo();
            ProxyState<Bookmark> proxyState = new ProxyState<>(this);
            this.proxyState = proxyState;
            proxyState.setRealm$realm(realmObjectContext.getRealm());
            this.proxyState.setRow$realm(realmObjectContext.getRow());
            // Whether setters called during construction may write default values, as chosen by
            // the caller that filled the context.
            this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$objectId() {
        // checkIfValid throws when the Realm instance can no longer be used, so a stale proxy
        // fails here instead of reading a dangling row.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.objectIdColKey);
    }

    @Override
    public void realmSet$objectId(String str) {
        // Ignored during construction because the primary key is already set when the row is
        // created.
        if (this.proxyState.isUnderConstruction()) {
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // After construction the primary key is fixed; the Realm is validated first, so a closed
        // Realm reports that problem before this exception.
        throw new RealmException("Primary key field 'objectId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$title() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String str) {
        // Normal path for a constructed proxy: validate the Realm, then write null or the value
        // straight into the row.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.titleColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.titleColKey, str);
                return;
            }
        }
        // During construction a value is written only when default values are accepted; the true
        // argument marks the write as a default value, and otherwise the call does nothing.
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.titleColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override
    public Date realmGet$createdAt() {
        this.proxyState.getRealm$realm().checkIfValid();
        // A null column is returned as Java null before any timestamp is read, so callers get null
        // instead of a Date.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.createdAtColKey)) {
            return null;
        }
        return this.proxyState.getRow$realm().getDate(this.columnInfo.createdAtColKey);
    }

    @Override
    public void realmSet$createdAt(Date date) {
        // Same pattern as the string setters: direct row writes once constructed, default writes
        // during construction only when accepted.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (date == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.createdAtColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setDate(this.columnInfo.createdAtColKey, date);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (date == null) {
                row.getTable().setNull(this.columnInfo.createdAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(this.columnInfo.createdAtColKey, row.getObjectKey(), date, true);
            }
        }
    }

    @Override
    public Date realmGet$updatedAt() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Same null check as createdAt, keeping null distinct from any real timestamp.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.updatedAtColKey)) {
            return null;
        }
        return this.proxyState.getRow$realm().getDate(this.columnInfo.updatedAtColKey);
    }

    @Override
    public void realmSet$updatedAt(Date date) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (date == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.updatedAtColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setDate(this.columnInfo.updatedAtColKey, date);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (date == null) {
                row.getTable().setNull(this.columnInfo.updatedAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(this.columnInfo.updatedAtColKey, row.getObjectKey(), date, true);
            }
        }
    }

    @Override
    public String realmGet$createdBy() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.createdByColKey);
    }

    @Override
    public void realmSet$createdBy(String str) {
        // Same write rules as realmSet$title, applied to the createdBy column.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.createdByColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.createdByColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.createdByColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.createdByColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override
    public String realmGet$url() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.urlColKey);
    }

    @Override
    public void realmSet$url(String str) {
        // Same write rules as realmSet$title, applied to the url column.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.urlColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.urlColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.urlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.urlColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override
    public Boolean realmGet$isTrash() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so null is checked first and otherwise the stored boolean is
        // boxed.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.isTrashColKey)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.isTrashColKey));
    }

    @Override
    public void realmSet$isTrash(Boolean bool) {
        // Setting null clears the column; otherwise the unboxed value is stored.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (bool == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.isTrashColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setBoolean(this.columnInfo.isTrashColKey, bool.booleanValue());
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (bool == null) {
                row.getTable().setNull(this.columnInfo.isTrashColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.isTrashColKey, row.getObjectKey(), bool.booleanValue(), true);
            }
        }
    }

    @Override
    public String realmGet$excerpt() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.excerptColKey);
    }

    @Override
    public void realmSet$excerpt(String str) {
        // Same write rules as realmSet$title, applied to the excerpt column.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.excerptColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.excerptColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.excerptColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.excerptColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override
    public String realmGet$vTag() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.vTagColKey);
    }

    @Override
    public void realmSet$vTag(String str) {
        // Same write rules as realmSet$title, applied to the vTag column.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.vTagColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.vTagColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.vTagColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.vTagColKey, row.getObjectKey(), str, true);
            }
        }
    }

    @Override
    public int realmGet$imgVer() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and is narrowed to int, keeping the low 32 bits; a stored
        // 4294967301 comes back as 5.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.imgVerColKey);
    }

    @Override
    public void realmSet$imgVer(int i) {
        // No null branch exists because the value is a primitive int and the column is required.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.imgVerColKey, i);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.imgVerColKey, row.getObjectKey(), i, true);
        }
    }

    @Override
    public String realmGet$status() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(String str) {
        // Same write rules as realmSet$title, applied to the status column.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.statusColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.statusColKey, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.statusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.statusColKey, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Describes the table this class expects: 11 persisted properties and no computed ones under
     * the name "Bookmark"; the boolean arguments of each property are primary key, indexed and
     * required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Bookmark", false, 11, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // objectId is the primary key and is not marked required, which is why lookups handle a
        // null key separately.
        builder.addPersistedProperty("", "objectId", realmFieldType, true, false, false);
        builder.addPersistedProperty("", "title", realmFieldType, false, false, false);
        RealmFieldType realmFieldType2 = RealmFieldType.DATE;
        // createdAt and updatedAt share the DATE type and are nullable like the other non-key
        // columns.
        builder.addPersistedProperty("", "createdAt", realmFieldType2, false, false, false);
        builder.addPersistedProperty("", "updatedAt", realmFieldType2, false, false, false);
        builder.addPersistedProperty("", "createdBy", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "url", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "isTrash", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "excerpt", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "vTag", realmFieldType, false, false, false);
        // imgVer is the only required property, matching the setters and JSON readers that reject
        // null for it.
        builder.addPersistedProperty("", "imgVer", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "status", realmFieldType, false, false, false);
        return builder.build();
    }

    /**
     * Resolves column keys for this class from a loaded schema; used once per schema rather than
     * per object.
     */
    public static BookmarkColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new BookmarkColumnInfo(osSchemaInfo);
    }

    /**
     * The table name reported for this model, the same string as INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "Bookmark";
    }

    /**
     * Overwrites every column of an already existing row with the values of newObject through
     * OsObjectBuilder, then returns the proxy for that row that copyOrUpdate created.
     */
    static Bookmark update(Realm realm, BookmarkColumnInfo bookmarkColumnInfo, Bookmark realmObject, Bookmark newObject, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        Table table = realm.getTable(Bookmark.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // The primary key is added with the other values so the builder can locate the existing
        // row to update.
        osObjectBuilder.addString(bookmarkColumnInfo.objectIdColKey, newObject.realmGet$objectId());
        osObjectBuilder.addString(bookmarkColumnInfo.titleColKey, newObject.realmGet$title());
        osObjectBuilder.addDate(bookmarkColumnInfo.createdAtColKey, newObject.realmGet$createdAt());
        osObjectBuilder.addDate(bookmarkColumnInfo.updatedAtColKey, newObject.realmGet$updatedAt());
        osObjectBuilder.addString(bookmarkColumnInfo.createdByColKey, newObject.realmGet$createdBy());
        osObjectBuilder.addString(bookmarkColumnInfo.urlColKey, newObject.realmGet$url());
        osObjectBuilder.addBoolean(bookmarkColumnInfo.isTrashColKey, newObject.realmGet$isTrash());
        osObjectBuilder.addString(bookmarkColumnInfo.excerptColKey, newObject.realmGet$excerpt());
        osObjectBuilder.addString(bookmarkColumnInfo.vTagColKey, newObject.realmGet$vTag());
        // imgVer is boxed because the builder takes an Integer.
        osObjectBuilder.addInteger(bookmarkColumnInfo.imgVerColKey, Integer.valueOf(newObject.realmGet$imgVer()));
        osObjectBuilder.addString(bookmarkColumnInfo.statusColKey, newObject.realmGet$status());
        // Applies all collected values in one step; the ImportFlag set given to the builder
        // controls how values are written.
        osObjectBuilder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns a managed Bookmark for the given object: the object itself if it already lives in
     * this Realm file, a cached copy from map, the existing row updated by primary key, or a new
     * row.
     */
    public static Bookmark copyOrUpdate(Realm realm, BookmarkColumnInfo bookmarkColumnInfo, Bookmark bookmark, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if ((bookmark instanceof RealmObjectProxy) && !RealmObject.isFrozen(bookmark)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) bookmark;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // An object from a Realm instance on another thread is rejected before any
                // comparison, since it cannot be read here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object is already managed here and is
                // returned unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return bookmark;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // Objects already copied in this operation return their earlier copy, so an object reached
        // twice does not produce two rows.
        RealmObjectProxy cachedRealmObject = map.get(bookmark);
        if (cachedRealmObject != null) {
            return (Bookmark) cachedRealmObject;
        }
        com_zalveno_obvitec_core_model_BookmarkRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(Bookmark.class);
            long objectIdColKey = bookmarkColumnInfo.objectIdColKey;
            String objectId = bookmark.realmGet$objectId();
            // Finds the row with the same objectId; a null key matches a row whose key is null.
            long findFirstNull = objectId == null ? table.findFirstNull(objectIdColKey) : table.findFirstString(objectIdColKey, objectId);
            if (findFirstNull == -1) {
                canUpdate = false;
            } else {
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstNull), bookmarkColumnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_zalveno_obvitec_core_model_BookmarkRealmProxy();
                    // The new proxy is cached before update runs, so later references to the same
                    // source object resolve to this row.
                    map.put(bookmark, realmObject);
                } finally {
                    realmObjectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // canUpdate is true only when update was requested and a matching row exists; otherwise,
        // including update set to false, a new row is created by copy.
        return canUpdate ? update(realm, bookmarkColumnInfo, realmObject, bookmark, map, set) : copy(realm, bookmarkColumnInfo, bookmark, update, map, set);
    }

    /**
     * Creates a new row with all 11 values of the source object and returns a proxy for it; map is
     * checked first so an object already copied is not copied again.
     */
    public static Bookmark copy(Realm realm, BookmarkColumnInfo bookmarkColumnInfo, Bookmark bookmark, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy cachedRealmObject = map.get(bookmark);
        if (cachedRealmObject != null) {
            return (Bookmark) cachedRealmObject;
        }
        Table table = realm.getTable(Bookmark.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(bookmarkColumnInfo.objectIdColKey, bookmark.realmGet$objectId());
        osObjectBuilder.addString(bookmarkColumnInfo.titleColKey, bookmark.realmGet$title());
        osObjectBuilder.addDate(bookmarkColumnInfo.createdAtColKey, bookmark.realmGet$createdAt());
        osObjectBuilder.addDate(bookmarkColumnInfo.updatedAtColKey, bookmark.realmGet$updatedAt());
        osObjectBuilder.addString(bookmarkColumnInfo.createdByColKey, bookmark.realmGet$createdBy());
        osObjectBuilder.addString(bookmarkColumnInfo.urlColKey, bookmark.realmGet$url());
        osObjectBuilder.addBoolean(bookmarkColumnInfo.isTrashColKey, bookmark.realmGet$isTrash());
        osObjectBuilder.addString(bookmarkColumnInfo.excerptColKey, bookmark.realmGet$excerpt());
        osObjectBuilder.addString(bookmarkColumnInfo.vTagColKey, bookmark.realmGet$vTag());
        osObjectBuilder.addInteger(bookmarkColumnInfo.imgVerColKey, Integer.valueOf(bookmark.realmGet$imgVer()));
        osObjectBuilder.addString(bookmarkColumnInfo.statusColKey, bookmark.realmGet$status());
        // createNewObject inserts the row and newProxyInstance wraps it with the thread-local
        // context filled and cleared.
        com_zalveno_obvitec_core_model_BookmarkRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // Caching the new proxy lets later lookups in the same operation reuse it.
        map.put(bookmark, newProxyInstance);
        return newProxyInstance;
    }

    /**
     * Builds a plain, unmanaged Bookmark holding the current values of a managed one, honouring a
     * depth limit and reusing copies already made in map.
     */
    public static Bookmark createDetachedCopy(Bookmark bookmark, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        Bookmark unmanagedObject;
        // Beyond maxDepth or for null input nothing is copied; with maxDepth 0 a call at depth 0
        // copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || bookmark == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(bookmark);
        if (cacheData == null) {
            unmanagedObject = new Bookmark();
            map.put(bookmark, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cacheData.minDepth) {
            return (Bookmark) cacheData.object;
        } else {
            // A copy seen before only at a deeper level is refilled below and its recorded depth
            // lowered to the current one.
            unmanagedObject = (Bookmark) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) bookmark).realmGet$proxyState().getRealm$realm();
        // The setters on a plain Bookmark write its own fields, so the copy no longer depends on
        // the Realm once filled.
        unmanagedObject.realmSet$objectId(bookmark.realmGet$objectId());
        unmanagedObject.realmSet$title(bookmark.realmGet$title());
        unmanagedObject.realmSet$createdAt(bookmark.realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(bookmark.realmGet$updatedAt());
        unmanagedObject.realmSet$createdBy(bookmark.realmGet$createdBy());
        unmanagedObject.realmSet$url(bookmark.realmGet$url());
        unmanagedObject.realmSet$isTrash(bookmark.realmGet$isTrash());
        unmanagedObject.realmSet$excerpt(bookmark.realmGet$excerpt());
        unmanagedObject.realmSet$vTag(bookmark.realmGet$vTag());
        unmanagedObject.realmSet$imgVer(bookmark.realmGet$imgVer());
        unmanagedObject.realmSet$status(bookmark.realmGet$status());
        return unmanagedObject;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so a plain Bookmark never equals a proxy even with
        // identical values.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_zalveno_obvitec_core_model_BookmarkRealmProxy other = (com_zalveno_obvitec_core_model_BookmarkRealmProxy) obj;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        // A frozen and a live view, or two views at different versions, count as different objects
        // even for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen() || !realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.proxyState.getRow$realm().getTable().getName();
        String otherName = other.proxyState.getRow$realm().getTable().getName();
        if (name != null) {
            if (!name.equals(otherName)) {
                return false;
            }
        } else if (otherName != null) {
            return false;
        }
        // Within one table the object key identifies the row.
        return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        // The long key is folded into an int by XOR of its halves; with path and name hashes of 0
        // and key 5 the result is (527 * 31) * 31 + 5 = 506472.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }
}
