/*
 * Maps the TestMission model onto one row of a Realm table named "TestMission". Each
 * realmGet$/realmSet$ accessor reads or writes a single column of the row held in proxyState,
 * using native column keys that TestMissionColumnInfo resolves once from the opened schema. Static
 * helpers bring data in along several paths: JSONObject and JsonReader parsing,
 * copyOrUpdate/copy/update through an OsObjectBuilder, and insert/insertOrUpdate writing straight
 * into the native table. All of them match rows by the string primary key objectId, and
 * createDetachedCopy goes the other way, filling a plain TestMission. A proxy is only constructed
 * after a thread-local BaseRealm.RealmObjectContext is set with realm, row and column info, which
 * realm$injectObjectContext consumes and the caller then clears.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zalveno.obvitec.core.model.TestMission;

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
 * 测试任务
 */
@SuppressWarnings("all")
public class com_zalveno_obvitec_core_model_TestMissionRealmProxy extends TestMission
    implements RealmObjectProxy {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call rather than rebuilding the schema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the native column key of each of the twelve persisted fields, so accessors never look
     * a column up by name. The 12 passed to super matches the number of addColumnDetails calls
     * below; adding a field means raising that count, adding a key field, setting it in the schema
     * constructor and copying it in copy(src, dst).
     */
    static final class TestMissionColumnInfo extends ColumnInfo {
        /**
         * Every key is a long filled by addColumnDetails; a key field left unassigned stays 0 and
         * would address the wrong column.
         */
        long objectIdColKey;
        long updatedByColKey;
        long createdByColKey;
        long testTargetsColKey;
        long scheduleIdColKey;
        long scoreColKey;
        long cDurationColKey;
        long isDoneColKey;
        long testAmountColKey;
        long createdAtColKey;
        long updatedAtColKey;
        long indexColKey;

        /**
         * Resolves every key against the "TestMission" object info of a schema that a Realm
         * actually opened, so keys reflect the file on disk rather than assumed positions. Each
         * field is mapped to a column of the identical name.
         */
        TestMissionColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TestMission");
            this.objectIdColKey = addColumnDetails("objectId", "objectId", objectSchemaInfo);
            this.updatedByColKey = addColumnDetails("updatedBy", "updatedBy", objectSchemaInfo);
            this.createdByColKey = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.testTargetsColKey = addColumnDetails("testTargets", "testTargets", objectSchemaInfo);
            this.scheduleIdColKey = addColumnDetails("scheduleId", "scheduleId", objectSchemaInfo);
            this.scoreColKey = addColumnDetails("score", "score", objectSchemaInfo);
            this.cDurationColKey = addColumnDetails("cDuration", "cDuration", objectSchemaInfo);
            this.isDoneColKey = addColumnDetails("isDone", "isDone", objectSchemaInfo);
            this.testAmountColKey = addColumnDetails("testAmount", "testAmount", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.indexColKey = addColumnDetails("index", "index", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): super records the mutability flag, then copy(src, this) transfers
         * all twelve keys from the source.
         */
        TestMissionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TestMissionColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TestMissionColumnInfo src = (TestMissionColumnInfo) rawSrc;
            final TestMissionColumnInfo dst = (TestMissionColumnInfo) rawDst;
            dst.objectIdColKey = src.objectIdColKey;
            dst.updatedByColKey = src.updatedByColKey;
            dst.createdByColKey = src.createdByColKey;
            dst.testTargetsColKey = src.testTargetsColKey;
            dst.scheduleIdColKey = src.scheduleIdColKey;
            dst.scoreColKey = src.scoreColKey;
            dst.cDurationColKey = src.cDurationColKey;
            dst.isDoneColKey = src.isDoneColKey;
            dst.testAmountColKey = src.testAmountColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.indexColKey = src.indexColKey;
        }
    }

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs; every accessor
     * dereferences proxyState, so calling one before injection throws NullPointerException.
     */
    private TestMissionColumnInfo columnInfo;
    private ProxyState<TestMission> proxyState;
    /**
     * Lazily created wrapper over the row's string list; realmGet$testTargets fills it on first
     * use and returns the same RealmList object afterwards.
     */
    private RealmList<String> testTargetsRealmList;

    /**
     * proxyState must already be set when this runs; marking construction finished flips every
     * setter from the unchecked default-value path to the validated path and makes
     * realmSet$objectId throw.
     */
    com_zalveno_obvitec_core_model_TestMissionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill just before constructing a proxy and clear right
        // after, so injection sees exactly the row meant for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TestMissionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TestMission>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction write anything at
        // all; excludeFields names list fields those setters must skip, and only
        // realmSet$testTargets consults it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$objectId() {
        // Every getter calls checkIfValid before touching the row, so reading through a proxy
        // whose Realm is closed or invalid fails at this point.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectIdColKey);
    }

    /**
     * While under construction the call is ignored, so objectId keeps the value the row was
     * created with. After construction any call, even one passing the current value, first
     * validates the Realm and then throws RealmException.
     */
    @Override
    public void realmSet$objectId(String value) {
        // Primary Key
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'objectId' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$updatedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updatedByColKey);
    }

    /**
     * During construction the value is written only when acceptDefaultValue is true, through the
     * Table setters with the trailing true marking it as a default and with no checkIfValid. After
     * construction the Realm is validated and the row setter is used; null clears the column,
     * which the schema allows because updatedBy is not required.
     */
    @Override
    public void realmSet$updatedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Nulls take a separate setNull call because setString is given a non-null value in
            // every call made here.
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdByColKey);
    }

    /**
     * Same construction and null handling as realmSet$updatedBy, applied to the createdBy column.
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

    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$testTargets() {
        // The RealmList is built over the row's OsList once and cached, so later calls return the
        // same object and writes made through it land in the stored list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (testTargetsRealmList != null) {
            return testTargetsRealmList;
        } else {
            // STRING_LIST matches the type declared for testTargets in
            // createExpectedObjectSchemaInfo.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.testTargetsColKey, RealmFieldType.STRING_LIST);
            testTargetsRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return testTargetsRealmList;
        }
    }

    /**
     * Unlike the scalar setters, construction does not return after writing: it returns early only
     * when defaults are off or testTargets is listed in excludeFields, and otherwise falls through
     * to the same validated replace as a normal set.
     */
    @Override
    public void realmSet$testTargets(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds testTargets here when the JSON carries that key,
            // so the list is filled once from JSON instead of also being written as a default.
            if (proxyState.getExcludeFields$realm().contains("testTargets")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.testTargetsColKey, RealmFieldType.STRING_LIST);
        // Replacement is clear-then-append, and removeAll runs before the null check, so a null
        // argument leaves the stored list empty. For example ["a", null, "b"] yields three
        // elements with a null in the middle.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$scheduleId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scheduleIdColKey);
    }

    /**
     * Same construction and null handling as realmSet$updatedBy, applied to the scheduleId column.
     */
    @Override
    public void realmSet$scheduleId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scheduleIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.scheduleIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scheduleIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scheduleIdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public float realmGet$score() {
        proxyState.getRealm$realm().checkIfValid();
        // score is a required FLOAT column, so getFloat always has a value to return and there is
        // no null check.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.scoreColKey);
    }

    /**
     * Required float column, so there is no null branch; the value is stored as given, including
     * 0.0f or NaN.
     */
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

    @SuppressWarnings("cast")
    @Override
    public float realmGet$cDuration() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.cDurationColKey);
    }

    /**
     * Same pattern as realmSet$score, applied to the cDuration column.
     */
    @Override
    public void realmSet$cDuration(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.cDurationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.cDurationColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isDone() {
        proxyState.getRealm$realm().checkIfValid();
        // isDone is required, so a row always yields true or false here.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDoneColKey);
    }

    @Override
    public void realmSet$isDone(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDoneColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDoneColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$testAmount() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the value is narrowed with (int); a stored
        // 2147483648 would read back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.testAmountColKey);
    }

    /**
     * The int widens to long on the way in, so every int value round-trips through
     * realmGet$testAmount unchanged.
     */
    @Override
    public void realmSet$testAmount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.testAmountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.testAmountColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        // createdAt is nullable, so the null check runs first and null is returned instead of
        // calling getDate on an empty cell.
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdAtColKey);
    }

    /**
     * Same construction and null handling as the string setters; null clears the date column.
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

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null check as realmGet$createdAt, for the nullable updatedAt column.
        if (proxyState.getRow$realm().isNull(columnInfo.updatedAtColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.updatedAtColKey);
    }

    /**
     * Mirrors realmSet$createdAt for the updatedAt column.
     */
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

    @SuppressWarnings("cast")
    @Override
    public int realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        // Same int narrowing as realmGet$testAmount applies to the stored 64-bit value.
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexColKey);
    }

    /**
     * Mirrors realmSet$testAmount for the required index column.
     */
    @Override
    public void realmSet$index(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.indexColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.indexColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 12 persisted properties and 0 computed ones, matching the twelve add calls that
        // follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TestMission", false, 12, 0);
        // arguments: public name, internal name, type, isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "objectId", RealmFieldType.STRING, true, false, false);
        // objectId above is the primary key yet not required, so a null objectId is a legal key;
        // the JSON and insert paths handle it with findFirstNull.
        builder.addPersistedProperty("", "updatedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdBy", RealmFieldType.STRING, false, false, false);
        // A string value list whose final false marks elements as not required, which is why the
        // setters and insert paths can append null elements.
        builder.addPersistedValueListProperty("", "testTargets", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "scheduleId", RealmFieldType.STRING, false, false, false);
        // score, cDuration, isDone, testAmount and index are required, so the JSON paths throw on
        // an explicit null and the insert paths always write them.
        builder.addPersistedProperty("", "score", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "cDuration", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "isDone", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "testAmount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "index", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The schemaInfo must contain a "TestMission" object schema; the constructor looks it up by
     * that name.
     */
    public static TestMissionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TestMissionColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "TestMission";
    }

    /**
     * INTERNAL_CLASS_NAME, getSimpleClassName and the schema builder all use the same table name,
     * so changing one means changing all three.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TestMission";
    }

    /**
     * With update true, an existing row whose objectId matches the JSON is wrapped in a proxy;
     * otherwise a new row is created with the JSON's key. Only keys present in the JSON are
     * applied afterwards, so absent keys keep the stored or default values. Example:
     * {"objectId":"m1","score":2.5} on an existing m1 changes only score.
     */
    @SuppressWarnings("cast")
    public static TestMission createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Passed to createObjectInternal so that realmSet$testTargets, during construction, skips
        // a list the JSON will fill itself.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_zalveno_obvitec_core_model_TestMissionRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(TestMission.class);
            TestMissionColumnInfo columnInfo = (TestMissionColumnInfo) realm.getSchema().getColumnInfo(TestMission.class);
            long pkColumnKey = columnInfo.objectIdColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so with update true a JSON
            // without objectId searches for the row whose key is null.
            if (json.isNull("objectId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("objectId"));
            }
            // The context is set, the proxy is built, and the finally clears the context even if
            // construction throws, so later proxies on this thread do not reuse this row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TestMission.class), false, Collections.emptyList());
                    obj = new io.realm.com_zalveno_obvitec_core_model_TestMissionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; here a missing objectId key throws
        // IllegalArgumentException, while an explicit JSON null creates a row keyed by null.
        if (obj == null) {
            if (json.has("testTargets")) {
                excludeFields.add("testTargets");
            }
            if (json.has("objectId")) {
                if (json.isNull("objectId")) {
                    obj = (io.realm.com_zalveno_obvitec_core_model_TestMissionRealmProxy) realm.createObjectInternal(TestMission.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_zalveno_obvitec_core_model_TestMissionRealmProxy) realm.createObjectInternal(TestMission.class, json.getString("objectId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
            }
        }
        // Each nullable field follows the same rule: an absent key is left alone and a JSON null
        // clears the column.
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
        // The row's live list is fetched through realmGet$testTargets first, so ProxyUtils fills
        // the stored list directly; the update flag is passed on to it.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$testTargets(), json, "testTargets", update);
        if (json.has("scheduleId")) {
            if (json.isNull("scheduleId")) {
                obj.realmSet$scheduleId(null);
            } else {
                obj.realmSet$scheduleId((String) json.getString("scheduleId"));
            }
        }
        // For required fields an explicit JSON null throws, after the fields handled earlier in
        // this method have already been written to the row.
        if (json.has("score")) {
            if (json.isNull("score")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
            } else {
                // getDouble is narrowed to float, so 0.1 is stored as the nearest float, about
                // 0.100000001.
                obj.realmSet$score((float) json.getDouble("score"));
            }
        }
        if (json.has("cDuration")) {
            if (json.isNull("cDuration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cDuration' to null.");
            } else {
                obj.realmSet$cDuration((float) json.getDouble("cDuration"));
            }
        }
        if (json.has("isDone")) {
            if (json.isNull("isDone")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDone' to null.");
            } else {
                obj.realmSet$isDone((boolean) json.getBoolean("isDone"));
            }
        }
        if (json.has("testAmount")) {
            if (json.isNull("testAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'testAmount' to null.");
            } else {
                obj.realmSet$testAmount((int) json.getInt("testAmount"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                // A date may arrive as a string parsed by JsonUtils.stringToDate or as a number
                // read with getLong as milliseconds since the epoch; 1000 gives a Date one second
                // after the epoch.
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
        // Required like testAmount: an explicit JSON null throws, and an absent key leaves index
        // unchanged.
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                obj.realmSet$index((int) json.getInt("index"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain TestMission, touching no Realm until the whole object is
     * parsed, then hands it to copyToRealmOrUpdate. An existing row with the same objectId is
     * therefore overwritten and a missing one is created. Keys it does not recognise are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static TestMission createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        TestMission obj = new TestMission();
        // Set true even when objectId is a JSON null, so {"objectId":null} is accepted and the
        // object is keyed by null.
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("objectId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // obj is a plain TestMission rather than this proxy, so the model's own setter
                    // runs and the primary-key guard in realmSet$objectId does not apply.
                    obj.realmSet$objectId((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader sits on the next name for
                    // the following loop iteration.
                    reader.skipValue();
                    obj.realmSet$objectId(null);
                }
                foundPrimaryKey = true;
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
            } else if (name.equals("testTargets")) {
                // ProxyUtils reads the value at the reader's position and returns the list that
                // the model setter then takes.
                obj.realmSet$testTargets(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("scheduleId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$scheduleId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$scheduleId(null);
                }
            } else if (name.equals("score")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$score((float) reader.nextDouble());
                } else {
                    // The null token is consumed before throwing, and the exception ends parsing
                    // with the object never reaching the Realm.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
                }
            } else if (name.equals("cDuration")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cDuration((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cDuration' to null.");
                }
            } else if (name.equals("isDone")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isDone((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDone' to null.");
                }
            } else if (name.equals("testAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$testAmount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'testAmount' to null.");
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1L) {
                        obj.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    obj.realmSet$createdAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same rule as createdAt: negative millisecond values are ignored rather than
                    // stored.
                    if (timestamp > -1L) {
                        obj.realmSet$updatedAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$updatedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("index")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$index((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                }
            } else {
                // Unknown keys are skipped whole, nested arrays or objects included, so extra JSON
                // fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing key is reported after the whole object has
        // been consumed.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * An unfrozen proxy already managed on this thread by a Realm with the same path is returned
     * as-is. One managed on another thread throws, and anything else is either updated onto the
     * row with the same key or copied into a new row. The cache lets one source object reached
     * twice in an operation produce a single result.
     */
    public static TestMission copyOrUpdate(Realm realm, TestMissionColumnInfo columnInfo, TestMission object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from another thread
                // throws even when both Realms share a file.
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
            return (TestMission) cachedRealmObject;
        }

        TestMission realmObject = null;
        boolean canUpdate = update;
        // Update was requested: the source's key is looked up, and a miss quietly turns this into
        // a plain copy.
        if (canUpdate) {
            Table table = realm.getTable(TestMission.class);
            long pkColumnKey = columnInfo.objectIdColKey;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$objectId();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new io.realm.com_zalveno_obvitec_core_model_TestMissionRealmProxy();
                    // The proxy over the existing row is cached before update writes its fields,
                    // so repeated references to this source resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the matched row in place; copy creates a new row from the source.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all twelve values, objectId included, in an OsObjectBuilder, creates the row in one
     * createNewObject call with the given flags, and caches the proxy under the source object. A
     * cache hit returns the earlier proxy without creating another row.
     */
    public static TestMission copy(Realm realm, TestMissionColumnInfo columnInfo, TestMission newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TestMission) cachedRealmObject;
        }

        Table table = realm.getTable(TestMission.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addString(columnInfo.updatedByColKey, newObject.realmGet$updatedBy());
        builder.addString(columnInfo.createdByColKey, newObject.realmGet$createdBy());
        builder.addStringList(columnInfo.testTargetsColKey, newObject.realmGet$testTargets());
        builder.addString(columnInfo.scheduleIdColKey, newObject.realmGet$scheduleId());
        builder.addFloat(columnInfo.scoreColKey, newObject.realmGet$score());
        builder.addFloat(columnInfo.cDurationColKey, newObject.realmGet$cDuration());
        builder.addBoolean(columnInfo.isDoneColKey, newObject.realmGet$isDone());
        builder.addInteger(columnInfo.testAmountColKey, newObject.realmGet$testAmount());
        builder.addDate(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());
        builder.addInteger(columnInfo.indexColKey, newObject.realmGet$index());

        // Create the underlying object and cache it
        com_zalveno_obvitec_core_model_TestMissionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before returning so that another reference to newObject in the same operation
        // gets this proxy, not a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Sets the thread-local context only for the duration of the constructor, which injects it;
     * column info comes from the Realm's schema rather than from the caller.
     */
    static com_zalveno_obvitec_core_model_TestMissionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TestMission.class), false, Collections.emptyList());
        com_zalveno_obvitec_core_model_TestMissionRealmProxy obj = new com_zalveno_obvitec_core_model_TestMissionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the existing object key for an unfrozen proxy already managed by a Realm with the
     * same path. Otherwise it creates a new row keyed by objectId and throws if that key already
     * exists. Fields are written straight to the native table, skipping proxy construction.
     */
    public static long insert(Realm realm, TestMission object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TestMission.class);
        long tableNativePtr = table.getNativePtr();
        TestMissionColumnInfo columnInfo = (TestMissionColumnInfo) realm.getSchema().getColumnInfo(TestMission.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        Object primaryKeyValue = object.realmGet$objectId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // No row has this key, so a fresh row is created and its object key becomes rowIndex
            // for every write below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing row with the same key is an error for insert; the call throws, so no
            // field below is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is mapped to its object key before its fields are written.
        cache.put(object, rowIndex);
        String realmGet$updatedBy = object.realmGet$updatedBy();
        // Null strings and dates are simply not written, leaving those cells as the new row has
        // them.
        if (realmGet$updatedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
        }
        String realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
        }

        RealmList<String> testTargetsList = object.realmGet$testTargets();
        if (testTargetsList != null) {
           // Elements are appended without removeAll because the row was created just above.
           OsList testTargetsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.testTargetsColKey);
           for (String testTargetsItem : testTargetsList) {
               if (testTargetsItem == null) {
                   testTargetsOsList.addNull();
               } else {
                   testTargetsOsList.addString(testTargetsItem);
               }
           }
        }

        String realmGet$scheduleId = object.realmGet$scheduleId();
        if (realmGet$scheduleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleIdColKey, rowIndex, realmGet$scheduleId, false);
        }
        // Required columns are always written; the trailing false marks these as ordinary,
        // non-default writes.
        Table.nativeSetFloat(tableNativePtr, columnInfo.scoreColKey, rowIndex, object.realmGet$score(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.cDurationColKey, rowIndex, object.realmGet$cDuration(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDoneColKey, rowIndex, object.realmGet$isDone(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.testAmountColKey, rowIndex, object.realmGet$testAmount(), false);
        Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
        }
        Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, object.realmGet$index(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: table, native pointer and column keys are resolved once before the
     * loop. Objects already in the cache are skipped, so an iterator that yields the same object
     * twice writes it once rather than throwing a duplicate-key error the second time.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TestMission.class);
        long tableNativePtr = table.getNativePtr();
        TestMissionColumnInfo columnInfo = (TestMissionColumnInfo) realm.getSchema().getColumnInfo(TestMission.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        TestMission object = null;
        while (objects.hasNext()) {
            object = (TestMission) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Proxies of this Realm only record their existing key in the cache and are
                    // not written again.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Object primaryKeyValue = object.realmGet$objectId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A second, distinct object with a key that already exists throws here, stopping
                // the batch with the earlier objects already inserted.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$updatedBy = object.realmGet$updatedBy();
            if (realmGet$updatedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
            }
            String realmGet$createdBy = object.realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
            }

            RealmList<String> testTargetsList = object.realmGet$testTargets();
            if (testTargetsList != null) {
               OsList testTargetsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.testTargetsColKey);
               for (String testTargetsItem : testTargetsList) {
                   if (testTargetsItem == null) {
                       testTargetsOsList.addNull();
                   } else {
                       testTargetsOsList.addString(testTargetsItem);
                   }
               }
            }

            String realmGet$scheduleId = object.realmGet$scheduleId();
            if (realmGet$scheduleId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scheduleIdColKey, rowIndex, realmGet$scheduleId, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.scoreColKey, rowIndex, object.realmGet$score(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.cDurationColKey, rowIndex, object.realmGet$cDuration(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDoneColKey, rowIndex, object.realmGet$isDone(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.testAmountColKey, rowIndex, object.realmGet$testAmount(), false);
            Date realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
            }
            Date realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, object.realmGet$index(), false);
        }
    }

    /**
     * Like insert, except that a row with the same objectId is reused instead of throwing, and
     * every nullable field is written either with its value or explicitly as null. The row
     * therefore ends up mirroring the source completely: a stored createdBy "x" with a null source
     * value becomes null.
     */
    public static long insertOrUpdate(Realm realm, TestMission object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TestMission.class);
        long tableNativePtr = table.getNativePtr();
        TestMissionColumnInfo columnInfo = (TestMissionColumnInfo) realm.getSchema().getColumnInfo(TestMission.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        Object primaryKeyValue = object.realmGet$objectId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only missing keys create a row; a found row is overwritten in place.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$updatedBy = object.realmGet$updatedBy();
        if (realmGet$updatedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedByColKey, rowIndex, false);
        }
        String realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByColKey, rowIndex, false);
        }

        OsList testTargetsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.testTargetsColKey);
        // removeAll runs even when the source list is null, so the stored list is replaced, never
        // extended, and a null source leaves it empty.
        testTargetsOsList.removeAll();
        RealmList<String> testTargetsList = object.realmGet$testTargets();
        if (testTargetsList != null) {
            for (String testTargetsItem : testTargetsList) {
                if (testTargetsItem == null) {
                    testTargetsOsList.addNull();
                } else {
                    testTargetsOsList.addString(testTargetsItem);
                }
             }
        }

        String realmGet$scheduleId = object.realmGet$scheduleId();
        if (realmGet$scheduleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleIdColKey, rowIndex, realmGet$scheduleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scheduleIdColKey, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.scoreColKey, rowIndex, object.realmGet$score(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.cDurationColKey, rowIndex, object.realmGet$cDuration(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDoneColKey, rowIndex, object.realmGet$isDone(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.testAmountColKey, rowIndex, object.realmGet$testAmount(), false);
        Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
        }
        Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, object.realmGet$index(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache-skip and same-Realm shortcuts as the batch
     * insert; an existing key overwrites that row instead of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TestMission.class);
        long tableNativePtr = table.getNativePtr();
        TestMissionColumnInfo columnInfo = (TestMissionColumnInfo) realm.getSchema().getColumnInfo(TestMission.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        TestMission object = null;
        while (objects.hasNext()) {
            object = (TestMission) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Object primaryKeyValue = object.realmGet$objectId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Recorded per object so later duplicates from the iterator are skipped by the cache
            // check above.
            cache.put(object, rowIndex);
            String realmGet$updatedBy = object.realmGet$updatedBy();
            if (realmGet$updatedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedByColKey, rowIndex, realmGet$updatedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedByColKey, rowIndex, false);
            }
            String realmGet$createdBy = object.realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByColKey, rowIndex, false);
            }

            OsList testTargetsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.testTargetsColKey);
            testTargetsOsList.removeAll();
            RealmList<String> testTargetsList = object.realmGet$testTargets();
            if (testTargetsList != null) {
                for (String testTargetsItem : testTargetsList) {
                    if (testTargetsItem == null) {
                        testTargetsOsList.addNull();
                    } else {
                        testTargetsOsList.addString(testTargetsItem);
                    }
                }
            }

            String realmGet$scheduleId = object.realmGet$scheduleId();
            if (realmGet$scheduleId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scheduleIdColKey, rowIndex, realmGet$scheduleId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scheduleIdColKey, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.scoreColKey, rowIndex, object.realmGet$score(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.cDurationColKey, rowIndex, object.realmGet$cDuration(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDoneColKey, rowIndex, object.realmGet$isDone(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.testAmountColKey, rowIndex, object.realmGet$testAmount(), false);
            Date realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
            }
            Date realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, object.realmGet$index(), false);
        }
    }

    /**
     * Builds an unmanaged TestMission holding the same values as a managed one. The cache maps
     * each managed source to its copy together with the smallest depth at which it was reached, so
     * a source seen again at the same or a greater depth returns the existing copy unchanged.
     */
    public static TestMission createDetachedCopy(TestMission realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the allowed depth or with no source the result is null: with maxDepth 2 a call at
        // currentDepth 3 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TestMission unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TestMission();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TestMission)cachedObject.object;
            }
            unmanagedObject = (TestMission)cachedObject.object;
            // Reached at a shallower depth than before, so the recorded depth is lowered and the
            // same copy's fields are filled again below.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        TestMission unmanagedCopy = unmanagedObject;
        TestMission realmSource = realmObject;
        unmanagedCopy.realmSet$objectId(realmSource.realmGet$objectId());
        unmanagedCopy.realmSet$updatedBy(realmSource.realmGet$updatedBy());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());

        // Deep copy of testTargets
        unmanagedCopy.realmSet$testTargets(new RealmList<java.lang.String>());
        // addAll copies the string elements into a new unmanaged RealmList, so the detached copy
        // does not share the managed list.
        unmanagedCopy.realmGet$testTargets().addAll(realmSource.realmGet$testTargets());

        unmanagedCopy.realmSet$scheduleId(realmSource.realmGet$scheduleId());
        unmanagedCopy.realmSet$score(realmSource.realmGet$score());
        unmanagedCopy.realmSet$cDuration(realmSource.realmGet$cDuration());
        unmanagedCopy.realmSet$isDone(realmSource.realmGet$isDone());
        unmanagedCopy.realmSet$testAmount(realmSource.realmGet$testAmount());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());

        return unmanagedObject;
    }

    /**
     * Writes all twelve values of newObject onto the row found by copyOrUpdate through
     * updateExistingTopLevelObject. The returned proxy was already bound to that row, so it
     * reflects the new values; objectId is written with the same key that located the row.
     */
    static TestMission update(Realm realm, TestMissionColumnInfo columnInfo, TestMission realmObject, TestMission newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(TestMission.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addString(columnInfo.updatedByColKey, newObject.realmGet$updatedBy());
        builder.addString(columnInfo.createdByColKey, newObject.realmGet$createdBy());
        builder.addStringList(columnInfo.testTargetsColKey, newObject.realmGet$testTargets());
        builder.addString(columnInfo.scheduleIdColKey, newObject.realmGet$scheduleId());
        builder.addFloat(columnInfo.scoreColKey, newObject.realmGet$score());
        builder.addFloat(columnInfo.cDurationColKey, newObject.realmGet$cDuration());
        builder.addBoolean(columnInfo.isDoneColKey, newObject.realmGet$isDone());
        builder.addInteger(columnInfo.testAmountColKey, newObject.realmGet$testAmount());
        builder.addDate(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());
        builder.addInteger(columnInfo.indexColKey, newObject.realmGet$index());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key, the fields equals compares except frozen
     * state and version, so equal proxies hash alike. The key's halves are folded: 0x100000002
     * gives 0x100000002 ^ 0x1 = 0x100000003, cast to int 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_zalveno_obvitec_core_model_TestMissionRealmProxy aTestMission = (com_zalveno_obvitec_core_model_TestMissionRealmProxy)o;

        final BaseRealm otherRealm = aTestMission.proxyState.getRealm$realm();

        BaseRealm realm = proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version is compared so that snapshots of the same row taken at different versions are
        // not treated as one object.
        if (!realm.sharedRealm.getVersionID().equals( otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTestMission.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aTestMission.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
