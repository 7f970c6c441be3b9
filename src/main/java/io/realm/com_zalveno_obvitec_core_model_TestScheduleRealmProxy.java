/*
 * Maps the TestSchedule model onto a Realm table: a managed subclass whose accessors read and
 * write cells of a native row instead of Java fields, plus static helpers that describe the table,
 * resolve its column keys and move objects in and out of a Realm. Column keys live in
 * TestScheduleColumnInfo, which is built from the live schema and handed to each proxy through the
 * thread-local BaseRealm.objectContext just before the constructor runs. The import paths
 * (copyOrUpdate with copy or update, insert, insertOrUpdate and both JSON readers) find rows by
 * the string primary key objectId, and each records source objects in a caller-supplied cache so a
 * source instance is written once per operation. createDetachedCopy goes the other way and builds
 * an unmanaged TestSchedule from a managed one.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zalveno.obvitec.core.model.TestSchedule;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of TestSchedule. Its realmGet$ and realmSet$ overrides go through proxyState and
 * columnInfo to a Row, so they fail with a NullPointerException if used before
 * realm$injectObjectContext has run. The only instance state is those two references plus the
 * cached foldersId list wrapper; the static members carry the schema, import and detach logic and
 * never touch instance fields.
 */
@SuppressWarnings("all")
public class com_zalveno_obvitec_core_model_TestScheduleRealmProxy extends TestSchedule
    implements RealmObjectProxy {

    /**
     * Column keys for the TestSchedule table, one long per persisted property. They are resolved
     * at runtime from the schema rather than fixed in code, so a set of keys belongs to the schema
     * it was read from. The capacity of 27 passed to the base class matches the 27 properties
     * listed here and in createExpectedObjectSchemaInfo; adding a property means adding a field, a
     * lookup, a line in copy and a builder entry.
     */
    static final class TestScheduleColumnInfo extends ColumnInfo {
        long objectIdColKey;
        long updatedByColKey;
        long createdByColKey;
        long foldersIdColKey;
        long folderTypeColKey;
        long typeColKey;
        long numPerMissionColKey;
        long deadlineColKey;
        long isUsingColKey;
        long titleColKey;
        long langEnvColKey;
        long createdAtColKey;
        long updatedAtColKey;
        long testTarsNumColKey;
        long scoreColKey;
        long doneAtColKey;
        long cDurationColKey;
        long leftTestTarsNumColKey;
        long testConfigsColKey;
        long isTrashColKey;
        long statusColKey;
        long tagColKey;
        long learnedNumColKey;
        long masteredNumColKey;
        long reviewNumColKey;
        long isLearnedColKey;
        long imgVerColKey;

        /**
         * Looks up the TestSchedule object schema and resolves every key by name with
         * addColumnDetails. Both name arguments are the same string for each property, so renaming
         * a stored column means changing both strings here and the name in
         * createExpectedObjectSchemaInfo, or the lookup will not find the column.
         */
        TestScheduleColumnInfo(OsSchemaInfo schemaInfo) {
            super(27);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TestSchedule");
            this.objectIdColKey = addColumnDetails("objectId", "objectId", objectSchemaInfo);
            this.updatedByColKey = addColumnDetails("updatedBy", "updatedBy", objectSchemaInfo);
            this.createdByColKey = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.foldersIdColKey = addColumnDetails("foldersId", "foldersId", objectSchemaInfo);
            this.folderTypeColKey = addColumnDetails("folderType", "folderType", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.numPerMissionColKey = addColumnDetails("numPerMission", "numPerMission", objectSchemaInfo);
            this.deadlineColKey = addColumnDetails("deadline", "deadline", objectSchemaInfo);
            this.isUsingColKey = addColumnDetails("isUsing", "isUsing", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.langEnvColKey = addColumnDetails("langEnv", "langEnv", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.testTarsNumColKey = addColumnDetails("testTarsNum", "testTarsNum", objectSchemaInfo);
            this.scoreColKey = addColumnDetails("score", "score", objectSchemaInfo);
            this.doneAtColKey = addColumnDetails("doneAt", "doneAt", objectSchemaInfo);
            this.cDurationColKey = addColumnDetails("cDuration", "cDuration", objectSchemaInfo);
            this.leftTestTarsNumColKey = addColumnDetails("leftTestTarsNum", "leftTestTarsNum", objectSchemaInfo);
            this.testConfigsColKey = addColumnDetails("testConfigs", "testConfigs", objectSchemaInfo);
            this.isTrashColKey = addColumnDetails("isTrash", "isTrash", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.tagColKey = addColumnDetails("tag", "tag", objectSchemaInfo);
            this.learnedNumColKey = addColumnDetails("learnedNum", "learnedNum", objectSchemaInfo);
            this.masteredNumColKey = addColumnDetails("masteredNum", "masteredNum", objectSchemaInfo);
            this.reviewNumColKey = addColumnDetails("reviewNum", "reviewNum", objectSchemaInfo);
            this.isLearnedColKey = addColumnDetails("isLearned", "isLearned", objectSchemaInfo);
            this.imgVerColKey = addColumnDetails("imgVer", "imgVer", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): it passes the mutable flag to the base class,
         * then copy(src, this) transfers all 27 keys so the new instance addresses the same
         * columns as src.
         */
        TestScheduleColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate instance holding the same keys; later copy(src, dst) calls into this
         * instance do not affect the returned one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TestScheduleColumnInfo(this, mutable);
        }

        /**
         * Copies the 27 keys field by field. Both casts assume the arguments are
         * TestScheduleColumnInfo; any other ColumnInfo subclass throws ClassCastException before a
         * key is copied. A key field missing from this list would stay at 0 in every copy made
         * through the copy constructor.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TestScheduleColumnInfo src = (TestScheduleColumnInfo) rawSrc;
            final TestScheduleColumnInfo dst = (TestScheduleColumnInfo) rawDst;
            dst.objectIdColKey = src.objectIdColKey;
            dst.updatedByColKey = src.updatedByColKey;
            dst.createdByColKey = src.createdByColKey;
            dst.foldersIdColKey = src.foldersIdColKey;
            dst.folderTypeColKey = src.folderTypeColKey;
            dst.typeColKey = src.typeColKey;
            dst.numPerMissionColKey = src.numPerMissionColKey;
            dst.deadlineColKey = src.deadlineColKey;
            dst.isUsingColKey = src.isUsingColKey;
            dst.titleColKey = src.titleColKey;
            dst.langEnvColKey = src.langEnvColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.testTarsNumColKey = src.testTarsNumColKey;
            dst.scoreColKey = src.scoreColKey;
            dst.doneAtColKey = src.doneAtColKey;
            dst.cDurationColKey = src.cDurationColKey;
            dst.leftTestTarsNumColKey = src.leftTestTarsNumColKey;
            dst.testConfigsColKey = src.testConfigsColKey;
            dst.isTrashColKey = src.isTrashColKey;
            dst.statusColKey = src.statusColKey;
            dst.tagColKey = src.tagColKey;
            dst.learnedNumColKey = src.learnedNumColKey;
            dst.masteredNumColKey = src.masteredNumColKey;
            dst.reviewNumColKey = src.reviewNumColKey;
            dst.isLearnedColKey = src.isLearnedColKey;
            dst.imgVerColKey = src.imgVerColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation by createExpectedObjectSchemaInfo and shared by all
     * callers of getExpectedObjectSchemaInfo; it describes the expected table independent of any
     * opened Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Keys for the table of this proxy's row, taken from the object context in
     * realm$injectObjectContext and used by every accessor to address a cell.
     */
    private TestScheduleColumnInfo columnInfo;
    /**
     * Holds the Realm, the Row, the accept-default flag and the excluded field names, and tracks
     * whether construction is still in progress; it stays null until realm$injectObjectContext
     * runs.
     */
    private ProxyState<TestSchedule> proxyState;
    /**
     * Lazily built wrapper over the native foldersId list; once set, realmGet$foldersId hands back
     * this same instance on each call.
     */
    private RealmList<String> foldersIdRealmList;

    /**
     * Package-private; the helpers below create instances only after filling
     * BaseRealm.objectContext. proxyState must already be injected when this body runs, otherwise
     * the call throws NullPointerException. Marking construction finished switches every setter
     * from the construction path to direct, validated row writes.
     */
    com_zalveno_obvitec_core_model_TestScheduleRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Injects the binding at most once: the early return keeps an existing binding if the method
     * is called again. Values are copied from the thread-local context, so the caller must call
     * objectContext.set on the same thread beforehand and clear it afterwards, as newProxyInstance
     * and copyOrUpdate do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with the ColumnInfo of this class;
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject all pass the
        // TestSchedule column info.
        this.columnInfo = (TestScheduleColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TestSchedule>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the owning Realm before touching the row. cDuration is the only long property, so
     * the stored 64-bit integer is returned without narrowing.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$cDuration() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.cDurationColKey);
    }

    /**
     * During construction the write depends on the context's accept-default flag: when it is
     * false, as newProxyInstance sets it, the call is dropped so values assigned while the object
     * is built cannot overwrite data already in the row; when true the value goes through the
     * Table with a trailing true argument. After construction the Realm is validated and the row
     * cell is written directly. Every setter below except objectId and foldersId follows this same
     * two-mode shape.
     */
    @Override
    public void realmSet$cDuration(long value) {
        // isUnderConstruction stays true until the constructor body calls setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // On this path the write goes through the Table by object key, with the final argument
            // true; the normal path below uses the Row setter instead.
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cDurationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cDurationColKey, value);
    }

    /**
     * Nullable date column: the null check comes first so an empty cell maps to a Java null
     * instead of being read as a date.
     */
    @Override
    public Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.createdAtColKey);
    }

    /**
     * Null clears the cell with setNull on both the construction path and the normal path; a
     * non-null Date is stored with setDate.
     */
    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Reads the createdBy cell after validating the Realm; unlike the date getters there is no
     * isNull check before the read.
     */
    @Override
    public String realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdByColKey);
    }

    /**
     * A null argument becomes setNull and anything else setString, in whichever mode the proxy is
     * in; the same pattern holds for every nullable String property in this class.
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
     * Same null-first read as createdAt, applied to the deadline column.
     */
    @Override
    public Date realmGet$deadline() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.deadlineColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.deadlineColKey);
    }

    @Override
    public void realmSet$deadline(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deadlineColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.deadlineColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deadlineColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.deadlineColKey, value);
    }

    @Override
    public Date realmGet$doneAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.doneAtColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.doneAtColKey);
    }

    @Override
    public void realmSet$doneAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.doneAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.doneAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.doneAtColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.doneAtColKey, value);
    }

    /**
     * The column holds a 64-bit integer and the cast keeps only its low 32 bits; a cell holding
     * 4294967301 (2^32 + 5) would read back as 5. Values written through realmSet$folderType stay
     * within int range and round-trip unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$folderType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.folderTypeColKey);
    }

    /**
     * The int argument widens to long without loss before it reaches the integer column.
     */
    @Override
    public void realmSet$folderType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.folderTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.folderTypeColKey, value);
    }

    /**
     * Returns a live list view rather than a copy: the first call wraps the row's STRING_LIST
     * column in a RealmList bound to this Realm and stores it in foldersIdRealmList, and later
     * calls return that same object, so edits made through it reach the row.
     */
    @Override
    public RealmList<String> realmGet$foldersId() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (foldersIdRealmList != null) {
            return foldersIdRealmList;
        } else {
            // getValueList is asked for STRING_LIST, matching the value-list property declared for
            // foldersId in createExpectedObjectSchemaInfo.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.foldersIdColKey, RealmFieldType.STRING_LIST);
            foldersIdRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return foldersIdRealmList;
        }
    }

    /**
     * Replaces the whole stored list with the argument's contents. During construction the call is
     * ignored when defaults are not accepted or when foldersId is among the excluded field names,
     * which createOrUpdateUsingJsonObject adds when the JSON has that key; otherwise there is no
     * early return and the call falls through to the normal write.
     */
    @Override
    public void realmSet$foldersId(RealmList<String> foldersId) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("foldersId")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.foldersIdColKey, RealmFieldType.STRING_LIST);
        // The native list is cleared first, so a null argument leaves the stored list empty rather
        // than unchanged: stored ["a", "b"] with a null argument becomes [], and an argument ["c",
        // null] becomes two entries, "c" and a null element.
        osList.removeAll();
        if (foldersId == null) {
            return;
        }
        for (String stringfoldersIdItem : foldersId) {
            // Null elements are kept as null entries through addNull instead of being skipped, so
            // the stored list has the same length as the argument.
            if (stringfoldersIdItem == null) {
                osList.addNull();
            } else {
                osList.addString(stringfoldersIdItem);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$imgVer() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.imgVerColKey);
    }

    @Override
    public void realmSet$imgVer(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.imgVerColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.imgVerColKey, value);
    }

    /**
     * Required boolean column (the last builder flag for isLearned is true), so it is read without
     * a null check.
     */
    @Override
    public boolean realmGet$isLearned() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLearnedColKey);
    }

    @Override
    public void realmSet$isLearned(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLearnedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLearnedColKey, value);
    }

    /**
     * isTrash is the only nullable boolean in this model, so it returns a boxed Boolean and checks
     * for an empty cell first; a caller unboxing the result into boolean would get a
     * NullPointerException when the cell is empty.
     */
    @Override
    public Boolean realmGet$isTrash() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isTrashColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTrashColKey);
    }

    /**
     * Accepts null to clear the cell; a non-null Boolean is unboxed into the setBoolean call.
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
     * Required boolean like isLearned; the cell is read directly, with no null case to handle.
     */
    @Override
    public boolean realmGet$isUsing() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUsingColKey);
    }

    @Override
    public void realmSet$isUsing(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isUsingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUsingColKey, value);
    }

    @Override
    public String realmGet$langEnv() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.langEnvColKey);
    }

    @Override
    public void realmSet$langEnv(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Narrowed from the 64-bit column to int in the same way as folderType; the other int getters
     * below follow the same rule.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$learnedNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.learnedNumColKey);
    }

    @Override
    public void realmSet$learnedNum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.learnedNumColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.learnedNumColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$leftTestTarsNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.leftTestTarsNumColKey);
    }

    @Override
    public void realmSet$leftTestTarsNum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.leftTestTarsNumColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.leftTestTarsNumColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$masteredNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.masteredNumColKey);
    }

    @Override
    public void realmSet$masteredNum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.masteredNumColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.masteredNumColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$numPerMission() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numPerMissionColKey);
    }

    @Override
    public void realmSet$numPerMission(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numPerMissionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numPerMissionColKey, value);
    }

    /**
     * Reads the primary key. The import helpers look rows up by this value, using a null search
     * when it is null, so one row may carry a null objectId.
     */
    @Override
    public String realmGet$objectId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectIdColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call is silently
     * ignored, because the key was already written when the row was created; afterwards the method
     * validates the Realm and then throws RealmException on every call, so a different objectId
     * needs a new object.
     */
    @Override
    public void realmSet$objectId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // This is the primary key
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'objectId' cannot be changed after object was created.");
    }

    /**
     * Exposes this object's Realm and Row to the static helpers, which use it to spot objects
     * already managed by the target Realm and to read their object keys.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$reviewNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.reviewNumColKey);
    }

    @Override
    public void realmSet$reviewNum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.reviewNumColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.reviewNumColKey, value);
    }

    /**
     * FLOAT column returned as a 32-bit float; the JSON readers narrow doubles to float before
     * they reach the setter, so 0.1 from JSON is stored as the nearest float, about 0.10000000149.
     */
    @Override
    @SuppressWarnings("cast")
    public float realmGet$score() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.scoreColKey);
    }

    @Override
    public void realmSet$score(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.scoreColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.scoreColKey, value);
    }

    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
    public String realmGet$tag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tagColKey);
    }

    @Override
    public void realmSet$tag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tagColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tagColKey, value);
    }

    @Override
    public String realmGet$testConfigs() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.testConfigsColKey);
    }

    @Override
    public void realmSet$testConfigs(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.testConfigsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.testConfigsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.testConfigsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.testConfigsColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$testTarsNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.testTarsNumColKey);
    }

    @Override
    public void realmSet$testTarsNum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.testTarsNumColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.testTarsNumColKey, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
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
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    @Override
    public Date realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedAtColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.updatedAtColKey);
    }

    @Override
    public void realmSet$updatedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
    public String realmGet$updatedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updatedByColKey);
    }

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
     * Declares the table layout expected for TestSchedule with 27 properties and objectId as the
     * single primary key. The int, long, float and primitive boolean fields are marked required,
     * while the String and Date fields, the boxed isTrash and the foldersId string list are
     * optional; that split is why only the optional columns have null handling in the accessors
     * and the import methods.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments after the type: isPrimaryKey, isIndexed, isRequired
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TestSchedule", false, 27, 0);
        // objectId is the primary key but not marked required, which is why the lookups elsewhere
        // handle a null key with a null search.
        builder.addPersistedProperty("", "objectId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "updatedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdBy", RealmFieldType.STRING, false, false, false);
        // foldersId is declared as a value list rather than a single cell, so the accessors and
        // import code reach it through getValueList or an OsList instead of scalar get and set
        // calls.
        builder.addPersistedValueListProperty("", "foldersId", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "folderType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numPerMission", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deadline", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "isUsing", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "langEnv", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "testTarsNum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "score", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "doneAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "cDuration", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "leftTestTarsNum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "testConfigs", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isTrash", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "learnedNum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "masteredNum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "reviewNum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isLearned", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "imgVer", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation; the same object is handed out on each
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new key set from the schema passed in, so each call reflects that schema's column
     * keys.
     */
    public static TestScheduleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TestScheduleColumnInfo(schemaInfo);
    }

    /**
     * Internal table name of this model; the same string is used by getObjectSchemaInfo in the
     * column info and by the schema builder.
     */
    public static String getSimpleClassName() {
        return "TestSchedule";
    }

    /**
     * Exposes the same internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TestSchedule";
    }

    /**
     * Writes one object as a new row and returns its object key. Unlike copy, it returns a key
     * rather than a managed object and writes cells directly through the table's native pointer.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, TestSchedule object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy already living in a Realm with the same path is answered with its
        // existing key and nothing is written; a frozen object or one from another file is written
        // as new data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TestSchedule.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from this Realm's schema rather than from the object, since the source
        // may be unmanaged or belong to another Realm.
        TestScheduleColumnInfo columnInfo = (TestScheduleColumnInfo) realm.getSchema().getColumnInfo(TestSchedule.class);
        long objectIdColKey = columnInfo.objectIdColKey;
        String primaryKeyValue = object.realmGet$objectId();
        long objKey = Table.NO_MATCH;
        // A null objectId is a valid key, so it is searched with findFirstNull; a non-null key is
        // matched as an exact string.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, objectIdColKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, objectIdColKey, primaryKeyValue);
        }
        // Insert never overwrites: any match raises the duplicate-primary-key exception, so
        // inserting objectId "a" twice fails on the second call.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, objectIdColKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source object is mapped to its new key before the remaining fields are written.
        cache.put(object, objKey);
        // Nullable columns are written only when the value is non-null; a newly created row has
        // nothing to clear, so skipping a null leaves the cell empty.
        String realmGet$updatedBy = object.realmGet$updatedBy();
        if (realmGet$updatedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, objKey, realmGet$updatedBy, false);
        }
        String realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, objKey, realmGet$createdBy, false);
        }

        // Strings are appended to the new row's list; a null source list leaves the stored list
        // empty.
        RealmList<String> foldersIdList = object.realmGet$foldersId();
        if (foldersIdList != null) {
            OsList foldersIdOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.foldersIdColKey);
            for (String foldersIdItem : foldersIdList) {
                if (foldersIdItem == null) {
                    foldersIdOsList.addNull();
                } else {
                    foldersIdOsList.addString(foldersIdItem);
                }
            }
        }
        // Required primitive columns are written without a null check, since a primitive getter
        // cannot return null.
        Table.nativeSetLong(tableNativePtr, columnInfo.folderTypeColKey, objKey, object.realmGet$folderType(), false);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.numPerMissionColKey, objKey, object.realmGet$numPerMission(), false);
        Date realmGet$deadline = object.realmGet$deadline();
        if (realmGet$deadline != null) {
            // Dates are stored as epoch milliseconds from getTime(); a Date built from 1500 is
            // stored as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.deadlineColKey, objKey, realmGet$deadline.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUsingColKey, objKey, object.realmGet$isUsing(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        }
        String realmGet$langEnv = object.realmGet$langEnv();
        if (realmGet$langEnv != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langEnvColKey, objKey, realmGet$langEnv, false);
        }
        Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, objKey, realmGet$createdAt.getTime(), false);
        }
        Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, objKey, realmGet$updatedAt.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.testTarsNumColKey, objKey, object.realmGet$testTarsNum(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.scoreColKey, objKey, object.realmGet$score(), false);
        Date realmGet$doneAt = object.realmGet$doneAt();
        if (realmGet$doneAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.doneAtColKey, objKey, realmGet$doneAt.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.cDurationColKey, objKey, object.realmGet$cDuration(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.leftTestTarsNumColKey, objKey, object.realmGet$leftTestTarsNum(), false);
        String realmGet$testConfigs = object.realmGet$testConfigs();
        if (realmGet$testConfigs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.testConfigsColKey, objKey, realmGet$testConfigs, false);
        }
        // Boxed Boolean: written only when non-null and unboxed in the call.
        Boolean realmGet$isTrash = object.realmGet$isTrash();
        if (realmGet$isTrash != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrashColKey, objKey, realmGet$isTrash, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        }
        String realmGet$tag = object.realmGet$tag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagColKey, objKey, realmGet$tag, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.learnedNumColKey, objKey, object.realmGet$learnedNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.masteredNumColKey, objKey, object.realmGet$masteredNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.reviewNumColKey, objKey, object.realmGet$reviewNum(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLearnedColKey, objKey, object.realmGet$isLearned(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.imgVerColKey, objKey, object.realmGet$imgVer(), false);
        return objKey;
    }

    /**
     * Upsert form of insert: writes every field of the object into the row that has its objectId,
     * creating the row only when none exists, and returns that row's key.
     */
    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, TestSchedule object, Map<RealmModel, Long> cache) {
        // Same early return as insert: an unfrozen object already managed by this Realm is left as
        // it is, so its values are not written again.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TestSchedule.class);
        long tableNativePtr = table.getNativePtr();
        TestScheduleColumnInfo columnInfo = (TestScheduleColumnInfo) realm.getSchema().getColumnInfo(TestSchedule.class);
        long objectIdColKey = columnInfo.objectIdColKey;
        String primaryKeyValue = object.realmGet$objectId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, objectIdColKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, objectIdColKey, primaryKeyValue);
        }
        // A match is reused and overwritten field by field instead of raising a duplicate-key
        // error.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, objectIdColKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$updatedBy = object.realmGet$updatedBy();
        if (realmGet$updatedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, objKey, realmGet$updatedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedByColKey, objKey, false);
        }
        String realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, objKey, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByColKey, objKey, false);
        }

        // The list is emptied before refilling because a reused row may already hold entries;
        // without removeAll a stored ["a"] updated with source ["a"] would become ["a", "a"]. A
        // null source list leaves it empty.
        OsList foldersIdOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.foldersIdColKey);
        foldersIdOsList.removeAll();
        RealmList<String> foldersIdList = object.realmGet$foldersId();
        if (foldersIdList != null) {
            for (String foldersIdItem : foldersIdList) {
                if (foldersIdItem == null) {
                    foldersIdOsList.addNull();
                } else {
                    foldersIdOsList.addString(foldersIdItem);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.folderTypeColKey, objKey, object.realmGet$folderType(), false);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.numPerMissionColKey, objKey, object.realmGet$numPerMission(), false);
        Date realmGet$deadline = object.realmGet$deadline();
        if (realmGet$deadline != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.deadlineColKey, objKey, realmGet$deadline.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deadlineColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUsingColKey, objKey, object.realmGet$isUsing(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String realmGet$langEnv = object.realmGet$langEnv();
        if (realmGet$langEnv != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langEnvColKey, objKey, realmGet$langEnv, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.langEnvColKey, objKey, false);
        }
        Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, objKey, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, objKey, false);
        }
        Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, objKey, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.testTarsNumColKey, objKey, object.realmGet$testTarsNum(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.scoreColKey, objKey, object.realmGet$score(), false);
        Date realmGet$doneAt = object.realmGet$doneAt();
        if (realmGet$doneAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.doneAtColKey, objKey, realmGet$doneAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.doneAtColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.cDurationColKey, objKey, object.realmGet$cDuration(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.leftTestTarsNumColKey, objKey, object.realmGet$leftTestTarsNum(), false);
        String realmGet$testConfigs = object.realmGet$testConfigs();
        if (realmGet$testConfigs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.testConfigsColKey, objKey, realmGet$testConfigs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.testConfigsColKey, objKey, false);
        }
        Boolean realmGet$isTrash = object.realmGet$isTrash();
        if (realmGet$isTrash != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrashColKey, objKey, realmGet$isTrash, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isTrashColKey, objKey, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
        }
        String realmGet$tag = object.realmGet$tag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagColKey, objKey, realmGet$tag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.learnedNumColKey, objKey, object.realmGet$learnedNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.masteredNumColKey, objKey, object.realmGet$masteredNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.reviewNumColKey, objKey, object.realmGet$reviewNum(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLearnedColKey, objKey, object.realmGet$isLearned(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.imgVerColKey, objKey, object.realmGet$imgVer(), false);
        return objKey;
    }

    /**
     * Batch form of insert: the table, native pointer and column keys are resolved once and reused
     * for each object the iterator yields.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TestSchedule.class);
        long tableNativePtr = table.getNativePtr();
        TestScheduleColumnInfo columnInfo = (TestScheduleColumnInfo) realm.getSchema().getColumnInfo(TestSchedule.class);
        long objectIdColKey = columnInfo.objectIdColKey;
        TestSchedule object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields TestSchedule instances; any other model throws
            // ClassCastException here.
            object = (TestSchedule) objects.next();
            // Objects already in the cache were handled earlier in this batch or before it, so
            // each source instance is written at most once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects from this Realm are not copied; only their existing keys are
            // recorded in the cache.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$objectId();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, objectIdColKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, objectIdColKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, objectIdColKey, primaryKeyValue);
            } else {
                // A second distinct object with an objectId already present throws here, after
                // earlier objects in the batch already have rows.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$updatedBy = object.realmGet$updatedBy();
            if (realmGet$updatedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, objKey, realmGet$updatedBy, false);
            }
            String realmGet$createdBy = object.realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, objKey, realmGet$createdBy, false);
            }

            RealmList<String> foldersIdList = object.realmGet$foldersId();
            if (foldersIdList != null) {
                OsList foldersIdOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.foldersIdColKey);
                for (String foldersIdItem : foldersIdList) {
                    if (foldersIdItem == null) {
                        foldersIdOsList.addNull();
                    } else {
                        foldersIdOsList.addString(foldersIdItem);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.folderTypeColKey, objKey, object.realmGet$folderType(), false);
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.numPerMissionColKey, objKey, object.realmGet$numPerMission(), false);
            Date realmGet$deadline = object.realmGet$deadline();
            if (realmGet$deadline != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.deadlineColKey, objKey, realmGet$deadline.getTime(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUsingColKey, objKey, object.realmGet$isUsing(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            }
            String realmGet$langEnv = object.realmGet$langEnv();
            if (realmGet$langEnv != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.langEnvColKey, objKey, realmGet$langEnv, false);
            }
            Date realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, objKey, realmGet$createdAt.getTime(), false);
            }
            Date realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, objKey, realmGet$updatedAt.getTime(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.testTarsNumColKey, objKey, object.realmGet$testTarsNum(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.scoreColKey, objKey, object.realmGet$score(), false);
            Date realmGet$doneAt = object.realmGet$doneAt();
            if (realmGet$doneAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.doneAtColKey, objKey, realmGet$doneAt.getTime(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.cDurationColKey, objKey, object.realmGet$cDuration(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.leftTestTarsNumColKey, objKey, object.realmGet$leftTestTarsNum(), false);
            String realmGet$testConfigs = object.realmGet$testConfigs();
            if (realmGet$testConfigs != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.testConfigsColKey, objKey, realmGet$testConfigs, false);
            }
            Boolean realmGet$isTrash = object.realmGet$isTrash();
            if (realmGet$isTrash != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrashColKey, objKey, realmGet$isTrash, false);
            }
            String realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            }
            String realmGet$tag = object.realmGet$tag();
            if (realmGet$tag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagColKey, objKey, realmGet$tag, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.learnedNumColKey, objKey, object.realmGet$learnedNum(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.masteredNumColKey, objKey, object.realmGet$masteredNum(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.reviewNumColKey, objKey, object.realmGet$reviewNum(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLearnedColKey, objKey, object.realmGet$isLearned(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.imgVerColKey, objKey, object.realmGet$imgVer(), false);
        }
    }

    /**
     * Batch upsert: objects sharing an objectId land on the same row and the last one wins, so
     * titles "a" then "b" for key "k" leave "b", with both source objects cached against that key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TestSchedule.class);
        long tableNativePtr = table.getNativePtr();
        TestScheduleColumnInfo columnInfo = (TestScheduleColumnInfo) realm.getSchema().getColumnInfo(TestSchedule.class);
        long objectIdColKey = columnInfo.objectIdColKey;
        TestSchedule object = null;
        while (objects.hasNext()) {
            object = (TestSchedule) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$objectId();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, objectIdColKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, objectIdColKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, objectIdColKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$updatedBy = object.realmGet$updatedBy();
            if (realmGet$updatedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, objKey, realmGet$updatedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedByColKey, objKey, false);
            }
            String realmGet$createdBy = object.realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, objKey, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByColKey, objKey, false);
            }

            OsList foldersIdOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.foldersIdColKey);
            // Cleared for each object written, so when several objects share a key the list holds
            // only the last one's ids.
            foldersIdOsList.removeAll();
            RealmList<String> foldersIdList = object.realmGet$foldersId();
            if (foldersIdList != null) {
                for (String foldersIdItem : foldersIdList) {
                    if (foldersIdItem == null) {
                        foldersIdOsList.addNull();
                    } else {
                        foldersIdOsList.addString(foldersIdItem);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.folderTypeColKey, objKey, object.realmGet$folderType(), false);
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.numPerMissionColKey, objKey, object.realmGet$numPerMission(), false);
            Date realmGet$deadline = object.realmGet$deadline();
            if (realmGet$deadline != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.deadlineColKey, objKey, realmGet$deadline.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deadlineColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUsingColKey, objKey, object.realmGet$isUsing(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            String realmGet$langEnv = object.realmGet$langEnv();
            if (realmGet$langEnv != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.langEnvColKey, objKey, realmGet$langEnv, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.langEnvColKey, objKey, false);
            }
            Date realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, objKey, realmGet$createdAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, objKey, false);
            }
            Date realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, objKey, realmGet$updatedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.testTarsNumColKey, objKey, object.realmGet$testTarsNum(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.scoreColKey, objKey, object.realmGet$score(), false);
            Date realmGet$doneAt = object.realmGet$doneAt();
            if (realmGet$doneAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.doneAtColKey, objKey, realmGet$doneAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.doneAtColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.cDurationColKey, objKey, object.realmGet$cDuration(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.leftTestTarsNumColKey, objKey, object.realmGet$leftTestTarsNum(), false);
            String realmGet$testConfigs = object.realmGet$testConfigs();
            if (realmGet$testConfigs != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.testConfigsColKey, objKey, realmGet$testConfigs, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.testConfigsColKey, objKey, false);
            }
            Boolean realmGet$isTrash = object.realmGet$isTrash();
            if (realmGet$isTrash != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrashColKey, objKey, realmGet$isTrash, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isTrashColKey, objKey, false);
            }
            String realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
            }
            String realmGet$tag = object.realmGet$tag();
            if (realmGet$tag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagColKey, objKey, realmGet$tag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.learnedNumColKey, objKey, object.realmGet$learnedNum(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.masteredNumColKey, objKey, object.realmGet$masteredNum(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.reviewNumColKey, objKey, object.realmGet$reviewNum(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLearnedColKey, objKey, object.realmGet$isLearned(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.imgVerColKey, objKey, object.realmGet$imgVer(), false);
        }
    }

    /**
     * Builds an unmanaged TestSchedule holding the current values of a managed one. The cache maps
     * each managed source to its copy together with the shallowest depth at which it was met, so
     * repeated sources share one copy.
     */
    @SuppressWarnings("cast")
    public static TestSchedule createDetachedCopy(TestSchedule realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null; a null
        // source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TestSchedule unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TestSchedule();
            // A new copy is cached with the current depth before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TestSchedule) cachedObject.object;
            }
            // Reached only when the source is now met at a shallower depth than before: the same
            // instance is reused and its fields are copied again below, so references handed out
            // earlier stay valid.
            unmanagedObject = (TestSchedule) cachedObject.object;
            // Reset the cached object if recreating object graph at a lower depth.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The target is a plain TestSchedule rather than this proxy, so its objectId setter is not
        // the one here that throws.
        unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
        unmanagedObject.realmSet$updatedBy(realmObject.realmGet$updatedBy());
        unmanagedObject.realmSet$createdBy(realmObject.realmGet$createdBy());
        // A fresh standalone RealmList is installed before addAll, so the copy holds its own list
        // of the same strings instead of the live managed view returned by realmGet$foldersId.
        unmanagedObject.realmSet$foldersId(new RealmList<String>());
        unmanagedObject.realmGet$foldersId().addAll(realmObject.realmGet$foldersId());
        unmanagedObject.realmSet$folderType(realmObject.realmGet$folderType());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$numPerMission(realmObject.realmGet$numPerMission());
        unmanagedObject.realmSet$deadline(realmObject.realmGet$deadline());
        unmanagedObject.realmSet$isUsing(realmObject.realmGet$isUsing());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$langEnv(realmObject.realmGet$langEnv());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$testTarsNum(realmObject.realmGet$testTarsNum());
        unmanagedObject.realmSet$score(realmObject.realmGet$score());
        unmanagedObject.realmSet$doneAt(realmObject.realmGet$doneAt());
        unmanagedObject.realmSet$cDuration(realmObject.realmGet$cDuration());
        unmanagedObject.realmSet$leftTestTarsNum(realmObject.realmGet$leftTestTarsNum());
        unmanagedObject.realmSet$testConfigs(realmObject.realmGet$testConfigs());
        unmanagedObject.realmSet$isTrash(realmObject.realmGet$isTrash());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$tag(realmObject.realmGet$tag());
        unmanagedObject.realmSet$learnedNum(realmObject.realmGet$learnedNum());
        unmanagedObject.realmSet$masteredNum(realmObject.realmGet$masteredNum());
        unmanagedObject.realmSet$reviewNum(realmObject.realmGet$reviewNum());
        unmanagedObject.realmSet$isLearned(realmObject.realmGet$isLearned());
        unmanagedObject.realmSet$imgVer(realmObject.realmGet$imgVer());

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy: the thread-local context is filled with the Realm, the
     * row, the column keys, accept-default false and no excluded fields; the constructor picks
     * them up; then the context is cleared so the next construction on this thread starts clean.
     */
    static com_zalveno_obvitec_core_model_TestScheduleRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TestSchedule.class), false, Collections.<String> emptyList());
        com_zalveno_obvitec_core_model_TestScheduleRealmProxy obj = new com_zalveno_obvitec_core_model_TestScheduleRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Applies a JSON object to a TestSchedule row and returns the managed object, either an
     * existing row when update is true and its key is found or a newly created row. Only keys
     * present in the JSON are applied.
     */
    public static TestSchedule createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com_zalveno_obvitec_core_model_TestScheduleRealmProxy obj = null;
        // JSONObject.isNull is also true when the key is absent, so with update true a JSON
        // lacking objectId searches for the row with a null key; if that row exists it is updated
        // and no missing-key error is raised.
        if (update) {
            Table table = realm.getTable(TestSchedule.class);
            TestScheduleColumnInfo columnInfo = (TestScheduleColumnInfo) realm.getSchema().getColumnInfo(TestSchedule.class);
            long pkColumnKey = columnInfo.objectIdColKey;
            long objKey = Table.NO_MATCH;
            if (json.isNull("objectId")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("objectId"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The existing row is wrapped while the context is set; the finally clears the
                // context even if construction throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(TestSchedule.class), false, Collections.<String> emptyList());
                    obj = new com_zalveno_obvitec_core_model_TestScheduleRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When foldersId is present it is excluded from construction, so the list is filled
            // only by the ProxyUtils call further down.
            if (json.has("foldersId")) {
                excludeFields.add("foldersId");
            }
            // A new row needs the key up front: a missing objectId throws
            // IllegalArgumentException, while an explicit JSON null creates a row with a null key.
            if (json.has("objectId")) {
                if (json.isNull("objectId")) {
                    obj = (com_zalveno_obvitec_core_model_TestScheduleRealmProxy) realm.createObjectInternal(TestSchedule.class, null, true, excludeFields);
                } else {
                    obj = (com_zalveno_obvitec_core_model_TestScheduleRealmProxy) realm.createObjectInternal(TestSchedule.class, json.getString("objectId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
            }
        }
        // For nullable columns a JSON null clears the value; an absent key leaves the existing or
        // initial value untouched.
        if (json.has("updatedBy")) {
            if (json.isNull("updatedBy")) {
                obj.realmSet$updatedBy(null);
            } else {
                obj.realmSet$updatedBy((String) json.getString("updatedBy"));
            }
        }
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                obj.realmSet$createdBy(null);
            } else {
                obj.realmSet$createdBy((String) json.getString("createdBy"));
            }
        }
        // The foldersId list, the same JSON and the update flag are handed to ProxyUtils.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$foldersId(), json, "foldersId", update);
        if (json.has("folderType")) {
            if (json.isNull("folderType")) {
                // Required columns reject a JSON null with IllegalArgumentException; fields
                // already applied above stay written to the object.
                throw new IllegalArgumentException("Trying to set non-nullable field 'folderType' to null.");
            } else {
                // org.json getInt also accepts values it can coerce, such as the numeric string
                // "7".
                obj.realmSet$folderType((int) json.getInt("folderType"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("numPerMission")) {
            if (json.isNull("numPerMission")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numPerMission' to null.");
            } else {
                obj.realmSet$numPerMission((int) json.getInt("numPerMission"));
            }
        }
        if (json.has("deadline")) {
            if (json.isNull("deadline")) {
                obj.realmSet$deadline(null);
            } else {
                // Dates accept two encodings: a string, parsed by JsonUtils.stringToDate, or any
                // other value read with getLong as epoch milliseconds, so 86400000 becomes one day
                // after the epoch.
                Object timestamp = json.get("deadline");
                if (timestamp instanceof String) {
                    obj.realmSet$deadline(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$deadline(new Date(json.getLong("deadline")));
                }
            }
        }
        if (json.has("isUsing")) {
            if (json.isNull("isUsing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUsing' to null.");
            } else {
                obj.realmSet$isUsing((boolean) json.getBoolean("isUsing"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("langEnv")) {
            if (json.isNull("langEnv")) {
                obj.realmSet$langEnv(null);
            } else {
                obj.realmSet$langEnv((String) json.getString("langEnv"));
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
        if (json.has("testTarsNum")) {
            if (json.isNull("testTarsNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'testTarsNum' to null.");
            } else {
                obj.realmSet$testTarsNum((int) json.getInt("testTarsNum"));
            }
        }
        if (json.has("score")) {
            if (json.isNull("score")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
            } else {
                // Read as a double and narrowed to float to fit the FLOAT column.
                obj.realmSet$score((float) json.getDouble("score"));
            }
        }
        if (json.has("doneAt")) {
            if (json.isNull("doneAt")) {
                obj.realmSet$doneAt(null);
            } else {
                Object timestamp = json.get("doneAt");
                if (timestamp instanceof String) {
                    obj.realmSet$doneAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$doneAt(new Date(json.getLong("doneAt")));
                }
            }
        }
        if (json.has("cDuration")) {
            if (json.isNull("cDuration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cDuration' to null.");
            } else {
                // cDuration is read with getLong so values beyond int range survive: 3000000000 is
                // stored intact, while getInt would not keep it.
                obj.realmSet$cDuration((long) json.getLong("cDuration"));
            }
        }
        if (json.has("leftTestTarsNum")) {
            if (json.isNull("leftTestTarsNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'leftTestTarsNum' to null.");
            } else {
                obj.realmSet$leftTestTarsNum((int) json.getInt("leftTestTarsNum"));
            }
        }
        if (json.has("testConfigs")) {
            if (json.isNull("testConfigs")) {
                obj.realmSet$testConfigs(null);
            } else {
                obj.realmSet$testConfigs((String) json.getString("testConfigs"));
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
        if (json.has("tag")) {
            if (json.isNull("tag")) {
                obj.realmSet$tag(null);
            } else {
                obj.realmSet$tag((String) json.getString("tag"));
            }
        }
        if (json.has("learnedNum")) {
            if (json.isNull("learnedNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'learnedNum' to null.");
            } else {
                obj.realmSet$learnedNum((int) json.getInt("learnedNum"));
            }
        }
        if (json.has("masteredNum")) {
            if (json.isNull("masteredNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'masteredNum' to null.");
            } else {
                obj.realmSet$masteredNum((int) json.getInt("masteredNum"));
            }
        }
        if (json.has("reviewNum")) {
            if (json.isNull("reviewNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reviewNum' to null.");
            } else {
                obj.realmSet$reviewNum((int) json.getInt("reviewNum"));
            }
        }
        if (json.has("isLearned")) {
            if (json.isNull("isLearned")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLearned' to null.");
            } else {
                obj.realmSet$isLearned((boolean) json.getBoolean("isLearned"));
            }
        }
        if (json.has("imgVer")) {
            if (json.isNull("imgVer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imgVer' to null.");
            } else {
                obj.realmSet$imgVer((int) json.getInt("imgVer"));
            }
        }
        // The result is managed: the proxy of the existing row or the object returned by
        // createObjectInternal.
        return obj;
    }

    @TargetApi(11)
    public static TestSchedule createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are collected into an unmanaged TestSchedule first and written in one step by
        // copyToRealmOrUpdate at the end, which inserts or overwrites the row with the same
        // objectId.
        TestSchedule obj = new TestSchedule();
        reader.beginObject();
        // Records whether objectId appeared at all; an explicit JSON null still counts as present.
        boolean hasObjectId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("objectId")) {
                // peek separates null from a value; a null has to be consumed with skipValue so
                // the reader moves on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$objectId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$objectId(null);
                }
                hasObjectId = true;
            } else if (name.equals("updatedBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$updatedBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$updatedBy(null);
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$createdBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$createdBy(null);
                }
            } else if (name.equals("foldersId")) {
                // The list is parsed by ProxyUtils starting at the reader's current position.
                obj.realmSet$foldersId(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("folderType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$folderType((int) reader.nextInt());
                } else {
                    // The null is consumed before the exception, leaving the reader positioned
                    // after this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'folderType' to null.");
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$type(null);
                }
            } else if (name.equals("numPerMission")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$numPerMission((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numPerMission' to null.");
                }
            } else if (name.equals("deadline")) {
                // Date fields accept a null, a number or any other token. Numbers are epoch
                // milliseconds and only values above -1 are applied: 0 sets the epoch, while -1 or
                // any other negative number is consumed but ignored, leaving the field as it was.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deadline(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$deadline(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    obj.realmSet$deadline((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("isUsing")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isUsing((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUsing' to null.");
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("langEnv")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$langEnv((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$langEnv(null);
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
                    obj.realmSet$createdAt((Date) JsonUtils.stringToDate(reader.nextString()));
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
                    obj.realmSet$updatedAt((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("testTarsNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$testTarsNum((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'testTarsNum' to null.");
                }
            } else if (name.equals("score")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble narrowed to float for the FLOAT column.
                    obj.realmSet$score((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
                }
            } else if (name.equals("doneAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$doneAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$doneAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$doneAt((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("cDuration")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Read with nextLong, the only long field in this reader; the int fields use
                    // nextInt, which throws NumberFormatException for a number outside int range.
                    obj.realmSet$cDuration((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cDuration' to null.");
                }
            } else if (name.equals("leftTestTarsNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$leftTestTarsNum((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'leftTestTarsNum' to null.");
                }
            } else if (name.equals("testConfigs")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$testConfigs((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$testConfigs(null);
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
            } else if (name.equals("tag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$tag((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$tag(null);
                }
            } else if (name.equals("learnedNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$learnedNum((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'learnedNum' to null.");
                }
            } else if (name.equals("masteredNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$masteredNum((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'masteredNum' to null.");
                }
            } else if (name.equals("reviewNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$reviewNum((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'reviewNum' to null.");
                }
            } else if (name.equals("isLearned")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isLearned((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLearned' to null.");
                }
            } else if (name.equals("imgVer")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$imgVer((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'imgVer' to null.");
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra JSON
                // properties do not fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary-key check runs only after the whole object has been read, so a JSON without
        // objectId is fully consumed before IllegalArgumentException is thrown.
        if (!hasObjectId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed TestSchedule for the given object: the object itself when this Realm
     * already manages it, an earlier result from the cache, an overwritten existing row when
     * update is true and its objectId is found, or otherwise a new row built by copy.
     */
    public static TestSchedule copyOrUpdate(Realm realm, TestScheduleColumnInfo columnInfo, TestSchedule object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed objects are checked first. One from a Realm on another thread is rejected; one
        // from a Realm with the same path is returned unchanged. Frozen objects skip this block
        // and are copied as plain data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this source was already handled in the same operation, so the earlier
        // result is returned instead of writing again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TestSchedule) cachedRealmObject;
        }

        TestSchedule realmObject = null;
        boolean canUpdate = update;
        // With update, the row matching objectId (a null key included) is wrapped in a proxy and
        // cached before update runs; if no row matches, canUpdate drops to false and copy creates
        // a new row instead.
        if (canUpdate) {
            Table table = realm.getTable(TestSchedule.class);
            long pkColumnKey = columnInfo.objectIdColKey;
            String value = object.realmGet$objectId();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_zalveno_obvitec_core_model_TestScheduleRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static TestSchedule copy(Realm realm, TestScheduleColumnInfo columnInfo, TestSchedule newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier copy when this source was already written in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TestSchedule) cachedRealmObject;
        }
        Table table = realm.getTable(TestSchedule.class);
        // All column values are staged in the builder and written together when createNewObject
        // runs, so the row is created with its primary key and fields at once.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addString(columnInfo.updatedByColKey, newObject.realmGet$updatedBy());
        builder.addString(columnInfo.createdByColKey, newObject.realmGet$createdBy());
        builder.addStringList(columnInfo.foldersIdColKey, newObject.realmGet$foldersId());
        builder.addInteger(columnInfo.folderTypeColKey, newObject.realmGet$folderType());
        builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addInteger(columnInfo.numPerMissionColKey, newObject.realmGet$numPerMission());
        builder.addDate(columnInfo.deadlineColKey, newObject.realmGet$deadline());
        builder.addBoolean(columnInfo.isUsingColKey, newObject.realmGet$isUsing());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.langEnvColKey, newObject.realmGet$langEnv());
        builder.addDate(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());
        builder.addInteger(columnInfo.testTarsNumColKey, newObject.realmGet$testTarsNum());
        builder.addFloat(columnInfo.scoreColKey, newObject.realmGet$score());
        builder.addDate(columnInfo.doneAtColKey, newObject.realmGet$doneAt());
        builder.addInteger(columnInfo.cDurationColKey, newObject.realmGet$cDuration());
        builder.addInteger(columnInfo.leftTestTarsNumColKey, newObject.realmGet$leftTestTarsNum());
        builder.addString(columnInfo.testConfigsColKey, newObject.realmGet$testConfigs());
        builder.addBoolean(columnInfo.isTrashColKey, newObject.realmGet$isTrash());
        builder.addString(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addString(columnInfo.tagColKey, newObject.realmGet$tag());
        builder.addInteger(columnInfo.learnedNumColKey, newObject.realmGet$learnedNum());
        builder.addInteger(columnInfo.masteredNumColKey, newObject.realmGet$masteredNum());
        builder.addInteger(columnInfo.reviewNumColKey, newObject.realmGet$reviewNum());
        builder.addBoolean(columnInfo.isLearnedColKey, newObject.realmGet$isLearned());
        builder.addInteger(columnInfo.imgVerColKey, newObject.realmGet$imgVer());

        // The new row is wrapped through newProxyInstance, so construction applies no defaults
        // over the copied data, and the result is cached against the source.
        com_zalveno_obvitec_core_model_TestScheduleRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Overwrites an existing row with every field of newObject, including objectId, which equals
     * the row's key because copyOrUpdate found the row by it. realmObject is the proxy already
     * cached for that row and is returned as is; this method does not read the cache itself.
     */
    static TestSchedule update(Realm realm, TestScheduleColumnInfo columnInfo, TestSchedule realmObject, TestSchedule newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(TestSchedule.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addString(columnInfo.updatedByColKey, newObject.realmGet$updatedBy());
        builder.addString(columnInfo.createdByColKey, newObject.realmGet$createdBy());
        builder.addStringList(columnInfo.foldersIdColKey, newObject.realmGet$foldersId());
        builder.addInteger(columnInfo.folderTypeColKey, newObject.realmGet$folderType());
        builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addInteger(columnInfo.numPerMissionColKey, newObject.realmGet$numPerMission());
        builder.addDate(columnInfo.deadlineColKey, newObject.realmGet$deadline());
        builder.addBoolean(columnInfo.isUsingColKey, newObject.realmGet$isUsing());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.langEnvColKey, newObject.realmGet$langEnv());
        builder.addDate(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());
        builder.addInteger(columnInfo.testTarsNumColKey, newObject.realmGet$testTarsNum());
        builder.addFloat(columnInfo.scoreColKey, newObject.realmGet$score());
        builder.addDate(columnInfo.doneAtColKey, newObject.realmGet$doneAt());
        builder.addInteger(columnInfo.cDurationColKey, newObject.realmGet$cDuration());
        builder.addInteger(columnInfo.leftTestTarsNumColKey, newObject.realmGet$leftTestTarsNum());
        builder.addString(columnInfo.testConfigsColKey, newObject.realmGet$testConfigs());
        builder.addBoolean(columnInfo.isTrashColKey, newObject.realmGet$isTrash());
        builder.addString(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addString(columnInfo.tagColKey, newObject.realmGet$tag());
        builder.addInteger(columnInfo.learnedNumColKey, newObject.realmGet$learnedNum());
        builder.addInteger(columnInfo.masteredNumColKey, newObject.realmGet$masteredNum());
        builder.addInteger(columnInfo.reviewNumColKey, newObject.realmGet$reviewNum());
        builder.addBoolean(columnInfo.isLearnedColKey, newObject.realmGet$isLearned());
        builder.addInteger(columnInfo.imgVerColKey, newObject.realmGet$imgVer());

        // Applies the staged values to the existing row instead of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table of the same
     * Realm file, both Realms agree on frozen state and both are at the same version. A live proxy
     * and a frozen one of the same row are unequal, and an unmanaged TestSchedule never equals a
     * proxy because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_zalveno_obvitec_core_model_TestScheduleRealmProxy aTestSchedule = (com_zalveno_obvitec_core_model_TestScheduleRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTestSchedule.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version check: the same row read at two different Realm versions compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTestSchedule.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after path, frozen state, version and table name have
        // matched.
        if (proxyState.getRow$realm().getObjectKey() != aTestSchedule.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the Realm path, table name and object key with the usual 17 and 31 multipliers.
     * Frozen state and version are left out; equals checks those three values and more, so equal
     * proxies still get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low words: key 5 gives 5, and
        // key 4294967296 (2^32) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
