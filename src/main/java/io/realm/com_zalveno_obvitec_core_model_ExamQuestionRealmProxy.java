/*
 * Backs the ExamQuestion model with a Realm table row. Each field getter and setter reads or
 * writes one column of the row held in proxyState, using column keys resolved once into
 * ExamQuestionColumnInfo. Static helpers build the expected schema and create or update rows from
 * JSON objects and streams. Others copy unmanaged objects into a Realm, with copyOrUpdate choosing
 * between update and copy, bulk-insert through native table calls, and build detached unmanaged
 * copies. A proxy is only constructed after the thread-local BaseRealm.objectContext has been set
 * to a realm and row, because realm$injectObjectContext reads it; each caller sets the context
 * just before construction and clears it afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zalveno.obvitec.core.model.ExamQuestion;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Managed subclass of ExamQuestion that implements RealmObjectProxy so the library can reach its
 * proxyState. Apart from the cached tag list, no field value is held in Java fields here; every
 * access goes through the row.
 */
public class com_zalveno_obvitec_core_model_ExamQuestionRealmProxy extends ExamQuestion
    implements RealmObjectProxy {
  /**
   * Holds the native column key of each ExamQuestion property, looked up by name from the schema.
   * The getters, setters and insert helpers index the row with these keys rather than with names.
   */
  static final class ExamQuestionColumnInfo extends ColumnInfo {
    /**
     * Key of the primary-key column; every lookup for update or insert searches this column.
     */
    long objectIdColKey;
    long questionIdColKey;
    long questionTypeColKey;
    long createdAtColKey;
    long updatedAtColKey;
    long createdByColKey;
    long isTrashColKey;
    long tagColKey;

    /**
     * super(8) sizes the info for the eight properties registered below. Each addColumnDetails
     * call maps a Java field name to the same internal column name and returns that column's key.
     */
    ExamQuestionColumnInfo(OsSchemaInfo schemaInfo) {
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ExamQuestion");
      this.objectIdColKey = addColumnDetails("objectId", "objectId", objectSchemaInfo);
      this.questionIdColKey = addColumnDetails("questionId", "questionId", objectSchemaInfo);
      this.questionTypeColKey = addColumnDetails("questionType", "questionType", objectSchemaInfo);
      this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
      this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
      this.createdByColKey = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
      this.isTrashColKey = addColumnDetails("isTrash", "isTrash", objectSchemaInfo);
      this.tagColKey = addColumnDetails("tag", "tag", objectSchemaInfo);
    }

    /**
     * Used by copy(boolean): the base constructor takes the shared state, then copy(src, this)
     * copies the eight keys one by one.
     */
    ExamQuestionColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Returns a copy with the requested mutability, going through the copy constructor above.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new ExamQuestionColumnInfo(this, mutable);
    }

    /**
     * Both arguments must be ExamQuestionColumnInfo instances, or the casts throw
     * ClassCastException. When a property is added, its key must also be copied here, or copies
     * will lack it.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ExamQuestionColumnInfo src = (ExamQuestionColumnInfo) rawSrc;
      final ExamQuestionColumnInfo dst = (ExamQuestionColumnInfo) rawDst;
      dst.objectIdColKey = src.objectIdColKey;
      dst.questionIdColKey = src.questionIdColKey;
      dst.questionTypeColKey = src.questionTypeColKey;
      dst.createdAtColKey = src.createdAtColKey;
      dst.updatedAtColKey = src.updatedAtColKey;
      dst.createdByColKey = src.createdByColKey;
      dst.isTrashColKey = src.isTrashColKey;
      dst.tagColKey = src.tagColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
   * every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set by realm$injectObjectContext from the thread-local context; getters and setters index the
   * row with its keys.
   */
  private ExamQuestionColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs. It then holds the realm, the row, whether default
   * values are accepted, and the fields excluded during construction.
   */
  private ProxyState<ExamQuestion> proxyState;
  /**
   * Wrapper around the native tag list, created lazily and reused by later realmGet$tag calls on
   * this proxy.
   */
  private RealmList<String> tagRealmList;

  /**
   * Assumes proxyState was already filled in by realm$injectObjectContext before this body runs;
   * if it is still null, this call throws NullPointerException. Marking construction finished
   * switches the setters from the default-value path to normal writes.
   */
  com_zalveno_obvitec_core_model_ExamQuestionRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Pulls the realm, row, column info, default-value flag and excluded fields from
   * BaseRealm.objectContext, which the caller must have set for this thread. The early return
   * makes a second call a no-op, so the state from the first injection is kept.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ExamQuestionColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<ExamQuestion>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Every getter calls checkIfValid on the realm before touching the row, so a read on a closed
   * realm or from the wrong thread fails there instead of at the row.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$objectId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectIdColKey);
  }

  /**
   * Ignored while under construction, because the row was already created with this key. Once
   * construction has finished, any call fails after the realm check, whatever the value, so the
   * key can never change through this proxy.
   */
  @Override
  public void realmSet$objectId(String value) {
    if (proxyState.isUnderConstruction()) {
      // the primary key is set when the row is created
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'objectId' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$questionId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.questionIdColKey);
  }

  /**
   * Two paths. During construction, a write happens only if default values are accepted, and it
   * goes through the table with the row's object key and a trailing true that flags it as a
   * default value. After construction, it writes straight to the row. Null becomes a column null
   * on both paths, since the column is not required.
   */
  @Override
  public void realmSet$questionId(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.questionIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.questionIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.questionIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.questionIdColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$questionType() {
    proxyState.getRealm$realm().checkIfValid();
    // The column holds a long and the cast keeps only the low 32 bits: a stored 5 reads as 5, but
    // a stored value beyond int range would wrap.
    return (int) proxyState.getRow$realm().getLong(columnInfo.questionTypeColKey);
  }

  /**
   * Widened to long for the integer column. There is no null branch because the column is required
   * and the parameter is a primitive int.
   */
  @Override
  public void realmSet$questionType(int value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.questionTypeColKey, row.getObjectKey(), (long) value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.questionTypeColKey, (long) value);
  }

  @Override
  @SuppressWarnings("cast")
  public Date realmGet$createdAt() {
    proxyState.getRealm$realm().checkIfValid();
    // Date columns are nullable, so null is tested before getDate and returned as null instead of
    // reading a value.
    if (proxyState.getRow$realm().isNull(columnInfo.createdAtColKey)) {
      return null;
    }
    return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdAtColKey);
  }

  /**
   * Same construction and null handling as realmSet$questionId, but writes a timestamp.
   */
  @Override
  public void realmSet$createdAt(Date value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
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
    proxyState.getRow$realm().setDate(columnInfo.createdAtColKey, (java.util.Date) value);
  }

  @Override
  @SuppressWarnings("cast")
  public Date realmGet$updatedAt() {
    proxyState.getRealm$realm().checkIfValid();
    // As with createdAt, a null column reads as null.
    if (proxyState.getRow$realm().isNull(columnInfo.updatedAtColKey)) {
      return null;
    }
    return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.updatedAtColKey);
  }

  /**
   * Same two-path pattern as realmSet$createdAt, applied to updatedAt.
   */
  @Override
  public void realmSet$updatedAt(Date value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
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
    proxyState.getRow$realm().setDate(columnInfo.updatedAtColKey, (java.util.Date) value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$createdBy() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdByColKey);
  }

  /**
   * Same construction and null handling as realmSet$questionId.
   */
  @Override
  public void realmSet$createdBy(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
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

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$isTrash() {
    proxyState.getRealm$realm().checkIfValid();
    // The return type is a boxed Boolean so that a null column reads as null rather than false;
    // the primitive from getBoolean is autoboxed.
    if (proxyState.getRow$realm().isNull(columnInfo.isTrashColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTrashColKey);
  }

  /**
   * The null case returns early on both paths, so the unboxing inside setBoolean only ever sees
   * non-null values.
   */
  @Override
  public void realmSet$isTrash(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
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

  @Override
  public RealmList<String> realmGet$tag() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (tagRealmList != null) {
      return tagRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tagColKey, RealmFieldType.STRING_LIST);
      tagRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
      return tagRealmList;
    }
  }

  /**
   * Replaces the whole list: the native list is cleared, then each element is appended in order,
   * with null elements stored as list nulls. For example, ["a", null, "b"] is stored as a, null,
   * b, and a null value leaves the list empty. During construction it does nothing unless defaults
   * are accepted and "tag" is not among the excluded fields, which lets
   * createOrUpdateUsingJsonObject fill the list itself afterwards.
   */
  @Override
  public void realmSet$tag(RealmList<String> value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (!proxyState.getExcludeFields$realm().contains("tag")) {
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tagColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
          return;
        }
        for (java.lang.String item : value) {
          if (item == null) {
            osList.addNull();
          } else {
            osList.addString(item);
          }
        }
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Normal path after construction: the same clear-and-append replacement, without the exclusion
    // check.
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tagColKey, RealmFieldType.STRING_LIST);
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (java.lang.String item : value) {
      if (item == null) {
        osList.addNull();
      } else {
        osList.addString(item);
      }
    }
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a fresh ExamQuestionColumnInfo on each call by looking up every column key in the given
   * schema.
   */
  public static ExamQuestionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ExamQuestionColumnInfo(schemaInfo);
  }

  /**
   * Both this name and INTERNAL_CLASS_NAME must stay equal to the table name used by the column
   * info lookup and the schema builder.
   */
  public static String getSimpleClassName() {
    return "ExamQuestion";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "ExamQuestion";
  }

  /**
   * Declares eight persisted properties and no computed ones, matching the counts passed to the
   * builder. Only questionType is required, so it is the only column that cannot hold null.
   * objectId is a nullable primary key, and tag is a list whose elements may be null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ExamQuestion", false, 8, 0);
    builder.addPersistedProperty("", "objectId", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "questionId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "questionType", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "createdAt", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "updatedAt", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "createdBy", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "isTrash", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedValueListProperty("", "tag", RealmFieldType.STRING_LIST, !Property.REQUIRED);
    return builder.build();
  }

  /**
   * With update set, it first looks for an existing row whose objectId matches. If no row is
   * found, or update is false, it creates a new object keyed by the JSON value and rejects JSON
   * without objectId. Only keys present in the JSON are applied afterwards, so absent keys leave
   * existing values unchanged.
   */
  public static ExamQuestion createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Capacity 1, since tag is the only field that can be excluded here.
    final List<String> excludeFields = new ArrayList<String>(1);
    ExamQuestion obj = null;
    if (update) {
      Table table = realm.getTable(ExamQuestion.class);
      long pkColumnKey = ((ExamQuestionColumnInfo) realm.getSchema().getColumnInfo(ExamQuestion.class)).objectIdColKey;
      long rowIndex = Table.NO_MATCH;
      // JSONObject.isNull is also true when the key is absent, so JSON without objectId searches
      // for the row whose key is null.
      if (json.isNull("objectId")) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstString(pkColumnKey, json.getString("objectId"));
      }
      // NO_MATCH leaves obj null, so the creation branch below runs even in update mode.
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // Wraps the found row in a proxy. The context is cleared in finally so that a failing
          // constructor does not leave this thread's context pointing at the row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ExamQuestion.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_zalveno_obvitec_core_model_ExamQuestionRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // Excluding tag keeps createObjectInternal from writing a default list that
      // setRealmListWithJsonObject would replace below anyway.
      if (json.has("tag")) {
        excludeFields.add("tag");
      }
      // has is false only when the key is absent. An explicit JSON null creates the object with a
      // null primary key.
      if (json.has("objectId")) {
        if (json.isNull("objectId")) {
          obj = (io.realm.com_zalveno_obvitec_core_model_ExamQuestionRealmProxy) realm.createObjectInternal(ExamQuestion.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_zalveno_obvitec_core_model_ExamQuestionRealmProxy) realm.createObjectInternal(ExamQuestion.class, json.getString("objectId"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
      }
    }
    if (json.has("questionId")) {
      if (json.isNull("questionId")) {
        obj.realmSet$questionId(null);
      } else {
        obj.realmSet$questionId((String) json.getString("questionId"));
      }
    }
    if (json.has("questionType")) {
      if (json.isNull("questionType")) {
        // questionType is required, so an explicit null is rejected instead of stored. The object
        // and any fields already set above stay written.
        throw new IllegalArgumentException("Trying to set non-nullable field 'questionType' to null.");
      } else {
        obj.realmSet$questionType((int) json.getInt("questionType"));
      }
    }
    if (json.has("createdAt")) {
      if (json.isNull("createdAt")) {
        obj.realmSet$createdAt(null);
      } else {
        // A string is parsed by JsonUtils.stringToDate. Any other value is read as a long count of
        // milliseconds, so 1000 becomes one second after the epoch.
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
        obj.realmSet$isTrash((boolean) json.getBoolean("isTrash"));
      }
    }
    // Called whether or not "tag" is present; how a missing key is handled is left to ProxyUtils.
    ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$tag(), json, "tag", update);
    return obj;
  }

  /**
   * Reads the stream into a plain unmanaged ExamQuestion, then hands it to copyToRealmOrUpdate,
   * which updates an existing row with the same objectId or creates one. Unknown names are
   * skipped. The primary-key check runs only after the whole object has been read, so a stream
   * without objectId is fully consumed before the IllegalArgumentException is thrown.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @SuppressWarnings("cast")
  public static ExamQuestion createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    ExamQuestion obj = new ExamQuestion();
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("objectId")) {
        // A JSON null must still be consumed with skipValue; otherwise the next nextName call
        // would find the value instead of a name.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$objectId((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$objectId(null);
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("questionId")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$questionId((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$questionId(null);
        }
      } else if (name.equals("questionType")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null is consumed before throwing, so the reader sits past the bad value.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'questionType' to null.");
        } else {
          obj.realmSet$questionType((int) reader.nextInt());
        }
      } else if (name.equals("createdAt")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$createdAt(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          // Numbers are millisecond timestamps, and only values above -1 are applied. For example,
          // -5 leaves createdAt as the new ExamQuestion holds it, while 0 sets it to the epoch.
          long timestamp = reader.nextLong();
          if (timestamp > -1) {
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
          // Same rule as createdAt: only timestamps above -1 are applied.
          long timestamp = reader.nextLong();
          if (timestamp > -1) {
            obj.realmSet$updatedAt(new Date(timestamp));
          }
        } else {
          obj.realmSet$updatedAt(JsonUtils.stringToDate(reader.nextString()));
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
          obj.realmSet$isTrash((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          obj.realmSet$isTrash(null);
        }
      } else if (name.equals("tag")) {
        // ProxyUtils reads the whole JSON array into a list, which is then set as a unit.
        obj.realmSet$tag((RealmList<java.lang.String>) ProxyUtils.createRealmListWithJsonStream(String.class, reader));
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
    }
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Points the thread-local context at the given row so that the constructor's injection picks it
   * up, then clears it. Column info comes from the realm's schema.
   */
  static com_zalveno_obvitec_core_model_ExamQuestionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ExamQuestion.class), false, Collections.<String>emptyList());
    com_zalveno_obvitec_core_model_ExamQuestionRealmProxy proxyObject = new com_zalveno_obvitec_core_model_ExamQuestionRealmProxy();
    objectContext.clear();
    return proxyObject;
  }

  /**
   * An unfrozen object already managed by a realm at the same path on the same thread is returned
   * as is. One managed by another thread's realm throws. Frozen objects skip this check and are
   * copied. The cache maps each source object to its managed result, so repeated references to one
   * source resolve to one managed object.
   */
  public static ExamQuestion copyOrUpdate(Realm realm, ExamQuestionColumnInfo columnInfo,
      ExamQuestion object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        // Thread ids are compared before paths, so an object from another thread fails even when
        // it belongs to the same file.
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
      return (ExamQuestion) cachedRealmObject;
    }

    ExamQuestion realmObject = null;
    boolean canUpdate = update;
    // With update requested, the object's key is looked up. If it is found, the existing row is
    // overwritten through update; if not, control drops to copy, which creates a new row.
    if (canUpdate) {
      Table table = realm.getTable(ExamQuestion.class);
      long pkColumnKey = columnInfo.objectIdColKey;
      long rowIndex = Table.NO_MATCH;
      String value = object.realmGet$objectId();
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstString(pkColumnKey, value);
      }
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_zalveno_obvitec_core_model_ExamQuestionRealmProxy();
          // Cached before update runs, so later references to the same source resolve to this row.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Collects every field, nulls included, into an OsObjectBuilder along with the import flags.
   * createNewObject then makes the row in one step, and newProxyInstance wraps it. The result is
   * cached under the source object, so a second call with the same source returns it directly.
   */
  public static ExamQuestion copy(Realm realm, ExamQuestionColumnInfo columnInfo,
      ExamQuestion newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ExamQuestion) cachedRealmObject;
    }

    Table table = realm.getTable(ExamQuestion.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
    builder.addString(columnInfo.questionIdColKey, newObject.realmGet$questionId());
    builder.addInteger(columnInfo.questionTypeColKey, newObject.realmGet$questionType());
    builder.addDate(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
    builder.addDate(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());
    builder.addString(columnInfo.createdByColKey, newObject.realmGet$createdBy());
    builder.addBoolean(columnInfo.isTrashColKey, newObject.realmGet$isTrash());
    builder.addStringList(columnInfo.tagColKey, newObject.realmGet$tag());

    com_zalveno_obvitec_core_model_ExamQuestionRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * Writes one object through native table calls without creating a proxy, and returns the row's
   * object key. An object already managed by a realm at the same path just returns its own key. An
   * existing row with the same objectId is not reused: it is handed to
   * Table.throwDuplicatePrimaryKeyException. Null fields are skipped, so the new row keeps its
   * column defaults for them.
   */
  public static long insert(Realm realm, ExamQuestion object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ExamQuestion.class);
    long tableNativePtr = table.getNativePtr();
    ExamQuestionColumnInfo columnInfo = (ExamQuestionColumnInfo) realm.getSchema().getColumnInfo(ExamQuestion.class);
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
    // The cache maps the source object to its row key; the iterator form uses the cache to skip
    // objects already written.
    cache.put(object, rowIndex);
    String realmGet$questionId = object.realmGet$questionId();
    if (realmGet$questionId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.questionIdColKey, rowIndex, realmGet$questionId, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.questionTypeColKey, rowIndex, object.realmGet$questionType(), false);
    Date realmGet$createdAt = object.realmGet$createdAt();
    if (realmGet$createdAt != null) {
      // Dates are stored as the millisecond value from getTime.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
    }
    Date realmGet$updatedAt = object.realmGet$updatedAt();
    if (realmGet$updatedAt != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
    }
    String realmGet$createdBy = object.realmGet$createdBy();
    if (realmGet$createdBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
    }
    Boolean realmGet$isTrash = object.realmGet$isTrash();
    if (realmGet$isTrash != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrashColKey, rowIndex, realmGet$isTrash, false);
    }
    RealmList<java.lang.String> tagList = object.realmGet$tag();
    if (tagList != null) {
      // The row was just created, so tags are appended in order without clearing first.
      OsList tagOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagColKey);
      for (java.lang.String tagItem : tagList) {
        if (tagItem == null) {
          tagOsList.addNull();
        } else {
          tagOsList.addString(tagItem);
        }
      }
    }
    return rowIndex;
  }

  /**
   * Same per-object steps as the single insert, but the table, native pointer and column info are
   * resolved once for the whole iterator. Objects already in the cache are skipped, so a repeated
   * reference is written once. Managed objects of the same realm path only have their key cached.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ExamQuestion.class);
    long tableNativePtr = table.getNativePtr();
    ExamQuestionColumnInfo columnInfo = (ExamQuestionColumnInfo) realm.getSchema().getColumnInfo(ExamQuestion.class);
    long pkColumnKey = columnInfo.objectIdColKey;
    while (objects.hasNext()) {
      ExamQuestion object = (ExamQuestion) objects.next();
      if (!cache.containsKey(object)) {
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
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$questionId = object.realmGet$questionId();
        if (realmGet$questionId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.questionIdColKey, rowIndex, realmGet$questionId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.questionTypeColKey, rowIndex, object.realmGet$questionType(), false);
        Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
        }
        Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        }
        String realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, rowIndex, realmGet$createdBy, false);
        }
        Boolean realmGet$isTrash = object.realmGet$isTrash();
        if (realmGet$isTrash != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrashColKey, rowIndex, realmGet$isTrash, false);
        }
        RealmList<java.lang.String> tagList = object.realmGet$tag();
        if (tagList != null) {
          OsList tagOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagColKey);
          for (java.lang.String tagItem : tagList) {
            if (tagItem == null) {
              tagOsList.addNull();
            } else {
              tagOsList.addString(tagItem);
            }
          }
        }
      }
    }
  }

  /**
   * Unlike insert, a row with the same objectId is reused instead of rejected. Every nullable
   * field is written in full, with null becoming a column null, so the row ends up matching the
   * object. For example, a stored createdBy of "x" with a null createdBy on the object becomes
   * null.
   */
  public static long insertOrUpdate(Realm realm, ExamQuestion object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ExamQuestion.class);
    long tableNativePtr = table.getNativePtr();
    ExamQuestionColumnInfo columnInfo = (ExamQuestionColumnInfo) realm.getSchema().getColumnInfo(ExamQuestion.class);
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
    String realmGet$questionId = object.realmGet$questionId();
    if (realmGet$questionId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.questionIdColKey, rowIndex, realmGet$questionId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.questionIdColKey, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.questionTypeColKey, rowIndex, object.realmGet$questionType(), false);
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
    OsList tagOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagColKey);
    // Clearing before appending replaces the old tags. For example, a stored a,b with a new list
    // of c gives c. A null list on the object still clears, leaving the list empty.
    tagOsList.removeAll();
    RealmList<java.lang.String> tagList = object.realmGet$tag();
    if (tagList != null) {
      for (java.lang.String tagItem : tagList) {
        if (tagItem == null) {
          tagOsList.addNull();
        } else {
          tagOsList.addString(tagItem);
        }
      }
    }
    return rowIndex;
  }

  /**
   * Iterator form of insertOrUpdate: it resolves the table and column info once and skips objects
   * already in the cache.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ExamQuestion.class);
    long tableNativePtr = table.getNativePtr();
    ExamQuestionColumnInfo columnInfo = (ExamQuestionColumnInfo) realm.getSchema().getColumnInfo(ExamQuestion.class);
    long pkColumnKey = columnInfo.objectIdColKey;
    while (objects.hasNext()) {
      ExamQuestion object = (ExamQuestion) objects.next();
      if (!cache.containsKey(object)) {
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
        String realmGet$questionId = object.realmGet$questionId();
        if (realmGet$questionId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.questionIdColKey, rowIndex, realmGet$questionId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.questionIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.questionTypeColKey, rowIndex, object.realmGet$questionType(), false);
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
        OsList tagOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagColKey);
        tagOsList.removeAll();
        RealmList<java.lang.String> tagList = object.realmGet$tag();
        if (tagList != null) {
          for (java.lang.String tagItem : tagList) {
            if (tagItem == null) {
              tagOsList.addNull();
            } else {
              tagOsList.addString(tagItem);
            }
          }
        }
      }
    }
  }

  /**
   * Builds an unmanaged ExamQuestion with the same values, returning null once currentDepth
   * exceeds maxDepth. The cache keeps the copy made for each managed object together with the
   * smallest depth at which it was reached. A later visit at the same or greater depth reuses that
   * copy; a shallower visit refills it and lowers minDepth. For example, an object seen first at
   * depth 2 and then at depth 0 is refilled, and minDepth becomes 0.
   */
  public static ExamQuestion createDetachedCopy(ExamQuestion realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ExamQuestion unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ExamQuestion();
      // The cache entry is added before the fields are copied, so reaching this object again
      // during the same copy returns the same instance.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (ExamQuestion) cachedObject.object;
      }
      unmanagedObject = (ExamQuestion) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // realmObject must be a proxy here, or this cast throws ClassCastException.
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
    unmanagedObject.realmSet$questionId(realmObject.realmGet$questionId());
    unmanagedObject.realmSet$questionType(realmObject.realmGet$questionType());
    unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
    unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
    unmanagedObject.realmSet$createdBy(realmObject.realmGet$createdBy());
    unmanagedObject.realmSet$isTrash(realmObject.realmGet$isTrash());

    // Deep copy of tag
    unmanagedObject.realmSet$tag(new RealmList<java.lang.String>());
    // The elements go into a fresh unmanaged list, so the copy does not follow later changes to
    // the managed list.
    unmanagedObject.realmGet$tag().addAll(realmObject.realmGet$tag());

    return unmanagedObject;
  }

  /**
   * Writes every field of newObject, including nulls, onto the existing row that has the same
   * objectId, and replaces the tag list. realmObject is not used for the write; it is only
   * returned.
   */
  static ExamQuestion update(Realm realm, ExamQuestionColumnInfo columnInfo, ExamQuestion realmObject,
      ExamQuestion newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    Table table = realm.getTable(ExamQuestion.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
    builder.addString(columnInfo.questionIdColKey, newObject.realmGet$questionId());
    builder.addInteger(columnInfo.questionTypeColKey, newObject.realmGet$questionType());
    builder.addDate(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
    builder.addDate(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());
    builder.addString(columnInfo.createdByColKey, newObject.realmGet$createdBy());
    builder.addBoolean(columnInfo.isTrashColKey, newObject.realmGet$isTrash());
    builder.addStringList(columnInfo.tagColKey, newObject.realmGet$tag());
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines the realm path, table name and object key with the 17/31 scheme, folding the key by
   * XOR of its high and low halves. For example, key 5 contributes 5, while key 4294967297
   * (2^32+1) folds to 4294967296 and casts to 0.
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
   * Two proxies are equal only if they share the realm path, are both frozen or both live, see the
   * same realm version, and refer to the same table and object key. An instance of any other
   * class, including a plain ExamQuestion with the same values, is never equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_zalveno_obvitec_core_model_ExamQuestionRealmProxy otherExamQuestion = (com_zalveno_obvitec_core_model_ExamQuestionRealmProxy)o;

    final BaseRealm realm = proxyState.getRealm$realm();
    final BaseRealm otherRealm = otherExamQuestion.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Because of this version check, two frozen snapshots of one row taken at different versions
    // are not equal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = otherExamQuestion.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != otherExamQuestion.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
