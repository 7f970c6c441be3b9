package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zalveno.obvitec.core.model.Wort;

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

@SuppressWarnings("all")
public class com_zalveno_obvitec_core_model_WortRealmProxy extends Wort
    implements RealmObjectProxy {

    /**
     * Holds the native column key for each persisted Wort property, so accessors can address a
     * column by key instead of looking it up by name on every read or write.
     */
    static final class WortColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, 19 in all; each key must be set in the schema
         * constructor, copied in copy(ColumnInfo, ColumnInfo) and counted in super(19), or copies
         * of this info would be missing it.
         */
        long objectIdColKey;
        long spellColKey;
        long pronColKey;
        long accentColKey;
        long romajiColKey;
        long createdByColKey;
        long updatedByColKey;
        long createdAtColKey;
        long updatedAtColKey;
        long excerptColKey;
        long tagsColKey;
        long isDirtyColKey;
        long langEnvColKey;
        long isTrashColKey;
        long libIdColKey;
        long statusColKey;
        long typeColKey;
        long realWordIdColKey;
        long vTagColKey;

        /**
         * Looks up every column in the "Wort" entry of the given schema; the 19 passed to the base
         * class is the number of addColumnDetails calls below and must change together with them
         * and with the count in createExpectedObjectSchemaInfo.
         */
        WortColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Wort");
            // Each call passes the Java field name and the stored column name, identical here for
            // every property, and returns the key that the matching accessor and the insert
            // methods use.
            this.objectIdColKey = addColumnDetails("objectId", "objectId", objectSchemaInfo);
            this.spellColKey = addColumnDetails("spell", "spell", objectSchemaInfo);
            this.pronColKey = addColumnDetails("pron", "pron", objectSchemaInfo);
            this.accentColKey = addColumnDetails("accent", "accent", objectSchemaInfo);
            this.romajiColKey = addColumnDetails("romaji", "romaji", objectSchemaInfo);
            this.createdByColKey = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.updatedByColKey = addColumnDetails("updatedBy", "updatedBy", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.excerptColKey = addColumnDetails("excerpt", "excerpt", objectSchemaInfo);
            this.tagsColKey = addColumnDetails("tags", "tags", objectSchemaInfo);
            this.isDirtyColKey = addColumnDetails("isDirty", "isDirty", objectSchemaInfo);
            this.langEnvColKey = addColumnDetails("langEnv", "langEnv", objectSchemaInfo);
            this.isTrashColKey = addColumnDetails("isTrash", "isTrash", objectSchemaInfo);
            this.libIdColKey = addColumnDetails("libId", "libId", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.realWordIdColKey = addColumnDetails("realWordId", "realWordId", objectSchemaInfo);
            this.vTagColKey = addColumnDetails("vTag", "vTag", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class receives src and the mutability
         * flag, then copy(src, this) fills this class's own key fields from src.
         */
        WortColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance holding the same keys, with mutable handed to the base class
         * unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WortColumnInfo(this, mutable);
        }

        /**
         * Both casts expect WortColumnInfo; any other ColumnInfo subtype fails here with
         * ClassCastException. Keys are copied one field at a time, so a column added to the class
         * must also be added to this list.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WortColumnInfo src = (WortColumnInfo) rawSrc;
            final WortColumnInfo dst = (WortColumnInfo) rawDst;
            dst.objectIdColKey = src.objectIdColKey;
            dst.spellColKey = src.spellColKey;
            dst.pronColKey = src.pronColKey;
            dst.accentColKey = src.accentColKey;
            dst.romajiColKey = src.romajiColKey;
            dst.createdByColKey = src.createdByColKey;
            dst.updatedByColKey = src.updatedByColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.excerptColKey = src.excerptColKey;
            dst.tagsColKey = src.tagsColKey;
            dst.isDirtyColKey = src.isDirtyColKey;
            dst.langEnvColKey = src.langEnvColKey;
            dst.isTrashColKey = src.isTrashColKey;
            dst.libIdColKey = src.libIdColKey;
            dst.statusColKey = src.statusColKey;
            dst.typeColKey = src.typeColKey;
            dst.realWordIdColKey = src.realWordIdColKey;
            dst.vTagColKey = src.vTagColKey;
        }
    }

    /**
     * Passed as the alias argument of every schema builder call in createExpectedObjectSchemaInfo,
     * which reads it during static initialisation; it is declared above the next field so it is
     * already set then.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo; every
     * call shares this one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs for this instance; every accessor
     * dereferences them without a check, so a proxy is only usable after injection.
     */
    private WortColumnInfo columnInfo;
    private ProxyState<Wort> proxyState;

    /**
     * proxyState must already be set when this body runs, since it is dereferenced here; any
     * realmSet$ call made before this line, such as during the superclass constructor, takes the
     * under-construction branch of the setters, and after this line the setters switch to checked
     * writes on the row.
     */
    com_zalveno_obvitec_core_model_WortRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column info of the current thread's object context;
     * the early return keeps a second call from replacing state that is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads the context the caller filled just before constructing this proxy, as
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do around their new
        // calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WortColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Wort>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether default values are accepted decides whether setter calls during construction
        // reach the row at all; newProxyInstance and the update lookups pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the read so a read through an unusable realm fails instead of
     * touching the row; the stored string is returned as is, null included.
     */
    @SuppressWarnings("cast")
    public String realmGet$objectId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectIdColKey);
    }

    /**
     * The primary key can be set only while the proxy is under construction, and even then the
     * value is dropped, since the row already got its key when it was created.
     */
    public void realmSet$objectId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // After construction any call, even with the current value, first checks the realm and
        // then always throws; the key is fixed for the life of the row.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'objectId' cannot be changed after object was created.");
    }

    /**
     * Returns the stored spell string, or null when the column was cleared.
     */
    @SuppressWarnings("cast")
    public String realmGet$spell() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.spellColKey);
    }

    /**
     * Writes spell in one of two ways: while under construction it writes a default value through
     * the table, and afterwards it writes directly through the row after a validity check.
     */
    public void realmSet$spell(String value) {
        // During construction the value is written only when the context accepted default values;
        // otherwise it is dropped so that model initialisers cannot overwrite data already in an
        // existing row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The trailing true marks these table writes as default values, unlike the plain row
            // writes used after construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.spellColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.spellColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the realm is checked first, then a null value clears the column and
        // anything else is stored as a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.spellColKey);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.spellColKey, value);
    }

    /**
     * Reads pron after the same realm check as the other getters; null is returned for a cleared
     * column.
     */
    @SuppressWarnings("cast")
    public String realmGet$pron() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pronColKey);
    }

    /**
     * Same two-phase write as realmSet$spell, applied to the pron column; null clears the column
     * in both phases.
     */
    public void realmSet$pron(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pronColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pronColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pronColKey);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.pronColKey, value);
    }

    /**
     * Reads accent through the row; getString already yields null for a cleared column, so no
     * separate isNull check is needed here.
     */
    @SuppressWarnings("cast")
    public String realmGet$accent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accentColKey);
    }

    /**
     * Same two-phase write as realmSet$spell, applied to the accent column.
     */
    public void realmSet$accent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accentColKey);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.accentColKey, value);
    }

    /**
     * Reads romaji, returning null for a cleared column.
     */
    @SuppressWarnings("cast")
    public String realmGet$romaji() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.romajiColKey);
    }

    /**
     * Same two-phase write as realmSet$spell, applied to the romaji column.
     */
    public void realmSet$romaji(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.romajiColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.romajiColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.romajiColKey);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.romajiColKey, value);
    }

    /**
     * Reads createdBy after the realm check, returning null for a cleared column.
     */
    @SuppressWarnings("cast")
    public String realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdByColKey);
    }

    /**
     * Same two-phase write as realmSet$spell, applied to the createdBy column.
     */
    public void realmSet$createdBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads updatedBy after the realm check, returning null for a cleared column.
     */
    @SuppressWarnings("cast")
    public String realmGet$updatedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updatedByColKey);
    }

    /**
     * Same two-phase write as realmSet$spell, applied to the updatedBy column.
     */
    public void realmSet$updatedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Unlike the string getters, this checks isNull before reading, so a cleared column comes back
     * as null instead of going through getDate.
     */
    @SuppressWarnings("cast")
    public Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdAtColKey);
    }

    /**
     * Same two-phase write as realmSet$spell, but a non-null value goes through setDate on the
     * table or the row.
     */
    public void realmSet$createdAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    /**
     * Checks isNull first like realmGet$createdAt, so a cleared updatedAt returns null.
     */
    @SuppressWarnings("cast")
    public Date realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedAtColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.updatedAtColKey);
    }

    /**
     * Same two-phase write as realmSet$createdAt, applied to the updatedAt column.
     */
    public void realmSet$updatedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    /**
     * Reads excerpt, returning null for a cleared column.
     */
    @SuppressWarnings("cast")
    public String realmGet$excerpt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.excerptColKey);
    }

    /**
     * Same two-phase write as realmSet$spell, applied to the excerpt column.
     */
    public void realmSet$excerpt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.excerptColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.excerptColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.excerptColKey);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.excerptColKey, value);
    }

    /**
     * Reads tags as a single stored string, returning null for a cleared column.
     */
    @SuppressWarnings("cast")
    public String realmGet$tags() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tagsColKey);
    }

    /**
     * Same two-phase write as realmSet$spell, applied to the tags column, which holds one string.
     */
    public void realmSet$tags(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tagsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagsColKey);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.tagsColKey, value);
    }

    /**
     * The isNull check lets a cleared column come back as null; getBoolean yields a primitive,
     * which has no null.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isDirty() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDirtyColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDirtyColKey);
    }

    /**
     * Same two-phase write as realmSet$spell; a non-null Boolean is unboxed when passed to
     * setBoolean, and null clears the column instead.
     */
    public void realmSet$isDirty(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDirtyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isDirtyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDirtyColKey);
            return;
        }

        proxyState.getRow$realm().setBoolean(columnInfo.isDirtyColKey, value);
    }

    /**
     * Reads langEnv, returning null for a cleared column.
     */
    @SuppressWarnings("cast")
    public String realmGet$langEnv() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.langEnvColKey);
    }

    /**
     * Same two-phase write as realmSet$spell, applied to the langEnv column.
     */
    public void realmSet$langEnv(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.langEnvColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.langEnvColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.langEnvColKey);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.langEnvColKey, value);
    }

    /**
     * Checks isNull before getBoolean, as realmGet$isDirty does, so a cleared isTrash returns null
     * rather than a primitive value.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isTrash() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isTrashColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTrashColKey);
    }

    /**
     * Same two-phase write as realmSet$isDirty, applied to the isTrash column.
     */
    public void realmSet$isTrash(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    /**
     * Reads libId, returning null for a cleared column.
     */
    @SuppressWarnings("cast")
    public String realmGet$libId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.libIdColKey);
    }

    /**
     * Same two-phase write as realmSet$spell, applied to the libId column.
     */
    public void realmSet$libId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.libIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.libIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.libIdColKey);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.libIdColKey, value);
    }

    /**
     * Reads status as a string, returning null for a cleared column.
     */
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * Same two-phase write as realmSet$spell, applied to the status column.
     */
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    /**
     * The column is stored as a long; a null column returns null, and otherwise the long is
     * narrowed to int, so a stored 3 comes back as Integer 3.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.typeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColKey);
    }

    /**
     * Same two-phase write as realmSet$spell; a non-null Integer is widened with longValue()
     * because the column is written through setLong.
     */
    public void realmSet$type(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.typeColKey, row.getObjectKey(), value.longValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }

        proxyState.getRow$realm().setLong(columnInfo.typeColKey, value.longValue());
    }

    /**
     * Reads realWordId, returning null for a cleared column.
     */
    @SuppressWarnings("cast")
    public String realmGet$realWordId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.realWordIdColKey);
    }

    /**
     * Same two-phase write as realmSet$spell, applied to the realWordId column.
     */
    public void realmSet$realWordId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.realWordIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.realWordIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.realWordIdColKey);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.realWordIdColKey, value);
    }

    /**
     * Reads vTag, returning null for a cleared column.
     */
    @SuppressWarnings("cast")
    public String realmGet$vTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vTagColKey);
    }

    /**
     * Same two-phase write as realmSet$spell, applied to the vTag column.
     */
    public void realmSet$vTag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    /**
     * Returns the schema built once at class load; it describes the columns this class expects to
     * find in the "Wort" table.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Wraps an existing row in a new proxy: the thread-local context holds the realm, row and the
     * schema's column info only for the length of the constructor, then is cleared.
     */
    static com_zalveno_obvitec_core_model_WortRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for default values makes the setters drop anything the model's
        // initialisers try to write during construction, and the empty list means no fields are
        // excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Wort.class), false, Collections.<String>emptyList());
        com_zalveno_obvitec_core_model_WortRealmProxy obj = new com_zalveno_obvitec_core_model_WortRealmProxy();
        // Clearing right after construction keeps this row from being picked up by the next proxy
        // created on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Wort for object, either the object itself, a proxy already cached in this
     * operation, an existing row rewritten with object's values, or a newly created row.
     */
    public static Wort copyOrUpdate(Realm realm, WortColumnInfo columnInfo, Wort object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy whose realm lives on another thread is rejected, and one already managed by
        // a realm at the same path is returned unchanged; frozen objects and proxies from a
        // different file fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for the whole operation, so an
        // object reached twice yields the same proxy instead of a second write.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Wort) cachedRealmObject;
        }

        com_zalveno_obvitec_core_model_WortRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Only when update is requested is an existing row looked up by objectId; a null key is
        // matched with findFirstNull, since findFirstString needs a value.
        if (canUpdate) {
            Table table = realm.getTable(Wort.class);
            long pkColumnKey = columnInfo.objectIdColKey;
            String value = object.realmGet$objectId();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // No match turns the call into a plain copy even though update was asked for;
            // canUpdate records that choice for the return below.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The found row is wrapped in a proxy and cached before update() writes into
                    // it; clearing in finally keeps the context from staying set if the
                    // constructor throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zalveno_obvitec_core_model_WortRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, update true and objectId "a" already stored: canUpdate stays true and
        // update() rewrites that row; with no row for "a", copy() creates a new one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values and returns a managed proxy for it, unless the
     * cache already holds a result for this object.
     */
    public static Wort copy(Realm realm, WortColumnInfo columnInfo, Wort newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Wort) cachedRealmObject;
        }

        Table table = realm.getTable(Wort.class);
        // The builder collects column values and the import flags; nothing is written until
        // createNewObject is called.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        // Every one of the 19 columns is added, nulls included, so the new row takes all its
        // values from newObject rather than from any defaults.
        builder.addString(columnInfo.spellColKey, newObject.realmGet$spell());
        builder.addString(columnInfo.pronColKey, newObject.realmGet$pron());
        builder.addString(columnInfo.accentColKey, newObject.realmGet$accent());
        builder.addString(columnInfo.romajiColKey, newObject.realmGet$romaji());
        builder.addString(columnInfo.createdByColKey, newObject.realmGet$createdBy());
        builder.addString(columnInfo.updatedByColKey, newObject.realmGet$updatedBy());
        builder.addDate(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());
        builder.addString(columnInfo.excerptColKey, newObject.realmGet$excerpt());
        builder.addString(columnInfo.tagsColKey, newObject.realmGet$tags());
        builder.addBoolean(columnInfo.isDirtyColKey, newObject.realmGet$isDirty());
        builder.addString(columnInfo.langEnvColKey, newObject.realmGet$langEnv());
        builder.addBoolean(columnInfo.isTrashColKey, newObject.realmGet$isTrash());
        builder.addString(columnInfo.libIdColKey, newObject.realmGet$libId());
        builder.addString(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addInteger(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addString(columnInfo.realWordIdColKey, newObject.realmGet$realWordId());
        builder.addString(columnInfo.vTagColKey, newObject.realmGet$vTag());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_zalveno_obvitec_core_model_WortRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the proxy under the source object lets later lookups in the same operation reuse
        // it instead of creating another row with the same key.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes object into a new row and returns that row's key, without building a proxy; a key
     * that is already present in the table is an error.
     */
    public static long insert(Realm realm, Wort object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same path is not written again; its existing
        // object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The native table pointer and column info are fetched once and used by every write below.
        Table table = realm.getTable(Wort.class);
        long tableNativePtr = table.getNativePtr();
        WortColumnInfo columnInfo = (WortColumnInfo) realm.getSchema().getColumnInfo(Wort.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        String primaryKeyValue = object.realmGet$objectId();
        long rowIndex = Table.NO_MATCH;
        // The primary key lookup takes findFirstNull for a null objectId and findFirstString
        // otherwise, as in copyOrUpdate.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A free key creates a new row that holds only the primary key; an existing key raises the
        // duplicate primary key exception, so this method never overwrites a row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source object is mapped to its new key before the columns are written, so callers
        // sharing the map can resolve it.
        cache.put(object, rowIndex);
        // Only non-null values are written; because the row was just created, each skipped column
        // keeps the new row's initial value. The trailing false marks these writes as not being
        // defaults.
        String realmGet$spell = object.realmGet$spell();
        if (realmGet$spell != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.spellColKey, rowIndex, realmGet$spell, false);
        }
        String realmGet$pron = object.realmGet$pron();
        if (realmGet$pron != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pronColKey, rowIndex, realmGet$pron, false);
        }
        String realmGet$accent = object.realmGet$accent();
        if (realmGet$accent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accentColKey, rowIndex, realmGet$accent, false);
        }
        String realmGet$romaji = object.realmGet$romaji();
        if (realmGet$romaji != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.romajiColKey, rowIndex, realmGet$romaji, false);
        }
        String realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
        }
        String realmGet$updatedBy = object.realmGet$updatedBy();
        if (realmGet$updatedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
        }
        java.util.Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            // Dates are stored as their getTime() milliseconds through the timestamp setter, so
            // new Date(1500) is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
        }
        java.util.Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        }
        String realmGet$excerpt = object.realmGet$excerpt();
        if (realmGet$excerpt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.excerptColKey, rowIndex, realmGet$excerpt, false);
        }
        String realmGet$tags = object.realmGet$tags();
        if (realmGet$tags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagsColKey, rowIndex, realmGet$tags, false);
        }
        Boolean realmGet$isDirty = object.realmGet$isDirty();
        if (realmGet$isDirty != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDirtyColKey, rowIndex, realmGet$isDirty, false);
        }
        String realmGet$langEnv = object.realmGet$langEnv();
        if (realmGet$langEnv != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langEnvColKey, rowIndex, realmGet$langEnv, false);
        }
        Boolean realmGet$isTrash = object.realmGet$isTrash();
        if (realmGet$isTrash != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrashColKey, rowIndex, realmGet$isTrash, false);
        }
        String realmGet$libId = object.realmGet$libId();
        if (realmGet$libId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.libIdColKey, rowIndex, realmGet$libId, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        Number realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            // type is read through a Number and written with longValue(), so an Integer 5 is
            // stored as the long 5.
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type.longValue(), false);
        }
        String realmGet$realWordId = object.realmGet$realWordId();
        if (realmGet$realWordId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.realWordIdColKey, rowIndex, realmGet$realWordId, false);
        }
        String realmGet$vTag = object.realmGet$vTag();
        if (realmGet$vTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vTagColKey, rowIndex, realmGet$vTag, false);
        }
        // The returned value is the key from createRowWithPrimaryKey, the same kind of value the
        // early return gets from getObjectKey().
        return rowIndex;
    }

    /**
     * Writes object into the row with its objectId, creating that row if needed, and returns the
     * row's key; unlike insert, an existing key is not an error.
     */
    public static long insertOrUpdate(Realm realm, Wort object, Map<RealmModel, Long> cache) {
        // A proxy already managed by a realm at this path is skipped and its existing object key
        // returned, exactly as in insert.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Wort.class);
        long tableNativePtr = table.getNativePtr();
        WortColumnInfo columnInfo = (WortColumnInfo) realm.getSchema().getColumnInfo(Wort.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        // As in insert, the key is looked up with findFirstNull when objectId is null and with
        // findFirstString otherwise.
        String primaryKeyValue = object.realmGet$objectId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // An existing row with this key is reused as is; only a missing key leads to a new row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The result is cached before any column is written, as in insert.
        cache.put(object, rowIndex);
        // Null values are written as explicit nulls here because a reused row may hold older data;
        // for example, a stored spell "x" with an incoming null spell ends as null.
        String realmGet$spell = object.realmGet$spell();
        if (realmGet$spell != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.spellColKey, rowIndex, realmGet$spell, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.spellColKey, rowIndex, false);
        }
        String realmGet$pron = object.realmGet$pron();
        if (realmGet$pron != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pronColKey, rowIndex, realmGet$pron, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pronColKey, rowIndex, false);
        }
        String realmGet$accent = object.realmGet$accent();
        if (realmGet$accent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accentColKey, rowIndex, realmGet$accent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accentColKey, rowIndex, false);
        }
        String realmGet$romaji = object.realmGet$romaji();
        if (realmGet$romaji != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.romajiColKey, rowIndex, realmGet$romaji, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.romajiColKey, rowIndex, false);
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
        java.util.Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            // Non-null dates are stored as getTime() milliseconds, and a null date clears the
            // column, as the string columns do.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
        }
        java.util.Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }
        String realmGet$excerpt = object.realmGet$excerpt();
        if (realmGet$excerpt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.excerptColKey, rowIndex, realmGet$excerpt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.excerptColKey, rowIndex, false);
        }
        String realmGet$tags = object.realmGet$tags();
        if (realmGet$tags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagsColKey, rowIndex, realmGet$tags, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagsColKey, rowIndex, false);
        }
        Boolean realmGet$isDirty = object.realmGet$isDirty();
        if (realmGet$isDirty != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDirtyColKey, rowIndex, realmGet$isDirty, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDirtyColKey, rowIndex, false);
        }
        String realmGet$langEnv = object.realmGet$langEnv();
        if (realmGet$langEnv != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langEnvColKey, rowIndex, realmGet$langEnv, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.langEnvColKey, rowIndex, false);
        }
        Boolean realmGet$isTrash = object.realmGet$isTrash();
        if (realmGet$isTrash != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrashColKey, rowIndex, realmGet$isTrash, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isTrashColKey, rowIndex, false);
        }
        String realmGet$libId = object.realmGet$libId();
        if (realmGet$libId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.libIdColKey, rowIndex, realmGet$libId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.libIdColKey, rowIndex, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        Number realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        String realmGet$realWordId = object.realmGet$realWordId();
        if (realmGet$realWordId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.realWordIdColKey, rowIndex, realmGet$realWordId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.realWordIdColKey, rowIndex, false);
        }
        String realmGet$vTag = object.realmGet$vTag();
        if (realmGet$vTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vTagColKey, rowIndex, realmGet$vTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vTagColKey, rowIndex, false);
        }
        // Returns the key of the row that was found or created.
        return rowIndex;
    }

    /**
     * Batch form of insert: writes each object from the iterator into a new row, caching source
     * objects to keys, and throws on the first objectId that is already stored.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are resolved once for the whole batch instead of
        // once per object.
        Table table = realm.getTable(Wort.class);
        long tableNativePtr = table.getNativePtr();
        WortColumnInfo columnInfo = (WortColumnInfo) realm.getSchema().getColumnInfo(Wort.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        Wort object = null;
        while (objects.hasNext()) {
            object = (Wort) objects.next();
            // Objects already in the map, from earlier in this batch or from an earlier call
            // sharing it, are skipped, so the same object appearing twice does not trip the
            // duplicate key check.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object managed by a realm at the same path is recorded with its existing key and
            // not written again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
              RealmObjectProxy proxy = (RealmObjectProxy) object;
              if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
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
            // A key already present throws, which ends the loop; rows created for earlier objects
            // in the iterator are left in place by this method.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Caching before the column writes means a later repeat of this object in the iterator
            // is skipped at the containsKey check.
            cache.put(object, rowIndex);
            // As in the single insert, only non-null values are written, since each row here was
            // just created.
            String realmGet$spell = object.realmGet$spell();
            if (realmGet$spell != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.spellColKey, rowIndex, realmGet$spell, false);
            }
            String realmGet$pron = object.realmGet$pron();
            if (realmGet$pron != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pronColKey, rowIndex, realmGet$pron, false);
            }
            String realmGet$accent = object.realmGet$accent();
            if (realmGet$accent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accentColKey, rowIndex, realmGet$accent, false);
            }
            String realmGet$romaji = object.realmGet$romaji();
            if (realmGet$romaji != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.romajiColKey, rowIndex, realmGet$romaji, false);
            }
            String realmGet$createdBy = object.realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
            }
            String realmGet$updatedBy = object.realmGet$updatedBy();
            if (realmGet$updatedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
            }
            java.util.Date realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
            }
            java.util.Date realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
            }
            String realmGet$excerpt = object.realmGet$excerpt();
            if (realmGet$excerpt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.excerptColKey, rowIndex, realmGet$excerpt, false);
            }
            String realmGet$tags = object.realmGet$tags();
            if (realmGet$tags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagsColKey, rowIndex, realmGet$tags, false);
            }
            Boolean realmGet$isDirty = object.realmGet$isDirty();
            if (realmGet$isDirty != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDirtyColKey, rowIndex, realmGet$isDirty, false);
            }
            String realmGet$langEnv = object.realmGet$langEnv();
            if (realmGet$langEnv != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.langEnvColKey, rowIndex, realmGet$langEnv, false);
            }
            Boolean realmGet$isTrash = object.realmGet$isTrash();
            if (realmGet$isTrash != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrashColKey, rowIndex, realmGet$isTrash, false);
            }
            String realmGet$libId = object.realmGet$libId();
            if (realmGet$libId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.libIdColKey, rowIndex, realmGet$libId, false);
            }
            String realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            }
            Number realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type.longValue(), false);
            }
            String realmGet$realWordId = object.realmGet$realWordId();
            if (realmGet$realWordId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.realWordIdColKey, rowIndex, realmGet$realWordId, false);
            }
            String realmGet$vTag = object.realmGet$vTag();
            if (realmGet$vTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vTagColKey, rowIndex, realmGet$vTag, false);
            }
        }
    }

    /**
     * Batch form of insertOrUpdate: each object from the iterator is written into the row with its
     * objectId, created when missing, and every column is overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Wort.class);
        long tableNativePtr = table.getNativePtr();
        WortColumnInfo columnInfo = (WortColumnInfo) realm.getSchema().getColumnInfo(Wort.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        Wort object = null;
        while (objects.hasNext()) {
            object = (Wort) objects.next();
            // Objects already present in the map are skipped, so each object is written at most
            // once per shared map.
            if(cache.containsKey(object)) {
                continue;
            }
            // A proxy managed by a realm at this path is recorded with its existing object key and
            // left untouched.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
              RealmObjectProxy proxy = (RealmObjectProxy) object;
              if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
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
            // A missing key creates the row; an existing one is reused and overwritten without
            // error.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // Null values become explicit nulls so that reused rows lose stale values, as in the
            // single insertOrUpdate.
            String realmGet$spell = object.realmGet$spell();
            if (realmGet$spell != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.spellColKey, rowIndex, realmGet$spell, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.spellColKey, rowIndex, false);
            }
            String realmGet$pron = object.realmGet$pron();
            if (realmGet$pron != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pronColKey, rowIndex, realmGet$pron, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pronColKey, rowIndex, false);
            }
            String realmGet$accent = object.realmGet$accent();
            if (realmGet$accent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accentColKey, rowIndex, realmGet$accent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accentColKey, rowIndex, false);
            }
            String realmGet$romaji = object.realmGet$romaji();
            if (realmGet$romaji != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.romajiColKey, rowIndex, realmGet$romaji, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.romajiColKey, rowIndex, false);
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
            java.util.Date realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
            }
            java.util.Date realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
            }
            String realmGet$excerpt = object.realmGet$excerpt();
            if (realmGet$excerpt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.excerptColKey, rowIndex, realmGet$excerpt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.excerptColKey, rowIndex, false);
            }
            String realmGet$tags = object.realmGet$tags();
            if (realmGet$tags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagsColKey, rowIndex, realmGet$tags, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagsColKey, rowIndex, false);
            }
            Boolean realmGet$isDirty = object.realmGet$isDirty();
            if (realmGet$isDirty != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDirtyColKey, rowIndex, realmGet$isDirty, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDirtyColKey, rowIndex, false);
            }
            String realmGet$langEnv = object.realmGet$langEnv();
            if (realmGet$langEnv != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.langEnvColKey, rowIndex, realmGet$langEnv, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.langEnvColKey, rowIndex, false);
            }
            Boolean realmGet$isTrash = object.realmGet$isTrash();
            if (realmGet$isTrash != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrashColKey, rowIndex, realmGet$isTrash, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isTrashColKey, rowIndex, false);
            }
            String realmGet$libId = object.realmGet$libId();
            if (realmGet$libId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.libIdColKey, rowIndex, realmGet$libId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.libIdColKey, rowIndex, false);
            }
            String realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
            }
            Number realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
            }
            String realmGet$realWordId = object.realmGet$realWordId();
            if (realmGet$realWordId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.realWordIdColKey, rowIndex, realmGet$realWordId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.realWordIdColKey, rowIndex, false);
            }
            String realmGet$vTag = object.realmGet$vTag();
            if (realmGet$vTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vTagColKey, rowIndex, realmGet$vTag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vTagColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds a plain Wort holding the current values of a managed one; the depth bounds and the
     * cache keep repeated visits of the same object from creating extra copies.
     */
    public static Wort createDetachedCopy(Wort realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth or a null input ends the walk with null; with maxDepth 0, the
        // top object at depth 0 is copied and anything reached at depth 1 is not.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Wort unmanagedObject;
        // A first visit creates the copy and records it with the depth at which it was met.
        if (cachedObject == null) {
            unmanagedObject = new Wort();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Wort)cachedObject.object;
            }
            unmanagedObject = (Wort)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All 19 values are copied by value, so the result no longer reads from the row; these
        // setters run on a plain Wort, so setting objectId here is not refused the way this
        // class's own realmSet$objectId refuses it.
        unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
        unmanagedObject.realmSet$spell(realmObject.realmGet$spell());
        unmanagedObject.realmSet$pron(realmObject.realmGet$pron());
        unmanagedObject.realmSet$accent(realmObject.realmGet$accent());
        unmanagedObject.realmSet$romaji(realmObject.realmGet$romaji());
        unmanagedObject.realmSet$createdBy(realmObject.realmGet$createdBy());
        unmanagedObject.realmSet$updatedBy(realmObject.realmGet$updatedBy());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$excerpt(realmObject.realmGet$excerpt());
        unmanagedObject.realmSet$tags(realmObject.realmGet$tags());
        unmanagedObject.realmSet$isDirty(realmObject.realmGet$isDirty());
        unmanagedObject.realmSet$langEnv(realmObject.realmGet$langEnv());
        unmanagedObject.realmSet$isTrash(realmObject.realmGet$isTrash());
        unmanagedObject.realmSet$libId(realmObject.realmGet$libId());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$realWordId(realmObject.realmGet$realWordId());
        unmanagedObject.realmSet$vTag(realmObject.realmGet$vTag());

        return unmanagedObject;
    }

    /**
     * Rewrites the existing row behind realmObject with every column from newObject and returns
     * realmObject; copyOrUpdate calls it only after finding that row by objectId.
     */
    static Wort update(Realm realm, WortColumnInfo columnInfo, Wort realmObject, Wort newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Wort.class);
        // The builder collects the values and the import flags; nothing reaches the row until
        // updateExistingTopLevelObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        // The remaining 18 columns are added, nulls included, so values left null in newObject
        // clear the matching columns of the stored row.
        builder.addString(columnInfo.spellColKey, newObject.realmGet$spell());
        builder.addString(columnInfo.pronColKey, newObject.realmGet$pron());
        builder.addString(columnInfo.accentColKey, newObject.realmGet$accent());
        builder.addString(columnInfo.romajiColKey, newObject.realmGet$romaji());
        builder.addString(columnInfo.createdByColKey, newObject.realmGet$createdBy());
        builder.addString(columnInfo.updatedByColKey, newObject.realmGet$updatedBy());
        builder.addDate(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());
        builder.addString(columnInfo.excerptColKey, newObject.realmGet$excerpt());
        builder.addString(columnInfo.tagsColKey, newObject.realmGet$tags());
        builder.addBoolean(columnInfo.isDirtyColKey, newObject.realmGet$isDirty());
        builder.addString(columnInfo.langEnvColKey, newObject.realmGet$langEnv());
        builder.addBoolean(columnInfo.isTrashColKey, newObject.realmGet$isTrash());
        builder.addString(columnInfo.libIdColKey, newObject.realmGet$libId());
        builder.addString(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addInteger(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addString(columnInfo.realWordIdColKey, newObject.realmGet$realWordId());
        builder.addString(columnInfo.vTagColKey, newObject.realmGet$vTag());

        // Writes the collected values into the row that already holds this objectId instead of
        // creating one; realmObject, the proxy bound to that row, sees the new values on its next
        // read.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Exposes the per-instance state the static methods use to tell whether a Wort is managed, by
     * which realm and at which row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key, the same row identity equals compares;
     * frozen state and version are left out, which keeps objects that compare equal on the same
     * hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination; a path or table name that is null adds 0 in place of its
        // hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its high and low halves; for example, key 5
        // gives 5, and key 0x100000002 gives 1 xor 2, which is 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are this exact class and point at the same row, in realms
     * with the same path, the same frozen state and the same version.
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() comparison means a plain Wort is never equal to a proxy, even with identical
        // field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_zalveno_obvitec_core_model_WortRealmProxy aWort = (com_zalveno_obvitec_core_model_WortRealmProxy)o;

        BaseRealm otherRealm = aWort.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Path comparison accepts two null paths as equal and treats one null against a non-null
        // path as different.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Frozen and live objects, or objects from realms at different versions, never compare
        // equal even when they point at the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
          return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWort.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally the object keys must match; table name and key together pick out one row within
        // the realm file.
        if (proxyState.getRow$realm().getObjectKey() != aWort.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the model's class name as used for its table; ClassNameHelper below holds the same
     * name as a constant.
     */
    public static String getSimpleClassName() {
        return "Wort";
    }

    /**
     * Holds the same class name as a compile-time constant, for code that needs it without calling
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Wort";
    }

    /**
     * Describes the columns the "Wort" table is expected to have; each property name here must
     * match a name used by WortColumnInfo's addColumnDetails calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 19 passed here equals the number of addPersistedProperty calls below and the count
        // given to WortColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Wort", false, 19, 0);
        // objectId is the only property with the first flag set, in line with its handling as the
        // primary key elsewhere in this class; the other two flags are false for every property.
        builder.addPersistedProperty(NO_ALIAS, "objectId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "spell", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "pron", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "accent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "romaji", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updatedBy", RealmFieldType.STRING, false, false, false);
        // The two timestamps are DATE columns, matching the setDate and setTimestamp writes
        // elsewhere in this class.
        builder.addPersistedProperty(NO_ALIAS, "createdAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updatedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "excerpt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "tags", RealmFieldType.STRING, false, false, false);
        // isDirty and isTrash are BOOLEAN columns, and type is the only INTEGER column; the rest
        // are STRING.
        builder.addPersistedProperty(NO_ALIAS, "isDirty", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "langEnv", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isTrash", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "libId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "realWordId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "vTag", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Builds a fresh key map by resolving every Wort column in the given schema.
     */
    public static WortColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WortColumnInfo(schemaInfo);
    }

    /**
     * Applies a JSON object to a managed Wort: with update it first reuses the row whose objectId
     * matches, otherwise it creates a row, then copies over only the properties present in the
     * JSON.
     */
    public static Wort createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_zalveno_obvitec_core_model_WortRealmProxy obj = null;
        // The lookup uses findFirstNull for a JSON null key and the key's string value otherwise,
        // the same rule as copyOrUpdate.
        if (update) {
            Table table = realm.getTable(Wort.class);
            long pkColumnKey = ((WortColumnInfo) realm.getSchema().getColumnInfo(Wort.class)).objectIdColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("objectId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("objectId"));
            }
            // A found row is wrapped in a proxy with default values switched off, so initialisers
            // do not overwrite it; the context is cleared in finally.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Wort.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zalveno_obvitec_core_model_WortRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No update, or no matching row, leads to creating a new object, which needs an objectId
        // key in the JSON.
        if (obj == null) {
            // A missing objectId key is an error, while an explicit JSON null creates the object
            // with a null primary key.
            if (!json.has("objectId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
            }
            if (json.isNull("objectId")) {
                obj = (io.realm.com_zalveno_obvitec_core_model_WortRealmProxy) realm.createObjectInternal(Wort.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_zalveno_obvitec_core_model_WortRealmProxy) realm.createObjectInternal(Wort.class, json.getString("objectId"), true, excludeFields);
            }
        }
        // Each property is touched only when its key is present, so an absent key leaves the
        // stored value alone when updating, and an explicit null clears it.
        if (json.has("spell")) {
            if (json.isNull("spell")) {
                obj.realmSet$spell(null);
            } else {
                obj.realmSet$spell((String) json.getString("spell"));
            }
        }
        if (json.has("pron")) {
            if (json.isNull("pron")) {
                obj.realmSet$pron(null);
            } else {
                obj.realmSet$pron((String) json.getString("pron"));
            }
        }
        if (json.has("accent")) {
            if (json.isNull("accent")) {
                obj.realmSet$accent(null);
            } else {
                obj.realmSet$accent((String) json.getString("accent"));
            }
        }
        if (json.has("romaji")) {
            if (json.isNull("romaji")) {
                obj.realmSet$romaji(null);
            } else {
                obj.realmSet$romaji((String) json.getString("romaji"));
            }
        }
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
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate, and any other value is read with
                // getLong as epoch milliseconds; for example, 86400000 becomes one day after the
                // epoch.
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                obj.realmSet$updatedAt(null);
            } else {
                Object timestamp = json.get("updatedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$updatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$updatedAt(new Date(json.getLong("updatedAt")));
                }
            }
        }
        if (json.has("excerpt")) {
            if (json.isNull("excerpt")) {
                obj.realmSet$excerpt(null);
            } else {
                obj.realmSet$excerpt((String) json.getString("excerpt"));
            }
        }
        if (json.has("tags")) {
            if (json.isNull("tags")) {
                obj.realmSet$tags(null);
            } else {
                obj.realmSet$tags((String) json.getString("tags"));
            }
        }
        if (json.has("isDirty")) {
            if (json.isNull("isDirty")) {
                obj.realmSet$isDirty(null);
            } else {
                // getBoolean throws JSONException when the value cannot be read as a boolean,
                // which ends the method partway through the properties.
                obj.realmSet$isDirty((boolean) json.getBoolean("isDirty"));
            }
        }
        if (json.has("langEnv")) {
            if (json.isNull("langEnv")) {
                obj.realmSet$langEnv(null);
            } else {
                obj.realmSet$langEnv((String) json.getString("langEnv"));
            }
        }
        if (json.has("isTrash")) {
            if (json.isNull("isTrash")) {
                obj.realmSet$isTrash(null);
            } else {
                obj.realmSet$isTrash((boolean) json.getBoolean("isTrash"));
            }
        }
        if (json.has("libId")) {
            if (json.isNull("libId")) {
                obj.realmSet$libId(null);
            } else {
                obj.realmSet$libId((String) json.getString("libId"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.realmSet$status(null);
            } else {
                obj.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                // type is read with getInt, so a value that cannot be read as an int throws
                // JSONException.
                obj.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("realWordId")) {
            if (json.isNull("realWordId")) {
                obj.realmSet$realWordId(null);
            } else {
                obj.realmSet$realWordId((String) json.getString("realWordId"));
            }
        }
        if (json.has("vTag")) {
            if (json.isNull("vTag")) {
                obj.realmSet$vTag(null);
            } else {
                obj.realmSet$vTag((String) json.getString("vTag"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain Wort, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same objectId is updated rather than
     * duplicated.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Wort createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object stays unmanaged while fields are read, so its setters just hold values and
        // nothing touches the database until the final copy.
        Wort obj = new Wort();
        reader.beginObject();
        boolean foundPrimaryKey = false;
        // Properties may arrive in any order; each name selects one branch, and a repeated name
        // overwrites the value read earlier.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null objectId still counts as a found key; the null is consumed with
            // skipValue so the reader moves on to the next name.
            if (name.equals("objectId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$objectId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$objectId(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("spell")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$spell((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$spell(null);
                }
            } else if (name.equals("pron")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pron((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$pron(null);
                }
            } else if (name.equals("accent")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$accent((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$accent(null);
                }
            } else if (name.equals("romaji")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$romaji((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$romaji(null);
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
            } else if (name.equals("createdAt")) {
                // A NUMBER below zero is consumed but not stored, so the field keeps the value the
                // new Wort started with; for example, -1 is dropped while 0 becomes the epoch. Any
                // other token is read as a string and parsed by JsonUtils.stringToDate.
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
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$updatedAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$updatedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("excerpt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$excerpt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$excerpt(null);
                }
            } else if (name.equals("tags")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$tags((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$tags(null);
                }
            } else if (name.equals("isDirty")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean throws if the token is not a boolean, which ends the whole read.
                    obj.realmSet$isDirty((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isDirty(null);
                }
            } else if (name.equals("langEnv")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$langEnv((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$langEnv(null);
                }
            } else if (name.equals("isTrash")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isTrash((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isTrash(null);
                }
            } else if (name.equals("libId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$libId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$libId(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$status(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt reads the number as an int and throws if it cannot be read as one.
                    obj.realmSet$type((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$type(null);
                }
            } else if (name.equals("realWordId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$realWordId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$realWordId(null);
                }
            } else if (name.equals("vTag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$vTag((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$vTag(null);
                }
            } else {
                // Unknown names are skipped together with their values, so extra properties in the
                // input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check happens only after the whole object is consumed, so a missing objectId
        // fails after every other field has been read.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
        }
        // Storing through copyToRealmOrUpdate inserts a new row or updates the one with the same
        // objectId, and returns the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }
}
