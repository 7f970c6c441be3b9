/*
 * Backs the Sentence model with a Realm-managed row. Each realmGet$/realmSet$ pair reads or writes
 * one of ten columns through the row held in proxyState, using column keys cached in
 * SentenceColumnInfo. The static methods move data into and out of a Realm: JSON objects and
 * streams become Sentences, copyOrUpdate sends an object to copy or update through
 * OsObjectBuilder, insert and insertOrUpdate write straight into the native table, and
 * createDetachedCopy reads a managed row back into a plain Sentence. objectId is the primary key,
 * and every path that may overwrite a row looks it up first. A proxy gets its realm, row and
 * column info only from the thread-local object context, so each creation sits between
 * objectContext.set and clear.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zalveno.obvitec.core.model.Sentence;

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
 * 例句
 */
@SuppressWarnings("all")
public class com_zalveno_obvitec_core_model_SentenceRealmProxy extends Sentence
    implements RealmObjectProxy {

    /**
     * Holds the native column key of each of the ten persisted Sentence fields, so accessors
     * address columns by key rather than by name on every call.
     */
    static final class SentenceColumnInfo extends ColumnInfo {
        long objectIdColKey;
        long titleColKey;
        long notationTitleColKey;
        long transColKey;
        long updatedAtColKey;
        long createdAtColKey;
        long createdByColKey;
        long isTrashColKey;
        long statusColKey;
        long vTagColKey;

        /**
         * Resolves every key from the Sentence object schema. The 10 passed to super matches the
         * ten addColumnDetails calls below. A new persisted field needs a key field, a call here
         * and a line in copy(ColumnInfo, ColumnInfo).
         */
        SentenceColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Sentence");
            this.objectIdColKey = addColumnDetails("objectId", "objectId", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.notationTitleColKey = addColumnDetails("notationTitle", "notationTitle", objectSchemaInfo);
            this.transColKey = addColumnDetails("trans", "trans", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.createdByColKey = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.isTrashColKey = addColumnDetails("isTrash", "isTrash", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.vTagColKey = addColumnDetails("vTag", "vTag", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base class takes the mutability flag, and copy(src, this)
         * then fills in the ten keys.
         */
        SentenceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns an independent holder with the same keys, so this instance is left as it is.
            return new SentenceColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume SentenceColumnInfo on each side; a ColumnInfo of another class
            // fails here with ClassCastException.
            final SentenceColumnInfo src = (SentenceColumnInfo) rawSrc;
            final SentenceColumnInfo dst = (SentenceColumnInfo) rawDst;
            dst.objectIdColKey = src.objectIdColKey;
            dst.titleColKey = src.titleColKey;
            dst.notationTitleColKey = src.notationTitleColKey;
            dst.transColKey = src.transColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.createdByColKey = src.createdByColKey;
            dst.isTrashColKey = src.isTrashColKey;
            dst.statusColKey = src.statusColKey;
            dst.vTagColKey = src.vTagColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo, and returned unchanged
     * by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Every accessor reads its column key from here.
     */
    private SentenceColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. The realm and row it holds are what every
     * accessor checks and touches.
     */
    private ProxyState<Sentence> proxyState;

    com_zalveno_obvitec_core_model_SentenceRealmProxy() {
        // This line dereferences proxyState, so realm$injectObjectContext must already have filled
        // it from the thread's object context. That is why every caller shown calls
        // objectContext.set before creating a proxy. Marking construction finished moves the
        // setters from their default-value branch to the checked write branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the context from the first injection stays in force.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread. It must have been set on this same thread just before the
        // proxy is built, as newProxyInstance and the update lookups do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SentenceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Sentence>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$objectId() {
        // The Realm is checked before every read and write, so use of a closed or invalid Realm
        // fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the key column holds null. The schema does not mark objectId as
        // required, and the lookups below search for a null key with findFirstNull.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectIdColKey);
    }

    @Override
    public void realmSet$objectId(String value) {
        // While the proxy is under construction, the incoming key is ignored. The row was already
        // created with its key by createObjectInternal, createRowWithPrimaryKey or the object
        // builder.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, every call throws, even when the value equals the stored key. A
        // different key means creating a different object.
        throw new RealmException("Primary key field 'objectId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        // getString already returns null for a null column, so no isNull check is needed for
        // String fields.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            // Under construction, this branch handles a Sentence field initializer. Callers that
            // wrap an existing row (newProxyInstance, the update lookups) pass acceptDefaultValue
            // false, so initializers cannot overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // The value goes through the table with the final argument true, which marks it as
                // a default-value write rather than an ordinary set.
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the column rather than storing a value. title is
        // nullable because the schema does not mark it as required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$notationTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.notationTitleColKey);
    }

    @Override
    public void realmSet$notationTitle(String value) {
        // Same construction and null rules as realmSet$title, applied to the notationTitle column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.notationTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.notationTitleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.notationTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.notationTitleColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$trans() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transColKey);
    }

    @Override
    public void realmSet$trans(String value) {
        // Same construction and null rules as realmSet$title, applied to the trans column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.transColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.transColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // getDate cannot express absence, so a null column is checked first and returned as null.
        if (proxyState.getRow$realm().isNull(columnInfo.updatedAtColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.updatedAtColKey);
    }

    @Override
    public void realmSet$updatedAt(Date value) {
        // Same flow as the String setters, but with setDate. A null Date clears the column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.updatedAtColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        // createdAt is nullable like updatedAt and is read the same way.
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdAtColKey);
    }

    @Override
    public void realmSet$createdAt(Date value) {
        // Same construction and null rules as realmSet$updatedAt, for createdAt.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.createdAtColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdByColKey);
    }

    @Override
    public void realmSet$createdBy(String value) {
        // Same construction and null rules as realmSet$title, applied to createdBy.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isTrash() {
        proxyState.getRealm$realm().checkIfValid();
        // isTrash is a boxed Boolean, so a null column maps to null rather than false. That is why
        // the isNull check comes before getBoolean.
        if (proxyState.getRow$realm().isNull(columnInfo.isTrashColKey)) {
            return null;
        }
        // getBoolean yields a primitive, which is boxed to Boolean on return.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTrashColKey);
    }

    @Override
    public void realmSet$isTrash(Boolean value) {
        // Under construction, a null clears the column; otherwise setBoolean unboxes the value.
        // After construction, null still maps to setNull, so unboxing never meets null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isTrashColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isTrashColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isTrashColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isTrashColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(String value) {
        // Same construction and null rules as realmSet$title, applied to status.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$vTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vTagColKey);
    }

    @Override
    public void realmSet$vTag(String value) {
        // Same construction and null rules as realmSet$title, applied to vTag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vTagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vTagColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vTagColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vTagColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares ten persisted properties and no computed ones. The 10 must stay equal to the
        // number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Sentence", false, 10, 0);
        // objectId is the only property with the primary-key flag set. No property is marked
        // required, so every column, the key included, accepts null.
        builder.addPersistedProperty("", "objectId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "notationTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "trans", RealmFieldType.STRING, false, false, false);
        // Both date fields are typed DATE. The insert paths store them as milliseconds from
        // Date.getTime.
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "createdBy", RealmFieldType.STRING, false, false, false);
        // The only boolean column. Its accessors use the boxed Boolean type so that null survives
        // a round trip.
        builder.addPersistedProperty("", "isTrash", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vTag", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built at class load. Callers get the same object every time.
        return expectedObjectSchemaInfo;
    }

    public static SentenceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a fresh SentenceColumnInfo with keys resolved against the given schema.
        return new SentenceColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Sentence";
    }

    public static final class ClassNameHelper {
        /**
         * Same string as getSimpleClassName: the table name that the schema lookups use for
         * Sentence.
         */
        public static final String INTERNAL_CLASS_NAME = "Sentence";
    }

    @SuppressWarnings("cast")
    public static Sentence createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // No field is excluded when this method creates a new object.
        final List<String> excludeFields = Collections.<String> emptyList();
        Sentence obj = null;
        // With update true, the key is looked up first and a matching row is wrapped in a proxy.
        // Otherwise, or when nothing matches, a new object is created below with the JSON key.
        if (update) {
            Table table = realm.getTable(Sentence.class);
            SentenceColumnInfo columnInfo = (SentenceColumnInfo) realm.getSchema().getColumnInfo(Sentence.class);
            long pkColumnKey = columnInfo.objectIdColKey;
            long colKey;
            // org.json's isNull is also true when the key is absent. So JSON without objectId
            // searches for the row whose key is null, and the missing-key exception below is
            // reached only when no such row was found.
            if (json.isNull("objectId")) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, json.getString("objectId"));
            }
            // NO_MATCH means no row holds that key. obj then stays null and the creation branch
            // below runs.
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so Sentence field initializers that run while
                    // the proxy is built cannot overwrite the existing row. The finally block
                    // clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(Sentence.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zalveno_obvitec_core_model_SentenceRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Creation needs the key present, even if its value is null. Without it, no row can be
            // keyed and the call fails with IllegalArgumentException.
            if (json.has("objectId")) {
                if (json.isNull("objectId")) {
                    // Passing true lets Sentence's field initializers write their values while the
                    // new proxy is built. The JSON fields applied below then override any field
                    // the JSON names.
                    obj = (io.realm.com_zalveno_obvitec_core_model_SentenceRealmProxy) realm.createObjectInternal(Sentence.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_zalveno_obvitec_core_model_SentenceRealmProxy) realm.createObjectInternal(Sentence.class, json.getString("objectId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
            }
        }
        // Each field follows the same rule. An absent key leaves the column untouched, an explicit
        // null clears it, and any other value is set. For example, {"objectId":"a1","title":null}
        // on an existing row a1 clears title and keeps trans.
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("notationTitle")) {
            if (json.isNull("notationTitle")) {
                obj.realmSet$notationTitle(null);
            } else {
                obj.realmSet$notationTitle((String) json.getString("notationTitle"));
            }
        }
        if (json.has("trans")) {
            if (json.isNull("trans")) {
                obj.realmSet$trans(null);
            } else {
                obj.realmSet$trans((String) json.getString("trans"));
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                obj.realmSet$updatedAt(null);
            } else {
                // A date may arrive as a string, parsed by JsonUtils.stringToDate, or as a number
                // of milliseconds since the epoch. For example, 86400000 becomes one day after the
                // epoch.
                Object timestamp = json.get("updatedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$updatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$updatedAt(new Date(json.getLong("updatedAt")));
                }
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                obj.realmSet$createdBy(null);
            } else {
                obj.realmSet$createdBy((String) json.getString("createdBy"));
            }
        }
        if (json.has("isTrash")) {
            if (json.isNull("isTrash")) {
                obj.realmSet$isTrash(null);
            } else {
                // org.json's getBoolean accepts JSON true or false and the strings "true" or
                // "false". Any other value throws JSONException.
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
        if (json.has("vTag")) {
            if (json.isNull("vTag")) {
                obj.realmSet$vTag(null);
            } else {
                obj.realmSet$vTag((String) json.getString("vTag"));
            }
        }
        // The returned object is managed either way: a proxy on the found row, or the newly
        // created one.
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static Sentence createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // obj is a plain Sentence, not a proxy. Its realmSet$ calls therefore go to Sentence's own
        // methods, and this proxy's primary-key restriction does not apply while parsing.
        Sentence obj = new Sentence();
        // Set once the key has been read, even as null, so that a JSON null key is still accepted.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("objectId")) {
                // Each field takes either a string token or an explicit null. The null token must
                // still be consumed with skipValue to keep the reader in step.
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
            } else if (name.equals("notationTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$notationTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$notationTitle(null);
                }
            } else if (name.equals("trans")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$trans((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$trans(null);
                }
            } else if (name.equals("updatedAt")) {
                // Accepts a null token, a number of milliseconds, or a date string. peek is
                // checked in that order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are applied. For example, -5 is consumed but not
                    // set, so the field keeps whatever the new Sentence holds.
                    if (timestamp > -1) {
                        obj.realmSet$updatedAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$updatedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$createdAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$createdBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$createdBy(null);
                }
            } else if (name.equals("isTrash")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean throws if the token is not a JSON boolean. Strings such as
                    // "true" are not accepted here, unlike in the JSONObject path.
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
            } else if (name.equals("vTag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$vTag((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$vTag(null);
                }
            } else {
                // Unknown names are skipped together with their value, so extra keys in the stream
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, because the key may appear at any position.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
        }
        // copyToRealmOrUpdate goes through copyOrUpdate with update enabled. When the key matches
        // a row, update writes all ten fields, so fields missing from the stream are stored with
        // the values the new Sentence holds.
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_zalveno_obvitec_core_model_SentenceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // acceptDefaultValue is false, so the wrapped row is never overwritten by field
        // initializers. The context is cleared right after construction, so a later proxy on this
        // thread cannot pick up this row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Sentence.class), false, Collections.<String> emptyList());
        com_zalveno_obvitec_core_model_SentenceRealmProxy obj = new com_zalveno_obvitec_core_model_SentenceRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static Sentence copyOrUpdate(Realm realm, SentenceColumnInfo columnInfo, Sentence object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unmanaged and frozen objects skip this block and are copied as data. A live proxy is
        // checked for thread and path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A live proxy may only be handed to a Realm on its own thread; any other thread
            // throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A live proxy already in this Realm's file is returned as it is, with nothing copied.
            // A different path falls through and gets copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result within one operation, so an
        // object reached twice produces one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Sentence) cachedRealmObject;
        }

        Sentence realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Sentence.class);
            long pkColumnKey = columnInfo.objectIdColKey;
            String value = object.realmGet$objectId();
            long rowIndex = Table.NO_MATCH;
            // A null key is a valid key here and is searched with findFirstNull.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zalveno_obvitec_core_model_SentenceRealmProxy();
                    // Cached before update runs, so a later appearance of the same source object
                    // in this operation returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row matches the key, so copy creates one instead, even though an update was
                // asked for.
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
     * Collects all ten values, key included, in an OsObjectBuilder, creates one row from them, and
     * wraps that row with newProxyInstance.
     */
    public static Sentence copy(Realm realm, SentenceColumnInfo columnInfo, Sentence newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier result when this source object was already copied in the same
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Sentence) cachedRealmObject;
        }

        Table table = realm.getTable(Sentence.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.notationTitleColKey, newObject.realmGet$notationTitle());
        builder.addString(columnInfo.transColKey, newObject.realmGet$trans());
        builder.addDate(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());
        builder.addDate(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addString(columnInfo.createdByColKey, newObject.realmGet$createdBy());
        builder.addBoolean(columnInfo.isTrashColKey, newObject.realmGet$isTrash());
        builder.addString(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addString(columnInfo.vTagColKey, newObject.realmGet$vTag());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        com_zalveno_obvitec_core_model_SentenceRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The cache entry lets later references to newObject in the same operation reuse this
        // managed copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, Sentence object, Map<RealmModel, Long> cache) {
        // A live proxy from the same file path is not written again; its existing object key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Sentence.class);
        // The native pointer lets the static native calls below address the table directly for
        // each column.
        long tableNativePtr = table.getNativePtr();
        SentenceColumnInfo columnInfo = (SentenceColumnInfo) realm.getSchema().getColumnInfo(Sentence.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        String primaryKeyValue = object.realmGet$objectId();
        long rowIndex = Table.NO_MATCH;
        // Finds any row already holding the key, a null key included, before deciding whether to
        // create one.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Any existing row with the same key makes insert throw. insertOrUpdate is the method
            // that reuses such a row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the object key so that later references to this object in the same operation
        // resolve to this row.
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        // Null values are not written, so the column stays as the new row created it. The final
        // false marks an ordinary write, not a default-value one.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$notationTitle = object.realmGet$notationTitle();
        if (realmGet$notationTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notationTitleColKey, rowIndex, realmGet$notationTitle, false);
        }
        String realmGet$trans = object.realmGet$trans();
        if (realmGet$trans != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transColKey, rowIndex, realmGet$trans, false);
        }
        Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            // Dates are stored as milliseconds from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        }
        Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
        }
        String realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
        }
        Boolean realmGet$isTrash = object.realmGet$isTrash();
        if (realmGet$isTrash != null) {
            // The Boolean is unboxed here, which is why the null check comes first.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrashColKey, rowIndex, realmGet$isTrash, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        String realmGet$vTag = object.realmGet$vTag();
        if (realmGet$vTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vTagColKey, rowIndex, realmGet$vTag, false);
        }
        // Returns the key of the newly created row.
        return rowIndex;
    }

    /**
     * Resolves table, pointer and column info once and reuses them for every object in the
     * iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Sentence.class);
        long tableNativePtr = table.getNativePtr();
        SentenceColumnInfo columnInfo = (SentenceColumnInfo) realm.getSchema().getColumnInfo(Sentence.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        Sentence object = null;
        while (objects.hasNext()) {
            object = (Sentence) objects.next();
            // An object already in the cache was handled earlier in this operation, so it is
            // skipped rather than inserted twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy of this Realm is only recorded with its existing key; nothing
                    // is written for it.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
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
                // A duplicate key throws in the middle of the loop. This method does not undo rows
                // already written for earlier objects.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            }
            String realmGet$notationTitle = object.realmGet$notationTitle();
            if (realmGet$notationTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notationTitleColKey, rowIndex, realmGet$notationTitle, false);
            }
            String realmGet$trans = object.realmGet$trans();
            if (realmGet$trans != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transColKey, rowIndex, realmGet$trans, false);
            }
            Date realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
            }
            Date realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
            }
            String realmGet$createdBy = object.realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
            }
            Boolean realmGet$isTrash = object.realmGet$isTrash();
            if (realmGet$isTrash != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrashColKey, rowIndex, realmGet$isTrash, false);
            }
            String realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            }
            String realmGet$vTag = object.realmGet$vTag();
            if (realmGet$vTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vTagColKey, rowIndex, realmGet$vTag, false);
            }
        }
    }

    /**
     * Unlike insert, a matching key reuses the existing row, and all ten columns are written. For
     * example, an existing row a1 with trans "x", written from an object whose trans is null, ends
     * with trans null.
     */
    public static long insertOrUpdate(Realm realm, Sentence object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Sentence.class);
        long tableNativePtr = table.getNativePtr();
        SentenceColumnInfo columnInfo = (SentenceColumnInfo) realm.getSchema().getColumnInfo(Sentence.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        String primaryKeyValue = object.realmGet$objectId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A new row is created only when the key is not found. A match is reused without any
        // duplicate error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            // The else branch is needed because a reused row may still hold an old value. Skipping
            // nulls here would leave stale data.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$notationTitle = object.realmGet$notationTitle();
        if (realmGet$notationTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notationTitleColKey, rowIndex, realmGet$notationTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notationTitleColKey, rowIndex, false);
        }
        String realmGet$trans = object.realmGet$trans();
        if (realmGet$trans != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transColKey, rowIndex, realmGet$trans, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transColKey, rowIndex, false);
        }
        Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            // Dates go in as milliseconds; null clears the column.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }
        Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
        }
        String realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByColKey, rowIndex, false);
        }
        Boolean realmGet$isTrash = object.realmGet$isTrash();
        if (realmGet$isTrash != null) {
            // Unboxed only when non-null; otherwise the column is set to null.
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
        String realmGet$vTag = object.realmGet$vTag();
        if (realmGet$vTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vTagColKey, rowIndex, realmGet$vTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vTagColKey, rowIndex, false);
        }
        // Returns the key of the created or reused row.
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate rules to every object in the iterator. Table
     * lookups are done once, outside the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Sentence.class);
        long tableNativePtr = table.getNativePtr();
        SentenceColumnInfo columnInfo = (SentenceColumnInfo) realm.getSchema().getColumnInfo(Sentence.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        Sentence object = null;
        while (objects.hasNext()) {
            object = (Sentence) objects.next();
            // Objects already handled in this operation are skipped, so a source listed twice is
            // written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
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
            // Missing keys create a row and matching keys reuse one. No object in the loop raises
            // a duplicate-key error.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // Each field is written unconditionally, as a value or null, so the reused row matches
            // the object exactly.
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
            }
            String realmGet$notationTitle = object.realmGet$notationTitle();
            if (realmGet$notationTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notationTitleColKey, rowIndex, realmGet$notationTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.notationTitleColKey, rowIndex, false);
            }
            String realmGet$trans = object.realmGet$trans();
            if (realmGet$trans != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transColKey, rowIndex, realmGet$trans, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transColKey, rowIndex, false);
            }
            Date realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
            }
            Date realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
            }
            String realmGet$createdBy = object.realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByColKey, rowIndex, false);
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
            String realmGet$vTag = object.realmGet$vTag();
            if (realmGet$vTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vTagColKey, rowIndex, realmGet$vTag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vTagColKey, rowIndex, false);
            }
        }
    }

    public static Sentence createDetachedCopy(Sentence realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for null input, which ends recursion at the depth limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache pairs each managed object with its unmanaged copy and the smallest depth it
        // was met at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Sentence unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Sentence();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Sentence) cachedObject.object;
            }
            unmanagedObject = (Sentence) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast to RealmObjectProxy requires realmObject to be a managed proxy; an unmanaged
        // Sentence would throw ClassCastException here.
        final Realm frozenRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The copy is a plain Sentence, so setting objectId uses Sentence's own setter, not the
        // proxy's throwing one.
        unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$notationTitle(realmObject.realmGet$notationTitle());
        unmanagedObject.realmSet$trans(realmObject.realmGet$trans());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$createdBy(realmObject.realmGet$createdBy());
        unmanagedObject.realmSet$isTrash(realmObject.realmGet$isTrash());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$vTag(realmObject.realmGet$vTag());
        // Every field is a scalar, so the copy holds no links back to the Realm.
        return unmanagedObject;
    }

    static Sentence update(Realm realm, SentenceColumnInfo columnInfo, Sentence realmObject, Sentence newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Sentence.class);
        // The flags passed in go to the builder along with the new values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.notationTitleColKey, newObject.realmGet$notationTitle());
        builder.addString(columnInfo.transColKey, newObject.realmGet$trans());
        builder.addDate(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());
        builder.addDate(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addString(columnInfo.createdByColKey, newObject.realmGet$createdBy());
        builder.addBoolean(columnInfo.isTrashColKey, newObject.realmGet$isTrash());
        builder.addString(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addString(columnInfo.vTagColKey, newObject.realmGet$vTag());

        // Writes the collected values into the existing row that holds the same key instead of
        // creating one. The proxy passed in already points at that row, so it is returned
        // unchanged.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // The static methods use this to tell live proxies from unmanaged objects and to reach
        // their realm and row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends on where the row lives, not on its field values, so editing title or
        // any other field does not change it.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // Combines path, table name and key with the usual 17/31 scheme.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 5 gives 5 ^ 0 = 5, and a key of 2^32
        // gives 0 ^ 1 = 1.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A plain Sentence is never equal to a proxy, because the class check fails.
        if (o == null || getClass() != o.getClass()) return false;
        com_zalveno_obvitec_core_model_SentenceRealmProxy aSentence = (com_zalveno_obvitec_core_model_SentenceRealmProxy)o;

        BaseRealm otherRealm = aSentence.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        // Proxies from different Realm files are never equal, even with the same key.
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        // A frozen and a live view of the same row count as different objects.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Objects at different Realm versions are unequal even when they point at the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSentence.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Identity is the object key within the table. Field values are never compared.
        if (proxyState.getRow$realm().getObjectKey() != aSentence.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
