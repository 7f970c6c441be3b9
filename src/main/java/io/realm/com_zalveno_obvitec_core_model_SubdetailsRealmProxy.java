/*
 * Maps the Subdetails model onto a Realm table row so that reads and writes go straight to the
 * database instead of to Java fields. SubdetailsColumnInfo resolves each field name to a column
 * key once, and every getter and setter reaches its column through those keys and the row held in
 * proxyState. The static methods take plain objects, JSON objects or JSON streams into a Realm
 * through four paths: create, create-or-update, bulk insert and insert-or-update. Each path first
 * looks up the row by the objectId primary key. The methods that build a proxy must fill the
 * thread-local BaseRealm.objectContext before calling the constructor and clear it afterwards,
 * because the proxy reads its Realm, row and column info from that context. A Map passed through
 * each path makes an object that is seen twice resolve to one row, and createDetachedCopy reverses
 * the direction by copying a managed row back into a plain Subdetails.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zalveno.obvitec.core.model.Subdetails;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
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

@SuppressWarnings("all")
public class com_zalveno_obvitec_core_model_SubdetailsRealmProxy extends Subdetails
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the nine persisted fields, so each accessor reads a stored
     * long instead of looking the column up by name.
     */
    static final class SubdetailsColumnInfo extends ColumnInfo {
        long objectIdColKey;
        long titleColKey;
        long wordIdColKey;
        long detailsIdColKey;
        long indexColKey;
        long isTrashColKey;
        long statusColKey;
        long conjunctionsColKey;
        long noteColKey;

        /**
         * Resolves every key from the "Subdetails" object schema; the 9 passed to super matches
         * the nine addColumnDetails calls below, and the two must change together when a field is
         * added or removed.
         */
        SubdetailsColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Subdetails");
            this.objectIdColKey = addColumnDetails("objectId", "objectId", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.wordIdColKey = addColumnDetails("wordId", "wordId", objectSchemaInfo);
            this.detailsIdColKey = addColumnDetails("detailsId", "detailsId", objectSchemaInfo);
            this.indexColKey = addColumnDetails("index", "index", objectSchemaInfo);
            this.isTrashColKey = addColumnDetails("isTrash", "isTrash", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.conjunctionsColKey = addColumnDetails("conjunctions", "conjunctions", objectSchemaInfo);
            this.noteColKey = addColumnDetails("note", "note", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base constructor takes the mutability flag, and copy(src, this)
         * then moves every key across, so the new instance resolves the same columns as src.
         */
        SubdetailsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a duplicate with the requested mutability; the column keys themselves are
         * carried over unchanged by the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SubdetailsColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be SubdetailsColumnInfo, or the casts throw
         * ClassCastException; every key field has to be listed here, or a copy would keep a zero
         * key for the missing column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SubdetailsColumnInfo src = (SubdetailsColumnInfo) rawSrc;
            final SubdetailsColumnInfo dst = (SubdetailsColumnInfo) rawDst;
            dst.objectIdColKey = src.objectIdColKey;
            dst.titleColKey = src.titleColKey;
            dst.wordIdColKey = src.wordIdColKey;
            dst.detailsIdColKey = src.detailsIdColKey;
            dst.indexColKey = src.indexColKey;
            dst.isTrashColKey = src.isTrashColKey;
            dst.statusColKey = src.statusColKey;
            dst.conjunctionsColKey = src.conjunctionsColKey;
            dst.noteColKey = src.noteColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext.
     */
    private SubdetailsColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and every accessor dereferences it without
     * a check.
     */
    private ProxyState<Subdetails> proxyState;
    /**
     * Lazily created wrapper for the conjunctions string list; once built, it is reused by every
     * later call to realmGet$conjunctions.
     */
    private RealmList<String> conjunctionsRealmList;

    /**
     * The body calls proxyState without a null check, so realm$injectObjectContext must already
     * have filled proxyState by the time this runs; the callers in this class set
     * BaseRealm.objectContext right before using new for that reason.
     */
    com_zalveno_obvitec_core_model_SubdetailsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded field names from the
     * thread-local context into this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Only the first call counts, so the proxy stays bound to its first row even if the
        // context is later refilled.
        if (this.proxyState != null) {
            return;
        }

        // The context must have been filled by the caller (see newProxyInstance or copyOrUpdate);
        // otherwise it holds whatever was last set, or nothing.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SubdetailsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Subdetails>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first calls checkIfValid, so a Realm in an unusable state fails at once instead
     * of reading the row; a null string column comes back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$objectId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectIdColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$wordId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.wordIdColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$detailsId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.detailsIdColKey);
    }

    /**
     * The column is nullable, so isNull is checked first; a null stays null instead of being read
     * as 0.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        // The row stores a long, and intValue narrows it to the Integer the model exposes; values
        // written by realmSet$index always come from an Integer and so fit in that range.
        Long value = proxyState.getRow$realm().isNull(columnInfo.indexColKey) ? null : (long) proxyState.getRow$realm().getLong(columnInfo.indexColKey);
        return value == null
            ? null
            : value.intValue();
    }

    /**
     * Same null handling as index: a null column yields null, not false.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isTrash() {
        proxyState.getRealm$realm().checkIfValid();
        Boolean value = proxyState.getRow$realm().isNull(columnInfo.isTrashColKey) ? null : proxyState.getRow$realm().getBoolean(columnInfo.isTrashColKey);
        return value == null
            ? null
            : value;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * The first call wraps the row's STRING_LIST column in a RealmList and caches it in
     * conjunctionsRealmList, so later calls return that same list instance.
     */
    @Override
    public RealmList<String> realmGet$conjunctions() {
        proxyState.getRealm$realm().checkIfValid();
        if (conjunctionsRealmList != null) {
            return conjunctionsRealmList;
        } else {
            // The list wraps the live column, so changes made through it are written to the row
            // and are not kept in a copy.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.conjunctionsColKey, RealmFieldType.STRING_LIST);
            conjunctionsRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return conjunctionsRealmList;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$note() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.noteColKey);
    }

    /**
     * The primary key cannot be changed through the proxy once the object exists; the key value is
     * fixed when the row is created, by createObjectInternal or OsObjectBuilder.
     */
    @Override
    public void realmSet$objectId(String value) {
        // While the object is being built, the model's own field default for objectId is dropped,
        // so it cannot overwrite the key the row was created with.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'objectId' cannot be changed after object was created.");
    }

    /**
     * Two modes: during construction, a field default is applied only if the context accepts
     * defaults; after construction, the value is written to the row and null clears the column.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            // If defaults are not accepted, the model's initializer value is ignored and the
            // column keeps whatever the row was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, the write goes through the Table with the row's object key and
            // true as the last argument, not through Row.setString as a normal write does.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal path: the Realm is checked before the write, so a setter on a Realm in an
        // unusable state fails before anything changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
        }
    }

    /**
     * Follows the same construction and default rules as realmSet$title, but for the wordId
     * column.
     */
    @Override
    public void realmSet$wordId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wordIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.wordIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wordIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.wordIdColKey, value);
        }
    }

    /**
     * Follows the same construction and default rules as realmSet$title, but for the detailsId
     * column.
     */
    @Override
    public void realmSet$detailsId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.detailsIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.detailsIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.detailsIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.detailsIdColKey, value);
        }
    }

    /**
     * Follows the same two-mode pattern as realmSet$title; a non-null Integer is widened to a long
     * for the integer column.
     */
    @Override
    public void realmSet$index(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.indexColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.indexColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.indexColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.indexColKey, value);
        }
    }

    /**
     * Follows the same two-mode pattern as realmSet$title; null clears the column rather than
     * storing false.
     */
    @Override
    public void realmSet$isTrash(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isTrashColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isTrashColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isTrashColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isTrashColKey, value);
        }
    }

    /**
     * Follows the same construction and default rules as realmSet$title, but for the status
     * column.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
        }
    }

    /**
     * Replaces the whole stored list with the contents of value; unlike the scalar setters, a
     * construction-time call that is not rejected falls through and writes the list directly.
     */
    @Override
    public void realmSet$conjunctions(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "conjunctions" in the excluded fields when the
            // JSON carries that key, so the model default is skipped here and the JSON list is
            // written later by ProxyUtils.
            if (proxyState.getExcludeFields$realm().contains("conjunctions")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.conjunctionsColKey, RealmFieldType.STRING_LIST);
        // The old contents are cleared first, so a null value leaves an empty list; for example
        // [a, b] followed by a call with null ends as [].
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Elements are added in iteration order, and null elements are kept as null entries
        // instead of being skipped.
        for (java.lang.String element : value) {
            if (element == null) {
                osList.addNull();
            } else {
                osList.addString(element);
            }
        }
    }

    /**
     * Follows the same construction and default rules as realmSet$title, but for the note column.
     */
    @Override
    public void realmSet$note(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.noteColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.noteColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noteColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.noteColKey, value);
        }
    }

    /**
     * Describes the schema this proxy expects: eight single-valued properties and one string list,
     * nine in total, which matches the count of 9 given to the builder.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Subdetails", false, 9, 0);
        // objectId is the only property with the first flag set, which fits its role as the key
        // that every lookup in this class searches on.
        builder.addPersistedProperty("", "objectId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "wordId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "detailsId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "index", RealmFieldType.INTEGER, false, true, false);
        builder.addPersistedProperty("", "isTrash", RealmFieldType.BOOLEAN, false, true, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        // The conjunctions column is declared as a list of strings, which is why the accessors go
        // through OsList instead of Row getters.
        builder.addPersistedValueListProperty("", "conjunctions", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "note", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema of an open Realm; the result is what
     * copyOrUpdate, copy and update expect as their columnInfo argument.
     */
    public static SubdetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SubdetailsColumnInfo(schemaInfo);
    }

    /**
     * The name under which this model is stored, the same string that SubdetailsColumnInfo uses to
     * look up its schema.
     */
    public static String getSimpleClassName() {
        return "Subdetails";
    }

    /**
     * Exposes the table's class name as a compile-time constant for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Subdetails";
    }

    /**
     * Creates a new managed Subdetails from a JSON object, or, when update is true and a row with
     * the same objectId exists, overwrites only the fields present in the JSON. Absent keys leave
     * their columns untouched, and an explicit JSON null clears a column.
     */
    @SuppressWarnings("cast")
    public static Subdetails createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects field names whose defaults must not be applied when the object is created,
        // because the JSON will set them itself.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_zalveno_obvitec_core_model_SubdetailsRealmProxy obj = null;
        // In update mode, the row is looked up by objectId. With org.json, isNull is true both for
        // an explicit null and for a missing key, so a JSON without objectId searches for the row
        // whose key is null.
        if (update) {
            Table table = realm.getTable(Subdetails.class);
            long pkColumnKey = ((SubdetailsColumnInfo) realm.getSchema().getColumnInfo(Subdetails.class)).objectIdColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("objectId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("objectId"));
            }
            // A match is bound to a new proxy without creating anything; the false flag keeps any
            // model defaults from touching the existing row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled only for the constructor call, and the finally block
                    // clears it even if construction throws, so a later proxy on this thread
                    // cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Subdetails.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zalveno_obvitec_core_model_SubdetailsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a new row is then created with the
        // JSON's key.
        if (obj == null) {
            if (json.has("conjunctions")) {
                excludeFields.add("conjunctions");
            }
            // Checked with has, not isNull: {"objectId": null} passes and creates the null-key
            // row, while a JSON without the key is rejected here.
            if (!json.has("objectId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
            }
            // The true argument lets model defaults apply during creation, except for the fields
            // in excludeFields.
            if (json.isNull("objectId")) {
                obj = (io.realm.com_zalveno_obvitec_core_model_SubdetailsRealmProxy) realm.createObjectInternal(Subdetails.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_zalveno_obvitec_core_model_SubdetailsRealmProxy) realm.createObjectInternal(Subdetails.class, json.getString("objectId"), true, excludeFields);
            }
        }

        // Each scalar field follows the same three cases: key absent means no change, JSON null
        // means the column is cleared, and any other value is read as a string and set.
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("wordId")) {
            if (json.isNull("wordId")) {
                obj.realmSet$wordId(null);
            } else {
                obj.realmSet$wordId((String) json.getString("wordId"));
            }
        }
        if (json.has("detailsId")) {
            if (json.isNull("detailsId")) {
                obj.realmSet$detailsId(null);
            } else {
                obj.realmSet$detailsId((String) json.getString("detailsId"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                obj.realmSet$index(null);
            } else {
                // getInt converts any JSON number to int, so a value such as 3.7 is stored as 3.
                obj.realmSet$index((int) json.getInt("index"));
            }
        }
        if (json.has("isTrash")) {
            if (json.isNull("isTrash")) {
                obj.realmSet$isTrash(null);
            } else {
                obj.realmSet$isTrash((boolean) json.getBoolean("isTrash"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.realmSet$status(null);
            } else {
                obj.realmSet$status((String) json.getString("status"));
            }
        }
        // The list is handed to ProxyUtils together with the update flag; this is the write that
        // the excludeFields entry deferred.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$conjunctions(), json, "conjunctions", update);
        if (json.has("note")) {
            if (json.isNull("note")) {
                obj.realmSet$note(null);
            } else {
                obj.realmSet$note((String) json.getString("note"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain Subdetails, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same objectId is overwritten rather than
     * duplicated.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Subdetails createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The object is built unmanaged and only copied into the Realm after the whole JSON object
        // has been read.
        final Subdetails obj = new Subdetails();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each known key is read as its type, or skipped when it is null so the reader moves
            // past the null token; a null objectId still counts as a present key.
            if (name.equals("objectId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$objectId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$objectId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("wordId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$wordId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$wordId(null);
                }
            } else if (name.equals("detailsId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$detailsId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$detailsId(null);
                }
            } else if (name.equals("index")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$index((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$index(null);
                }
            } else if (name.equals("isTrash")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isTrash((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isTrash(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$status(null);
                }
            } else if (name.equals("conjunctions")) {
                // ProxyUtils reads the JSON array into a RealmList of strings that belongs to the
                // unmanaged object.
                obj.realmSet$conjunctions(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("note")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$note((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$note(null);
                }
            } else {
                // Unknown keys are skipped with their values, so extra JSON fields are ignored
                // instead of failing the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check comes after endObject, so the reader has consumed the whole object even
        // when the import is rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
        }
        // Because this is the update variant, a stream can replace an existing row, with every
        // field set from the parsed object.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed Subdetails for object: the object itself if it already belongs to this
     * Realm, a proxy from cache, the existing row updated in place when update is true and the key
     * matches, and otherwise a fresh copy.
     */
    public static Subdetails copyOrUpdate(Realm realm, SubdetailsColumnInfo columnInfo, Subdetails object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live proxies are checked here; a frozen object goes through the copy logic like a
        // plain object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Managed objects are bound to their thread, so copying one across threads is
                // refused before any of its fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same Realm file means the object is already stored here, so it
                // is returned without any copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so the same
        // source object maps to a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Subdetails) cachedRealmObject;
        }

        Subdetails realmObject = null;
        // canUpdate starts as the caller's update flag and becomes false when no row has the key,
        // which sends the object to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Subdetails.class);
            long pkColumnKey = columnInfo.objectIdColKey;
            String value = object.realmGet$objectId();
            long rowIndex = Table.NO_MATCH;
            // A null key is searched with findFirstNull, since null is a valid key value here.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The existing row is wrapped with defaults off, so building the proxy leaves
                    // the stored values alone until update writes them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zalveno_obvitec_core_model_SubdetailsRealmProxy();
                    // The proxy is cached before update runs, so any later lookup of the same
                    // source object in this operation gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, with update true and a row whose objectId is "a", an object with objectId
        // "a" goes to update; with objectId "b" and no such row, it goes to copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes every field of newObject into a new row in one OsObjectBuilder pass and returns a
     * proxy for that row; the flags passed in are given to the builder.
     */
    public static Subdetails copy(Realm realm, SubdetailsColumnInfo columnInfo, Subdetails newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Subdetails) cachedRealmObject;
        }

        Table table = realm.getTable(Subdetails.class);
        // The builder collects all nine values first, and createNewObject creates the row with the
        // key and values together.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.wordIdColKey, newObject.realmGet$wordId());
        builder.addString(columnInfo.detailsIdColKey, newObject.realmGet$detailsId());
        builder.addInteger(columnInfo.indexColKey, newObject.realmGet$index());
        builder.addBoolean(columnInfo.isTrashColKey, newObject.realmGet$isTrash());
        builder.addString(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addStringList(columnInfo.conjunctionsColKey, newObject.realmGet$conjunctions());
        // conjunctions is written as one string list column value, so a null list in newObject
        // goes to the builder as null.
        builder.addString(columnInfo.noteColKey, newObject.realmGet$note());

        // Create the underlying object and cache it
        com_zalveno_obvitec_core_model_SubdetailsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache records the new proxy under the source object, so a second copyOrUpdate of the
        // same instance returns this proxy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Binds a proxy to an existing row: it fills the thread-local context, constructs the proxy
     * (which reads the context) and clears it again, with defaults off and no excluded fields.
     */
    static com_zalveno_obvitec_core_model_SubdetailsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Subdetails.class), false, Collections.<String> emptyList());
        io.realm.com_zalveno_obvitec_core_model_SubdetailsRealmProxy obj = new io.realm.com_zalveno_obvitec_core_model_SubdetailsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes a single object into the table through the native Table calls and returns its object
     * key; no proxy is created. A key that already exists fails, while an object already stored in
     * this Realm returns its own key without writing.
     */
    public static long insert(Realm realm, Subdetails object, Map<RealmModel, Long> cache) {
        // A live proxy from the same Realm file is already stored there, so its object key is
        // returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Subdetails.class);
        long tableNativePtr = table.getNativePtr();
        SubdetailsColumnInfo columnInfo = (SubdetailsColumnInfo) realm.getSchema().getColumnInfo(Subdetails.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        String primaryKeyValue = object.realmGet$objectId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A new row is created with the key; if a row with that key exists, insert throws instead
        // of overwriting it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps the source object to its row key for the rest of the operation.
        cache.put(object, rowIndex);
        // Null fields are skipped, not written, so the new row keeps its default value in those
        // columns.
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$wordId = object.realmGet$wordId();
        if (realmGet$wordId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordIdColKey, rowIndex, realmGet$wordId, false);
        }
        String realmGet$detailsId = object.realmGet$detailsId();
        if (realmGet$detailsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailsIdColKey, rowIndex, realmGet$detailsId, false);
        }
        Integer realmGet$index = object.realmGet$index();
        if (realmGet$index != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, realmGet$index, false);
        }
        Boolean realmGet$isTrash = object.realmGet$isTrash();
        if (realmGet$isTrash != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrashColKey, rowIndex, realmGet$isTrash, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }

        // The row is new, so its list starts empty and the items are appended without clearing it
        // first; a null list leaves it empty.
        RealmList<java.lang.String> conjunctionsList = object.realmGet$conjunctions();
        if (conjunctionsList != null) {
            OsList conjunctionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conjunctionsColKey);
            for (java.lang.String conjunctionsItem : conjunctionsList) {
                if (conjunctionsItem == null) {
                    conjunctionsOsList.addNull();
                } else {
                    conjunctionsOsList.addString(conjunctionsItem);
                }
            }
        }
        String realmGet$note = object.realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteColKey, rowIndex, realmGet$note, false);
        }
        // Returns the object key of the new row.
        return rowIndex;
    }

    /**
     * Bulk form of insert: each object from the iterator goes through the same key check and field
     * writes, and the column info and table pointer are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Subdetails.class);
        long tableNativePtr = table.getNativePtr();
        SubdetailsColumnInfo columnInfo = (SubdetailsColumnInfo) realm.getSchema().getColumnInfo(Subdetails.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        Subdetails object = null;
        while (objects.hasNext()) {
            object = (Subdetails) objects.next();
            // An object already in the cache was handled earlier in this call, so the same
            // instance appearing twice is written once and does not raise the duplicate-key error.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already stored in this Realm are recorded under their existing key and
            // skipped.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$objectId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A key that already exists aborts the batch at this object; objects processed
                // before it were already written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            }
            String realmGet$wordId = object.realmGet$wordId();
            if (realmGet$wordId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wordIdColKey, rowIndex, realmGet$wordId, false);
            }
            String realmGet$detailsId = object.realmGet$detailsId();
            if (realmGet$detailsId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailsIdColKey, rowIndex, realmGet$detailsId, false);
            }
            Integer realmGet$index = object.realmGet$index();
            if (realmGet$index != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, realmGet$index, false);
            }
            Boolean realmGet$isTrash = object.realmGet$isTrash();
            if (realmGet$isTrash != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrashColKey, rowIndex, realmGet$isTrash, false);
            }
            String realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            }

            RealmList<java.lang.String> conjunctionsList = object.realmGet$conjunctions();
            if (conjunctionsList != null) {
                OsList conjunctionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conjunctionsColKey);
                for (java.lang.String conjunctionsItem : conjunctionsList) {
                    if (conjunctionsItem == null) {
                        conjunctionsOsList.addNull();
                    } else {
                        conjunctionsOsList.addString(conjunctionsItem);
                    }
                }
            }
            String realmGet$note = object.realmGet$note();
            if (realmGet$note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.noteColKey, rowIndex, realmGet$note, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same objectId is reused and overwritten instead of
     * raising an error, so calling it twice with the same object leaves one row.
     */
    public static long insertOrUpdate(Realm realm, Subdetails object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(Subdetails.class);
        long tableNativePtr = table.getNativePtr();
        SubdetailsColumnInfo columnInfo = (SubdetailsColumnInfo) realm.getSchema().getColumnInfo(Subdetails.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        String primaryKeyValue = object.realmGet$objectId();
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
            // Unlike insert, null fields are written as null, so after this call the row mirrors
            // the object exactly and keeps no stale values from before.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$wordId = object.realmGet$wordId();
        if (realmGet$wordId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordIdColKey, rowIndex, realmGet$wordId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wordIdColKey, rowIndex, false);
        }
        String realmGet$detailsId = object.realmGet$detailsId();
        if (realmGet$detailsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailsIdColKey, rowIndex, realmGet$detailsId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.detailsIdColKey, rowIndex, false);
        }
        Integer realmGet$index = object.realmGet$index();
        if (realmGet$index != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, realmGet$index, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.indexColKey, rowIndex, false);
        }
        Boolean realmGet$isTrash = object.realmGet$isTrash();
        if (realmGet$isTrash != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrashColKey, rowIndex, realmGet$isTrash, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isTrashColKey, rowIndex, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }

        // The existing list is cleared before the new items are added, so for example a stored [x,
        // y] with an object list of [z] ends as [z], and a null object list ends as [].
        OsList conjunctionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conjunctionsColKey);
        conjunctionsOsList.removeAll();
        RealmList<java.lang.String> conjunctionsList = object.realmGet$conjunctions();
        if (conjunctionsList != null) {
            for (java.lang.String conjunctionsItem : conjunctionsList) {
                if (conjunctionsItem == null) {
                    conjunctionsOsList.addNull();
                } else {
                    conjunctionsOsList.addString(conjunctionsItem);
                }
            }
        }

        String realmGet$note = object.realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteColKey, rowIndex, realmGet$note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noteColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip for repeated instances and the same
     * full overwrite of each matched row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Subdetails.class);
        long tableNativePtr = table.getNativePtr();
        SubdetailsColumnInfo columnInfo = (SubdetailsColumnInfo) realm.getSchema().getColumnInfo(Subdetails.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        Subdetails object = null;
        while (objects.hasNext()) {
            object = (Subdetails) objects.next();
            // An instance already handled earlier in this call is skipped, so its row is written
            // only once per call.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$objectId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // There is no duplicate check: a matching row is reused and every field below
                // overwrites it.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
            }
            String realmGet$wordId = object.realmGet$wordId();
            if (realmGet$wordId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wordIdColKey, rowIndex, realmGet$wordId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.wordIdColKey, rowIndex, false);
            }
            String realmGet$detailsId = object.realmGet$detailsId();
            if (realmGet$detailsId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailsIdColKey, rowIndex, realmGet$detailsId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.detailsIdColKey, rowIndex, false);
            }
            Integer realmGet$index = object.realmGet$index();
            if (realmGet$index != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, realmGet$index, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.indexColKey, rowIndex, false);
            }
            Boolean realmGet$isTrash = object.realmGet$isTrash();
            if (realmGet$isTrash != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrashColKey, rowIndex, realmGet$isTrash, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isTrashColKey, rowIndex, false);
            }
            String realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
            }

            OsList conjunctionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conjunctionsColKey);
            conjunctionsOsList.removeAll();
            RealmList<java.lang.String> conjunctionsList = object.realmGet$conjunctions();
            if (conjunctionsList != null) {
                for (java.lang.String conjunctionsItem : conjunctionsList) {
                    if (conjunctionsItem == null) {
                        conjunctionsOsList.addNull();
                    } else {
                        conjunctionsOsList.addString(conjunctionsItem);
                    }
                }
            }

            String realmGet$note = object.realmGet$note();
            if (realmGet$note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.noteColKey, rowIndex, realmGet$note, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.noteColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed Subdetails into a new plain object, field by field. A depth above maxDepth
     * or a null input returns null, and the cache holds the copy for each source together with the
     * smallest depth at which it was reached.
     */
    public static Subdetails createDetachedCopy(Subdetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Subdetails unmanagedObject;
        // First visit: a new plain object is created and cached at the current depth before its
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new Subdetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a lower one, so the cached copy is returned as
                // it is; for example, a copy cached at depth 1 and met again at depth 2 is reused.
                return (Subdetails) cachedObject.object;
            }
            unmanagedObject = (Subdetails) cachedObject.object;
            // Reached at a smaller depth than before, so the cached copy is reused and filled
            // again, and the smaller depth is recorded.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of objectId
        unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
        // Deep copy of title
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        // Deep copy of wordId
        unmanagedObject.realmSet$wordId(realmObject.realmGet$wordId());
        // Deep copy of detailsId
        unmanagedObject.realmSet$detailsId(realmObject.realmGet$detailsId());
        // Deep copy of index
        unmanagedObject.realmSet$index(realmObject.realmGet$index());
        // Deep copy of isTrash
        unmanagedObject.realmSet$isTrash(realmObject.realmGet$isTrash());
        // Deep copy of status
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        // Deep copy of conjunctions
        unmanagedObject.realmSet$conjunctions(new RealmList<java.lang.String>());
        // The copy gets its own new RealmList holding the same strings, so later changes to the
        // managed list do not show up in the copy.
        unmanagedObject.realmGet$conjunctions().addAll(realmObject.realmGet$conjunctions());
        // Deep copy of note
        unmanagedObject.realmSet$note(realmObject.realmGet$note());

        return unmanagedObject;
    }

    /**
     * Writes every field of newObject, the key included, into the row that realmObject already
     * points to, through OsObjectBuilder, and returns that same proxy.
     */
    static Subdetails update(Realm realm, SubdetailsColumnInfo columnInfo, Subdetails realmObject, Subdetails newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Subdetails.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is written along with the other fields; copyOrUpdate only calls this method
        // after finding a row whose key equals newObject's objectId.
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.wordIdColKey, newObject.realmGet$wordId());
        builder.addString(columnInfo.detailsIdColKey, newObject.realmGet$detailsId());
        builder.addInteger(columnInfo.indexColKey, newObject.realmGet$index());
        builder.addBoolean(columnInfo.isTrashColKey, newObject.realmGet$isTrash());
        builder.addString(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addStringList(columnInfo.conjunctionsColKey, newObject.realmGet$conjunctions());
        builder.addString(columnInfo.noteColKey, newObject.realmGet$note());

        // Writes all collected values into the existing row in one step, instead of creating a new
        // one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Gives the static copy and insert methods access to the Realm and row behind a proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, table name and object key, so two proxies for the same row in
     * the same file hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Uses the usual 17 and 31 accumulation; null path or table name parts add 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: a key of 5 adds 5, and a key of 4294967296 (2^32) adds
        // 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point at the same object key in the same table and file,
     * with the same frozen state and the same Realm version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so a plain Subdetails never equals a proxy,
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_zalveno_obvitec_core_model_SubdetailsRealmProxy aSubdetails = (com_zalveno_obvitec_core_model_SubdetailsRealmProxy)o;

        BaseRealm otherRealm = aSubdetails.proxyState.getRealm$realm();

        BaseRealm realm = proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different Realm versions are not equal, even for the same row; hashCode
        // leaves the version out, which keeps it consistent with this check.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSubdetails.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the last test, after the Realm file and the table name have already
        // been matched.
        if (proxyState.getRow$realm().getObjectKey() != aSubdetails.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
