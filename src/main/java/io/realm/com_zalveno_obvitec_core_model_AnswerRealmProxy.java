/*
 * Maps Answer objects onto rows of the "Answer" table in a Realm database by overriding each
 * realmGet$ and realmSet$ accessor so that it reads from or writes to a native row through the
 * column keys held in AnswerColumnInfo. Static helpers create or update rows from a JSONObject or
 * a JsonReader stream, copy unmanaged objects in (copyOrUpdate, copy, update), write rows directly
 * through native table calls (insert, insertOrUpdate), and copy managed rows back out to plain
 * objects (createDetachedCopy). A proxy gets its realm, row and column info from the thread-local
 * BaseRealm.objectContext, which each construction site in this class sets just before `new` and
 * clears right after. objectId is the primary key: it is fixed when the row is created, and
 * lookups on it decide whether an existing row is reused or a duplicate is rejected. equals and
 * hashCode identify a proxy by database path, table name and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zalveno.obvitec.core.model.Answer;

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
 * Subclass of Answer whose instances stand for one stored row; the accessor overrides go to that
 * row instead of to plain fields, and the static members are the per-class entry points for JSON
 * import, copying, bulk insertion and detaching.
 */
@SuppressWarnings("all")
public class com_zalveno_obvitec_core_model_AnswerRealmProxy extends Answer
        implements RealmObjectProxy {

    /**
     * Holds the column key of each of the 15 persisted properties, resolved by name from the live
     * schema, so the accessors and the native writers below address columns by these keys instead
     * of by fixed positions.
     */
    static final class AnswerColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column; createOrUpdateUsingJsonObject, copyOrUpdate, insert and
         * insertOrUpdate all search this column to find an existing row.
         */
        long objectIdColKey;
        /**
         * Each of the remaining keys addresses the persisted property of the same name and is only
         * meaningful for the schema it was read from.
         */
        long targetTypeColKey;
        long targetIdColKey;
        long updatedAtColKey;
        long collectedNumColKey;
        long contentUpdatedAtColKey;
        long contentColKey;
        long excerptColKey;
        long createdAtColKey;
        long createdByColKey;
        long viewedNumColKey;
        long likedNumColKey;
        long statusColKey;
        long updatedByColKey;
        long isTrashColKey;

        /**
         * Each call passes the same name twice, as the Java field name and as the stored column
         * name, because no property is renamed; the 15 passed to super matches the number of
         * addColumnDetails calls.
         */
        AnswerColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Answer");
            this.objectIdColKey = this.addColumnDetails("objectId", "objectId", objectSchemaInfo);
            this.targetTypeColKey = this.addColumnDetails("targetType", "targetType", objectSchemaInfo);
            this.targetIdColKey = this.addColumnDetails("targetId", "targetId", objectSchemaInfo);
            this.updatedAtColKey = this.addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.collectedNumColKey = this.addColumnDetails("collectedNum", "collectedNum", objectSchemaInfo);
            this.contentUpdatedAtColKey = this.addColumnDetails("contentUpdatedAt", "contentUpdatedAt", objectSchemaInfo);
            this.contentColKey = this.addColumnDetails("content", "content", objectSchemaInfo);
            this.excerptColKey = this.addColumnDetails("excerpt", "excerpt", objectSchemaInfo);
            this.createdAtColKey = this.addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.createdByColKey = this.addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.viewedNumColKey = this.addColumnDetails("viewedNum", "viewedNum", objectSchemaInfo);
            this.likedNumColKey = this.addColumnDetails("likedNum", "likedNum", objectSchemaInfo);
            this.statusColKey = this.addColumnDetails("status", "status", objectSchemaInfo);
            this.updatedByColKey = this.addColumnDetails("updatedBy", "updatedBy", objectSchemaInfo);
            this.isTrashColKey = this.addColumnDetails("isTrash", "isTrash", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes over its own state along with the mutable flag,
         * and copy(src, this) then fills the 15 keys of this subclass.
         */
        AnswerColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AnswerColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AnswerColumnInfo src = (AnswerColumnInfo) rawSrc;
            final AnswerColumnInfo dst = (AnswerColumnInfo) rawDst;
            dst.objectIdColKey = src.objectIdColKey;
            dst.targetTypeColKey = src.targetTypeColKey;
            dst.targetIdColKey = src.targetIdColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.collectedNumColKey = src.collectedNumColKey;
            dst.contentUpdatedAtColKey = src.contentUpdatedAtColKey;
            dst.contentColKey = src.contentColKey;
            dst.excerptColKey = src.excerptColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.createdByColKey = src.createdByColKey;
            dst.viewedNumColKey = src.viewedNumColKey;
            dst.likedNumColKey = src.likedNumColKey;
            dst.statusColKey = src.statusColKey;
            dst.updatedByColKey = src.updatedByColKey;
            dst.isTrashColKey = src.isTrashColKey;
        }
    }

    /**
     * Passed as the public-name argument of every builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Resolved column keys for the schema of the Realm this proxy belongs to; set only in
     * realm$injectObjectContext.
     */
    private AnswerColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row; null until realm$injectObjectContext runs, and every
     * accessor dereferences it.
     */
    private ProxyState<Answer> proxyState;

    /**
     * proxyState must already be set when this body runs, which depends on
     * realm$injectObjectContext having picked up a prepared BaseRealm.objectContext; marking
     * construction finished ends the phase in which setters drop values or write them as defaults.
     */
    com_zalveno_obvitec_core_model_AnswerRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AnswerColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Answer>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$objectId() {
        // Every getter first runs checkIfValid on the owning Realm, which rejects a closed Realm
        // or use from the wrong thread before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // objectId is declared as a nullable primary key in createExpectedObjectSchemaInfo, so
        // this can return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectIdColKey);
    }

    @Override
    public void realmSet$objectId(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'objectId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$targetType() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored long is narrowed to int, keeping only the low 32 bits: 7 reads back as 7,
        // while 4294967303 (2^32 + 7), if ever stored, would read as 7 too.
        return (int) proxyState.getRow$realm().getLong(columnInfo.targetTypeColKey);
    }

    @Override
    public void realmSet$targetType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The table-level setter needs the row's object key to address the row.
            row.getTable().setLong(columnInfo.targetTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The int is widened to long for the integer column, so every int value is stored exactly.
        proxyState.getRow$realm().setLong(columnInfo.targetTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$targetId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.targetIdColKey);
    }

    @Override
    public void realmSet$targetId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true marks the null as a default value, the same as the non-null
                // branch.
                row.getTable().setNull(columnInfo.targetIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.targetIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.targetIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.targetIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // A null Date column is reported as null before getDate is called, so callers never get a
        // Date for an empty column.
        if (proxyState.getRow$realm().isNull(columnInfo.updatedAtColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.updatedAtColKey);
    }

    @Override
    public void realmSet$updatedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, null clears the column and any other Date replaces the stored
        // timestamp.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.updatedAtColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$collectedNum() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored long the same way as targetType.
        return (int) proxyState.getRow$realm().getLong(columnInfo.collectedNumColKey);
    }

    @Override
    public void realmSet$collectedNum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Written as a default only when the context allows defaults; otherwise the early
            // return above keeps the row's value.
            row.getTable().setLong(columnInfo.collectedNumColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.collectedNumColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$contentUpdatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // Null check first, so an unset contentUpdatedAt reads as null.
        if (proxyState.getRow$realm().isNull(columnInfo.contentUpdatedAtColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.contentUpdatedAtColKey);
    }

    @Override
    public void realmSet$contentUpdatedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentUpdatedAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.contentUpdatedAtColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentUpdatedAtColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.contentUpdatedAtColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column; the row's stored null comes back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentColKey);
    }

    @Override
    public void realmSet$content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.contentColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contentColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$excerpt() {
        proxyState.getRealm$realm().checkIfValid();
        // excerpt is read independently of content; nothing here keeps the two consistent.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.excerptColKey);
    }

    @Override
    public void realmSet$excerpt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.excerptColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.excerptColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.excerptColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.excerptColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        // A null createdAt is returned as null rather than as a Date.
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdAtColKey);
    }

    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.createdAtColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        // Plain nullable string read.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdByColKey);
    }

    @Override
    public void realmSet$createdBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createdByColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdByColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdByColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$viewedNum() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from long to int, keeping the low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.viewedNumColKey);
    }

    @Override
    public void realmSet$viewedNum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.viewedNumColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Stores the value exactly as given; nothing here prevents a negative count.
        proxyState.getRow$realm().setLong(columnInfo.viewedNumColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$likedNum() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from long to int, as for the other counters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.likedNumColKey);
    }

    @Override
    public void realmSet$likedNum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.likedNumColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.likedNumColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        // status is stored as free text; nothing here limits which strings are accepted.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$updatedBy() {
        proxyState.getRealm$realm().checkIfValid();
        // Plain nullable string read.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updatedByColKey);
    }

    @Override
    public void realmSet$updatedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedByColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.updatedByColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedByColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.updatedByColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isTrash() {
        proxyState.getRealm$realm().checkIfValid();
        // isTrash is a nullable Boolean column with three states; the null check returns null for
        // the unset state before getBoolean is reached.
        if (proxyState.getRow$realm().isNull(columnInfo.isTrashColKey)) {
            return null;
        }
        // getBoolean returns a primitive that is boxed for the Boolean return type.
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTrashColKey);
    }

    @Override
    public void realmSet$isTrash(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true flags the write as a default, the same as the boolean branch
                // below it.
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments after the name: false for not embedded, then 15 persisted and 0 computed
        // properties, which must match the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Answer", false, 15, 0);
        // Flags after the type are primary key, indexed and required. Only objectId is the primary
        // key, and it is not required, so a null objectId is allowed.
        builder.addPersistedProperty(NO_ALIAS, "objectId", RealmFieldType.STRING, true, false, false);
        // The four integer columns are the only required ones, which is why the JSON importers
        // reject null for exactly targetType, collectedNum, viewedNum and likedNum.
        builder.addPersistedProperty(NO_ALIAS, "targetType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "targetId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updatedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "collectedNum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "contentUpdatedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "excerpt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "createdAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "viewedNum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "likedNum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updatedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isTrash", RealmFieldType.BOOLEAN, false, false, false);
        // Every other property is optional, so the setters and the insert paths give them a null
        // branch.
        return builder.build();
    }

    /**
     * Returns the instance built once at class load; callers share it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The keys come from the given schema, so the result only suits Realms using that schema.
     */
    public static AnswerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AnswerColumnInfo(schemaInfo);
    }

    /**
     * Same name used as the object schema name in createExpectedObjectSchemaInfo and in the
     * AnswerColumnInfo lookup.
     */
    public static String getSimpleClassName() {
        return "Answer";
    }

    /**
     * Exposes the stored class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Answer";
    }

    @SuppressWarnings("cast")
    public static Answer createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_zalveno_obvitec_core_model_AnswerRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Answer.class);
            final AnswerColumnInfo columnInfo = (AnswerColumnInfo) realm.getSchema().getColumnInfo(Answer.class);
            long pkColumnKey = columnInfo.objectIdColKey;
            long colKey = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so with
            // update true and no objectId in the JSON, the search looks for a row whose objectId
            // is null. If one exists it is updated; if not, the missing key makes the code below
            // throw.
            if (json.isNull("objectId")) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, json.getString("objectId"));
            }
            // colKey holds the object key of the matching row, or NO_MATCH when none exists.
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context stays set only while the proxy is constructed; the finally block
                // clears it even if construction throws, so a later proxy on this thread cannot
                // pick up this row.
                try {
                    // Passing false means values assigned during construction are dropped instead
                    // of written to the found row.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(Answer.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zalveno_obvitec_core_model_AnswerRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A row is created only when objectId is present; an explicit null creates the row
            // with a null primary key, and a missing key throws before any row exists.
            if (json.has("objectId")) {
                if (json.isNull("objectId")) {
                    obj = (io.realm.com_zalveno_obvitec_core_model_AnswerRealmProxy) realm.createObjectInternal(Answer.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_zalveno_obvitec_core_model_AnswerRealmProxy) realm.createObjectInternal(Answer.class, json.getString("objectId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
            }
        }
        // A present but null required integer throws IllegalArgumentException; fields set earlier
        // in this method stay set on the object.
        if (json.has("targetType")) {
            if (json.isNull("targetType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'targetType' to null.");
            } else {
                // JSONObject.getInt also accepts numeric strings, so "3" stores 3; a non-numeric
                // value throws JSONException.
                obj.realmSet$targetType((int) json.getInt("targetType"));
            }
        }
        // Absent targetId leaves the column unchanged; explicit null clears it.
        if (json.has("targetId")) {
            if (json.isNull("targetId")) {
                obj.realmSet$targetId(null);
            } else {
                obj.realmSet$targetId((java.lang.String) json.getString("targetId"));
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                obj.realmSet$updatedAt(null);
            } else {
                // Dates may arrive as a string, parsed by JsonUtils.stringToDate, or as a number
                // taken as milliseconds since the epoch: 1000 becomes one second after
                // 1970-01-01T00:00:00Z. Negative numbers are stored as given, unlike in
                // createUsingJsonStream.
                Object timestamp = json.get("updatedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$updatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$updatedAt(new Date(json.getLong("updatedAt")));
                }
            }
        }
        // Same null rule as targetType.
        if (json.has("collectedNum")) {
            if (json.isNull("collectedNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'collectedNum' to null.");
            } else {
                obj.realmSet$collectedNum((int) json.getInt("collectedNum"));
            }
        }
        if (json.has("contentUpdatedAt")) {
            if (json.isNull("contentUpdatedAt")) {
                obj.realmSet$contentUpdatedAt(null);
            } else {
                // Same string-or-number handling as updatedAt.
                Object timestamp = json.get("contentUpdatedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$contentUpdatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$contentUpdatedAt(new Date(json.getLong("contentUpdatedAt")));
                }
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                obj.realmSet$content(null);
            } else {
                obj.realmSet$content((java.lang.String) json.getString("content"));
            }
        }
        if (json.has("excerpt")) {
            if (json.isNull("excerpt")) {
                obj.realmSet$excerpt(null);
            } else {
                obj.realmSet$excerpt((java.lang.String) json.getString("excerpt"));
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
                obj.realmSet$createdBy((java.lang.String) json.getString("createdBy"));
            }
        }
        // Null for a required counter throws; absence simply skips it.
        if (json.has("viewedNum")) {
            if (json.isNull("viewedNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'viewedNum' to null.");
            } else {
                obj.realmSet$viewedNum((int) json.getInt("viewedNum"));
            }
        }
        if (json.has("likedNum")) {
            if (json.isNull("likedNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'likedNum' to null.");
            } else {
                obj.realmSet$likedNum((int) json.getInt("likedNum"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.realmSet$status(null);
            } else {
                obj.realmSet$status((java.lang.String) json.getString("status"));
            }
        }
        if (json.has("updatedBy")) {
            if (json.isNull("updatedBy")) {
                obj.realmSet$updatedBy(null);
            } else {
                obj.realmSet$updatedBy((java.lang.String) json.getString("updatedBy"));
            }
        }
        // getBoolean also accepts the strings "true" and "false" in any case, as org.json does.
        if (json.has("isTrash")) {
            if (json.isNull("isTrash")) {
                obj.realmSet$isTrash(null);
            } else {
                obj.realmSet$isTrash((boolean) json.getBoolean("isTrash"));
            }
        }
        // The returned object is the managed proxy, bound to the created or found row.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Answer createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final Answer obj = new Answer();
        reader.beginObject();
        // Tracks whether objectId appeared at all, with either a value or null, so the check after
        // the loop works whatever order the keys arrive in.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("objectId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$objectId((java.lang.String) reader.nextString());
                    foundPrimaryKey = true;
                } else {
                    // skipValue consumes the null token so the reader can move on to the next
                    // name.
                    reader.skipValue();
                    obj.realmSet$objectId(null);
                    foundPrimaryKey = true;
                }
            } else if (name.equals("targetType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$targetType((int) reader.nextInt());
                } else {
                    // The null is consumed before throwing; the reader is left inside the object,
                    // and nothing has been written.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'targetType' to null.");
                }
            } else if (name.equals("targetId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$targetId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$targetId(null);
                }
            } else if (name.equals("updatedAt")) {
                // Each Date field accepts null, a number as epoch milliseconds, or any other token
                // read as a string and parsed by JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Negative numbers are ignored, leaving the field as the new Answer holds it:
                    // -1 or -5 is skipped, 0 becomes the epoch and 1000 one second after it.
                    if (timestamp > -1) {
                        obj.realmSet$updatedAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$updatedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("collectedNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$collectedNum((int) reader.nextInt());
                } else {
                    // Null in a required counter throws after the token is consumed.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'collectedNum' to null.");
                }
            } else if (name.equals("contentUpdatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$contentUpdatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same negative-timestamp rule as updatedAt.
                    if (timestamp > -1) {
                        obj.realmSet$contentUpdatedAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$contentUpdatedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("content")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$content((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$content(null);
                }
            } else if (name.equals("excerpt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$excerpt((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$excerpt(null);
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same negative-timestamp rule; createdAt is otherwise set like any other
                    // Date.
                    if (timestamp > -1) {
                        obj.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$createdAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$createdBy((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$createdBy(null);
                }
            } else if (name.equals("viewedNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$viewedNum((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'viewedNum' to null.");
                }
            } else if (name.equals("likedNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$likedNum((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'likedNum' to null.");
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$status((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$status(null);
                }
            } else if (name.equals("updatedBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$updatedBy((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$updatedBy(null);
                }
            } else if (name.equals("isTrash")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean needs a JSON boolean token; a quoted "true" makes JsonReader
                    // throw IllegalStateException.
                    obj.realmSet$isTrash((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isTrash(null);
                }
            } else {
                // Unknown names are skipped along with their whole value, nested objects and
                // arrays included, so extra keys do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a stream without objectId still
        // pays for parsing before it is rejected.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
        }
        // Writes the parsed object, updating the row with the same objectId if one exists.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed Answer for the given object: a live proxy already in this Realm file as
     * is, an earlier result from cache, the existing row updated by update when update is true and
     * the objectId matches, and otherwise a new row from copy.
     */
    public static Answer copyOrUpdate(Realm realm, AnswerColumnInfo columnInfo, Answer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live object tied to a Realm on another thread is rejected outright, before any
                // path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file means the object is already managed here, so it is returned without
                // any write.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results within one copy operation, so an object
        // reached twice yields one managed object and one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Answer) cachedRealmObject;
        }
        Answer realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Answer.class);
            long pkColumnKey = columnInfo.objectIdColKey;
            long colKey = Table.NO_MATCH;
            // The primary key of the source object decides the lookup; null is searched with
            // findFirstNull, since a null objectId is allowed.
            Object value = object.realmGet$objectId();
            if (value == null) {
                colKey = table.findFirstNull(pkColumnKey);
            } else  {
                colKey = table.findFirstString(pkColumnKey, (String) value);
            }
            // With no matching row, the request falls back to a plain copy even though update was
            // asked for.
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try  {
                    // false keeps construction-time assignments from touching the found row; the
                    // finally block below clears the context whatever happens.
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_zalveno_obvitec_core_model_AnswerRealmProxy();
                    // Cached before update runs, so a later visit to the same source during this
                    // operation gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally  {
                    objectContext.clear();
                }
            }
        }
        // update overwrites all columns of the found row; copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all 15 values of newObject, including its objectId, and returns a
     * proxy bound to it; the cache check returns an earlier copy of the same source instead.
     */
    public static Answer copy(Realm realm, AnswerColumnInfo columnInfo, Answer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Answer) cachedRealmObject;
        }
        Table table = realm.getTable(Answer.class);
        // The import flags are handed to the builder, which applies them when the row is written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        // Primitive counters are always written; nullable values such as targetId pass their null
        // through to the builder.
        builder.addInteger(columnInfo.targetTypeColKey, newObject.realmGet$targetType());
        builder.addString(columnInfo.targetIdColKey, newObject.realmGet$targetId());
        builder.addDate(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());
        builder.addInteger(columnInfo.collectedNumColKey, newObject.realmGet$collectedNum());
        builder.addDate(columnInfo.contentUpdatedAtColKey, newObject.realmGet$contentUpdatedAt());
        builder.addString(columnInfo.contentColKey, newObject.realmGet$content());
        builder.addString(columnInfo.excerptColKey, newObject.realmGet$excerpt());
        builder.addDate(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addString(columnInfo.createdByColKey, newObject.realmGet$createdBy());
        builder.addInteger(columnInfo.viewedNumColKey, newObject.realmGet$viewedNum());
        builder.addInteger(columnInfo.likedNumColKey, newObject.realmGet$likedNum());
        builder.addString(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addString(columnInfo.updatedByColKey, newObject.realmGet$updatedBy());
        builder.addBoolean(columnInfo.isTrashColKey, newObject.realmGet$isTrash());

        // Create the underlying object and cache it
        com_zalveno_obvitec_core_model_AnswerRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded so that the same source copied again in this operation maps to this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight through native table calls and returns its object key; no proxy
     * is created. A live proxy already in this file is not written again, and its existing key is
     * returned.
     */
    public static long insert(Realm realm, Answer object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = ((RealmObjectProxy) object);
            // Only live proxies whose Realm has the same path qualify; unmanaged objects, frozen
            // proxies and proxies from other files are inserted as new rows.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Answer.class);
        long tableNativePtr = table.getNativePtr();
        AnswerColumnInfo columnInfo = (AnswerColumnInfo) realm.getSchema().getColumnInfo(Answer.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        long colKey = Table.NO_MATCH;
        Object value = object.realmGet$objectId();
        if (value == null) {
            colKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            colKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)value);
        }
        // Stays NO_MATCH only on the duplicate branch, which does not return normally.
        long rowIndex = Table.NO_MATCH;
        if (colKey == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        } else {
            // An existing row with the same objectId, null included, aborts the insert with a
            // duplicate primary key exception before any field is written.
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // The cache maps the object to its new key, which callers use to avoid inserting it again.
        cache.put(object, rowIndex);
        long nativePtr = table.getNativePtr();
        // The final false marks a normal write, not a default value.
        Table.nativeSetLong(nativePtr, columnInfo.targetTypeColKey, rowIndex, object.realmGet$targetType(), false);
        String realmGet$targetId = object.realmGet$targetId();
        // Null values are skipped rather than written, so those columns keep the initial value of
        // the freshly created row.
        if (realmGet$targetId != null) {
            Table.nativeSetString(nativePtr, columnInfo.targetIdColKey, rowIndex, realmGet$targetId, false);
        }
        Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(nativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        }
        // Required counters are written unconditionally.
        Table.nativeSetLong(nativePtr, columnInfo.collectedNumColKey, rowIndex, object.realmGet$collectedNum(), false);
        Date realmGet$contentUpdatedAt = object.realmGet$contentUpdatedAt();
        if (realmGet$contentUpdatedAt != null) {
            Table.nativeSetTimestamp(nativePtr, columnInfo.contentUpdatedAtColKey, rowIndex, realmGet$contentUpdatedAt.getTime(), false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(nativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
        }
        String realmGet$excerpt = object.realmGet$excerpt();
        if (realmGet$excerpt != null) {
            Table.nativeSetString(nativePtr, columnInfo.excerptColKey, rowIndex, realmGet$excerpt, false);
        }
        Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(nativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
        }
        String realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(nativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
        }
        // Both remaining counters are written without null checks, as they are primitive ints.
        Table.nativeSetLong(nativePtr, columnInfo.viewedNumColKey, rowIndex, object.realmGet$viewedNum(), false);
        Table.nativeSetLong(nativePtr, columnInfo.likedNumColKey, rowIndex, object.realmGet$likedNum(), false);
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(nativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        String realmGet$updatedBy = object.realmGet$updatedBy();
        if (realmGet$updatedBy != null) {
            Table.nativeSetString(nativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
        }
        // Null isTrash is skipped like the other nullable columns.
        Boolean realmGet$isTrash = object.realmGet$isTrash();
        if (realmGet$isTrash != null) {
            Table.nativeSetBoolean(nativePtr, columnInfo.isTrashColKey, rowIndex, realmGet$isTrash, false);
        }
        // The key of the newly created row.
        return rowIndex;
    }

    /**
     * Batch form of insert: looks up the table, native pointer and column info once, then applies
     * the same per-object rules to each element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Answer.class);
        long tableNativePtr = table.getNativePtr();
        AnswerColumnInfo columnInfo = (AnswerColumnInfo) realm.getSchema().getColumnInfo(Answer.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        Answer object = null;
        while (objects.hasNext()) {
            // Every element must be an Answer, or this cast throws ClassCastException.
            object = (Answer) objects.next();
            // An object already recorded in the cache is skipped, so the same instance appearing
            // twice is inserted once instead of failing on its own primary key.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = ((RealmObjectProxy) object);
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from this file are recorded with their existing key and not
                    // written again.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long colKey = Table.NO_MATCH;
            Object value = object.realmGet$objectId();
            if (value == null) {
                colKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                colKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)value);
            }
            long rowIndex = Table.NO_MATCH;
            if (colKey == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
            } else {
                // A second, different object with an objectId already stored, including one
                // inserted earlier in this same batch, aborts the whole loop here.
                Table.throwDuplicatePrimaryKeyException(value);
            }
            // Cached before the field writes, matching the single-object insert.
            cache.put(object, rowIndex);
            long nativePtr = table.getNativePtr();
            Table.nativeSetLong(nativePtr, columnInfo.targetTypeColKey, rowIndex, object.realmGet$targetType(), false);
            // Null nullable values are skipped, as new rows need no clearing.
            String realmGet$targetId = object.realmGet$targetId();
            if (realmGet$targetId != null) {
                Table.nativeSetString(nativePtr, columnInfo.targetIdColKey, rowIndex, realmGet$targetId, false);
            }
            Date realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetTimestamp(nativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.collectedNumColKey, rowIndex, object.realmGet$collectedNum(), false);
            Date realmGet$contentUpdatedAt = object.realmGet$contentUpdatedAt();
            if (realmGet$contentUpdatedAt != null) {
                Table.nativeSetTimestamp(nativePtr, columnInfo.contentUpdatedAtColKey, rowIndex, realmGet$contentUpdatedAt.getTime(), false);
            }
            String realmGet$content = object.realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(nativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
            }
            String realmGet$excerpt = object.realmGet$excerpt();
            if (realmGet$excerpt != null) {
                Table.nativeSetString(nativePtr, columnInfo.excerptColKey, rowIndex, realmGet$excerpt, false);
            }
            Date realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(nativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
            }
            String realmGet$createdBy = object.realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(nativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.viewedNumColKey, rowIndex, object.realmGet$viewedNum(), false);
            Table.nativeSetLong(nativePtr, columnInfo.likedNumColKey, rowIndex, object.realmGet$likedNum(), false);
            String realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(nativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            }
            String realmGet$updatedBy = object.realmGet$updatedBy();
            if (realmGet$updatedBy != null) {
                Table.nativeSetString(nativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
            }
            Boolean realmGet$isTrash = object.realmGet$isTrash();
            if (realmGet$isTrash != null) {
                Table.nativeSetBoolean(nativePtr, columnInfo.isTrashColKey, rowIndex, realmGet$isTrash, false);
            }
        }
    }

    /**
     * Like insert, except that a row with the same objectId is reused and overwritten instead of
     * causing a duplicate error; returns the object key of the row written.
     */
    public static long insertOrUpdate(Realm realm, Answer object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = ((RealmObjectProxy) object);
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Answer.class);
        long tableNativePtr = table.getNativePtr();
        AnswerColumnInfo columnInfo = (AnswerColumnInfo) realm.getSchema().getColumnInfo(Answer.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        long colKey = Table.NO_MATCH;
        Object value = object.realmGet$objectId();
        if (value == null) {
            colKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            colKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)value);
        }
        // Starts as the found row's key and is replaced only when a new row has to be created.
        long rowIndex = colKey;
        if (colKey == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        }
        // Cached whether the row was new or reused.
        cache.put(object, rowIndex);
        long nativePtr = table.getNativePtr();
        Table.nativeSetLong(nativePtr, columnInfo.targetTypeColKey, rowIndex, object.realmGet$targetType(), false);
        String realmGet$targetId = object.realmGet$targetId();
        if (realmGet$targetId != null) {
            Table.nativeSetString(nativePtr, columnInfo.targetIdColKey, rowIndex, realmGet$targetId, false);
        } else {
            // Unlike insert, null is written explicitly because a reused row may still hold an
            // older value; every nullable column below gets the same else branch.
            Table.nativeSetNull(nativePtr, columnInfo.targetIdColKey, rowIndex, false);
        }
        Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(nativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }
        // Counters are overwritten unconditionally on reused rows as well.
        Table.nativeSetLong(nativePtr, columnInfo.collectedNumColKey, rowIndex, object.realmGet$collectedNum(), false);
        Date realmGet$contentUpdatedAt = object.realmGet$contentUpdatedAt();
        if (realmGet$contentUpdatedAt != null) {
            Table.nativeSetTimestamp(nativePtr, columnInfo.contentUpdatedAtColKey, rowIndex, realmGet$contentUpdatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.contentUpdatedAtColKey, rowIndex, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(nativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.contentColKey, rowIndex, false);
        }
        String realmGet$excerpt = object.realmGet$excerpt();
        if (realmGet$excerpt != null) {
            Table.nativeSetString(nativePtr, columnInfo.excerptColKey, rowIndex, realmGet$excerpt, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.excerptColKey, rowIndex, false);
        }
        Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(nativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.createdAtColKey, rowIndex, false);
        }
        String realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(nativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.createdByColKey, rowIndex, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.viewedNumColKey, rowIndex, object.realmGet$viewedNum(), false);
        Table.nativeSetLong(nativePtr, columnInfo.likedNumColKey, rowIndex, object.realmGet$likedNum(), false);
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(nativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        String realmGet$updatedBy = object.realmGet$updatedBy();
        if (realmGet$updatedBy != null) {
            Table.nativeSetString(nativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.updatedByColKey, rowIndex, false);
        }
        Boolean realmGet$isTrash = object.realmGet$isTrash();
        if (realmGet$isTrash != null) {
            Table.nativeSetBoolean(nativePtr, columnInfo.isTrashColKey, rowIndex, realmGet$isTrash, false);
        } else {
            // After this, every column of the row reflects the given object, so nothing from the
            // previous row state survives.
            Table.nativeSetNull(nativePtr, columnInfo.isTrashColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing the table lookups across all elements and skipping
     * objects already in the cache or already managed in this file.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Answer.class);
        long tableNativePtr = table.getNativePtr();
        AnswerColumnInfo columnInfo = (AnswerColumnInfo) realm.getSchema().getColumnInfo(Answer.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        Answer object = null;
        while (objects.hasNext()) {
            object = (Answer) objects.next();
            // Skips instances already handled in this batch or in an earlier call sharing the
            // cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = ((RealmObjectProxy) object);
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this file keeps its row; only its key is recorded.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long colKey = Table.NO_MATCH;
            Object value = object.realmGet$objectId();
            if (value == null) {
                colKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                colKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)value);
            }
            // Found rows are overwritten in place; missing ones are created with the object's
            // primary key.
            long rowIndex = colKey;
            if (colKey == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
            }
            cache.put(object, rowIndex);
            long nativePtr = table.getNativePtr();
            Table.nativeSetLong(nativePtr, columnInfo.targetTypeColKey, rowIndex, object.realmGet$targetType(), false);
            String realmGet$targetId = object.realmGet$targetId();
            if (realmGet$targetId != null) {
                Table.nativeSetString(nativePtr, columnInfo.targetIdColKey, rowIndex, realmGet$targetId, false);
            } else {
                // Explicit null so a reused row loses any earlier targetId.
                Table.nativeSetNull(nativePtr, columnInfo.targetIdColKey, rowIndex, false);
            }
            Date realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetTimestamp(nativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.updatedAtColKey, rowIndex, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.collectedNumColKey, rowIndex, object.realmGet$collectedNum(), false);
            Date realmGet$contentUpdatedAt = object.realmGet$contentUpdatedAt();
            if (realmGet$contentUpdatedAt != null) {
                Table.nativeSetTimestamp(nativePtr, columnInfo.contentUpdatedAtColKey, rowIndex, realmGet$contentUpdatedAt.getTime(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.contentUpdatedAtColKey, rowIndex, false);
            }
            String realmGet$content = object.realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(nativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.contentColKey, rowIndex, false);
            }
            String realmGet$excerpt = object.realmGet$excerpt();
            if (realmGet$excerpt != null) {
                Table.nativeSetString(nativePtr, columnInfo.excerptColKey, rowIndex, realmGet$excerpt, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.excerptColKey, rowIndex, false);
            }
            Date realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(nativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.createdAtColKey, rowIndex, false);
            }
            String realmGet$createdBy = object.realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(nativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.createdByColKey, rowIndex, false);
            }
            // Counters overwrite whatever the reused row held.
            Table.nativeSetLong(nativePtr, columnInfo.viewedNumColKey, rowIndex, object.realmGet$viewedNum(), false);
            Table.nativeSetLong(nativePtr, columnInfo.likedNumColKey, rowIndex, object.realmGet$likedNum(), false);
            String realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(nativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.statusColKey, rowIndex, false);
            }
            String realmGet$updatedBy = object.realmGet$updatedBy();
            if (realmGet$updatedBy != null) {
                Table.nativeSetString(nativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.updatedByColKey, rowIndex, false);
            }
            Boolean realmGet$isTrash = object.realmGet$isTrash();
            if (realmGet$isTrash != null) {
                Table.nativeSetBoolean(nativePtr, columnInfo.isTrashColKey, rowIndex, realmGet$isTrash, false);
            } else {
                // Clears isTrash on reused rows when the object holds null.
                Table.nativeSetNull(nativePtr, columnInfo.isTrashColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed Answer into a plain Answer. currentDepth and maxDepth bound the traversal,
     * and the cache keeps one unmanaged copy per managed object together with the shallowest depth
     * at which it was filled.
     */
    public static Answer createDetachedCopy(Answer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Too deep or no object gives null: with maxDepth 0, depth 0 is copied while depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Answer unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Answer();
            // The new copy is cached before its fields are filled, recording the depth at which it
            // was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Answer)cachedObject.object;
            }
            unmanagedObject = (Answer)cachedObject.object;
            // Example: an object first reached at depth 3 and again at depth 1 keeps the same
            // instance, now refilled, and minDepth drops to 1; a later visit at depth 2 returns it
            // untouched.
            cachedObject.minDepth = currentDepth;
        }
        Answer unmanagedCopy = unmanagedObject;
        Answer realmSource = realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All 15 properties are scalar values, so depth decides only whether this object is
        // copied, not how much of it.
        unmanagedCopy.realmSet$objectId(realmSource.realmGet$objectId());
        unmanagedCopy.realmSet$targetType(realmSource.realmGet$targetType());
        unmanagedCopy.realmSet$targetId(realmSource.realmGet$targetId());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedCopy.realmSet$collectedNum(realmSource.realmGet$collectedNum());
        unmanagedCopy.realmSet$contentUpdatedAt(realmSource.realmGet$contentUpdatedAt());
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());
        unmanagedCopy.realmSet$excerpt(realmSource.realmGet$excerpt());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$viewedNum(realmSource.realmGet$viewedNum());
        unmanagedCopy.realmSet$likedNum(realmSource.realmGet$likedNum());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$updatedBy(realmSource.realmGet$updatedBy());
        unmanagedCopy.realmSet$isTrash(realmSource.realmGet$isTrash());

        // The instance that is also held in the cache.
        return unmanagedObject;
    }

    /**
     * Sets the thread-local context to the given row, constructs the proxy that reads that
     * context, and then clears it so the next construction on this thread starts from an empty
     * context.
     */
    static com_zalveno_obvitec_core_model_AnswerRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false means construction-time assignments are dropped instead of written to the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Answer.class), false, Collections.<String>emptyList());
        com_zalveno_obvitec_core_model_AnswerRealmProxy obj = new io.realm.com_zalveno_obvitec_core_model_AnswerRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values, including the
     * objectId, which matches the row that copyOrUpdate found, and returns realmObject itself.
     */
    static Answer update(Realm realm, AnswerColumnInfo columnInfo, Answer realmObject, Answer newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Answer.class);
        // A fresh builder holds the new values; nothing is written until
        // updateExistingTopLevelObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        // Nullable values pass their nulls through, so a null in newObject clears the stored
        // column.
        builder.addInteger(columnInfo.targetTypeColKey, newObject.realmGet$targetType());
        builder.addString(columnInfo.targetIdColKey, newObject.realmGet$targetId());
        builder.addDate(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());
        builder.addInteger(columnInfo.collectedNumColKey, newObject.realmGet$collectedNum());
        builder.addDate(columnInfo.contentUpdatedAtColKey, newObject.realmGet$contentUpdatedAt());
        builder.addString(columnInfo.contentColKey, newObject.realmGet$content());
        builder.addString(columnInfo.excerptColKey, newObject.realmGet$excerpt());
        builder.addDate(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addString(columnInfo.createdByColKey, newObject.realmGet$createdBy());
        builder.addInteger(columnInfo.viewedNumColKey, newObject.realmGet$viewedNum());
        builder.addInteger(columnInfo.likedNumColKey, newObject.realmGet$likedNum());
        builder.addString(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addString(columnInfo.updatedByColKey, newObject.realmGet$updatedBy());
        builder.addBoolean(columnInfo.isTrashColKey, newObject.realmGet$isTrash());

        // Writes the collected values onto the existing object; realmObject is already bound to
        // that row, so no new proxy is needed.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal; a plain Answer with the same
        // values never is.
        if (o == null || getClass() != o.getClass()) return false;

        com_zalveno_obvitec_core_model_AnswerRealmProxy aAnswer = (com_zalveno_obvitec_core_model_AnswerRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAnswer.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Proxies from different database files are never equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different database versions are not equal, even for the same row;
        // hashCode ignores version, which stays consistent because equal proxies always share
        // path, table and key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAnswer.proxyState.getRow$realm().getTable().getName();
        // A matching table name is needed as well, because object keys are only unique within one
        // table.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        // Same file, state, version and table: equality now depends only on the object key.
        return proxyState.getRow$realm().getObjectKey() == aAnswer.proxyState.getRow$realm().getObjectKey();
    }
}
