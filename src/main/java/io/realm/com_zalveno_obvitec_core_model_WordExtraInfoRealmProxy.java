/*
 * Binds the WordExtraInfo model to its table in a Realm database. Each instance wraps one row and
 * sends every field read and write through ProxyState to that row's columns, whose keys
 * WordExtraInfoColumnInfo looks up by name from the schema. The static methods bring data in: JSON
 * objects or streams, copyOrUpdate, copy and update for whole objects through OsObjectBuilder, and
 * insert and insertOrUpdate, which write straight into the native table; all of them are keyed by
 * the nullable string primary key objectId. createDetachedCopy goes the other way and fills a
 * plain WordExtraInfo from a managed one. Instances must be built while BaseRealm.objectContext is
 * filled on the current thread, because realm$injectObjectContext reads the realm, row, column
 * keys and default-value rules from it. Four columns are string lists read through cached
 * RealmList wrappers, and the other nine are scalars.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zalveno.obvitec.core.model.WordExtraInfo;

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

/**
 * Subclasses WordExtraInfo so a managed object can be used wherever the model type is expected.
 * Every realmGet$ and realmSet$ override reads or writes the bound row instead of Java fields, and
 * RealmObjectProxy exposes the ProxyState that the static helpers use to reach that row and its
 * Realm.
 */
@SuppressWarnings("all")
public class com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy extends WordExtraInfo
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the 13 persisted properties, resolved once per schema so
     * accessors address columns by key rather than by name. A property added to the model needs a
     * field here, a line in the schema constructor and a line in copy, or copies will not carry
     * its key.
     */
    static final class WordExtraInfoColumnInfo extends ColumnInfo {
        /**
         * Each key is filled either by addColumnDetails in the schema constructor or by copy from
         * another instance; nothing else assigns them.
         */
        long objectIdColKey;
        long pageColKey;
        long indexColKey;
        long wordIdColKey;
        long distinctionsColKey;
        long derivativesColKey;
        long questionsColKey;
        long lemmaColKey;
        long synonymsColKey;
        long antonymsColKey;
        long phraseColKey;
        long analysisColKey;
        long derivativeWordsColKey;

        /**
         * Looks up the WordExtraInfo object schema and records each column's key. The same name
         * appears on both sides of addColumnDetails because the Java field name and the stored
         * column name match for every property.
         */
        WordExtraInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the 13 columns registered below; the count must stay in step with the
            // properties when they change.
            super(13);
            // The name "WordExtraInfo" must match the table name used by
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper, or the
            // lookup finds the wrong schema entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WordExtraInfo");
            this.objectIdColKey = addColumnDetails("objectId", "objectId", objectSchemaInfo);
            this.pageColKey = addColumnDetails("page", "page", objectSchemaInfo);
            this.indexColKey = addColumnDetails("index", "index", objectSchemaInfo);
            this.wordIdColKey = addColumnDetails("wordId", "wordId", objectSchemaInfo);
            this.distinctionsColKey = addColumnDetails("distinctions", "distinctions", objectSchemaInfo);
            this.derivativesColKey = addColumnDetails("derivatives", "derivatives", objectSchemaInfo);
            this.questionsColKey = addColumnDetails("questions", "questions", objectSchemaInfo);
            this.lemmaColKey = addColumnDetails("lemma", "lemma", objectSchemaInfo);
            this.synonymsColKey = addColumnDetails("synonyms", "synonyms", objectSchemaInfo);
            this.antonymsColKey = addColumnDetails("antonyms", "antonyms", objectSchemaInfo);
            this.phraseColKey = addColumnDetails("phrase", "phrase", objectSchemaInfo);
            this.analysisColKey = addColumnDetails("analysis", "analysis", objectSchemaInfo);
            this.derivativeWordsColKey = addColumnDetails("derivativeWords", "derivativeWords", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class copies its own state with the
         * requested mutability, then copy(src, this) transfers the 13 keys.
         */
        WordExtraInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WordExtraInfoColumnInfo(this, mutable);
        }

        /**
         * Casts both sides to this type, so it must only be given WordExtraInfoColumnInfo
         * instances; any other ColumnInfo raises a ClassCastException. Each key is assigned one by
         * one, so a key left out here keeps its default in the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WordExtraInfoColumnInfo src = (WordExtraInfoColumnInfo) rawSrc;
            final WordExtraInfoColumnInfo dst = (WordExtraInfoColumnInfo) rawDst;
            dst.objectIdColKey = src.objectIdColKey;
            dst.pageColKey = src.pageColKey;
            dst.indexColKey = src.indexColKey;
            dst.wordIdColKey = src.wordIdColKey;
            dst.distinctionsColKey = src.distinctionsColKey;
            dst.derivativesColKey = src.derivativesColKey;
            dst.questionsColKey = src.questionsColKey;
            dst.lemmaColKey = src.lemmaColKey;
            dst.synonymsColKey = src.synonymsColKey;
            dst.antonymsColKey = src.antonymsColKey;
            dst.phraseColKey = src.phraseColKey;
            dst.analysisColKey = src.analysisColKey;
            dst.derivativeWordsColKey = src.derivativeWordsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed to every caller of getExpectedObjectSchemaInfo;
     * it describes the table layout this proxy reads and writes.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the schema this instance belongs to, taken from the object context at
     * injection time; every accessor finds its column in the row through it.
     */
    private WordExtraInfoColumnInfo columnInfo;
    /**
     * Binds this object to its Realm and row and records whether construction is still in
     * progress, which the setters check to choose between default-value writes and normal writes.
     */
    private ProxyState<WordExtraInfo> proxyState;
    /**
     * Wrappers around the row's four string lists, created on first read and then reused, so
     * callers keep getting the same RealmList for the life of this proxy.
     */
    private RealmList<String> synonymsRealmList;
    private RealmList<String> antonymsRealmList;
    private RealmList<String> phraseRealmList;
    private RealmList<String> analysisRealmList;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have run with a
     * filled object context on this thread. Marking construction finished switches every setter
     * from the default-value path to ordinary checked writes.
     */
    com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the
     * thread-local object context into a new ProxyState. The callers in this class fill the
     * context just before they construct an instance and clear it right after.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen at most once, so a second call cannot rebind the object to a
        // different row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's ColumnInfo is cast to this proxy's subtype, so it must come from the
        // schema entry for WordExtraInfo, as every call site in this class supplies.
        this.columnInfo = (WordExtraInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WordExtraInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Every wrapper this class builds around an existing row sets this to false. The JSON
        // creation path asks createObjectInternal for true, so values assigned during construction
        // become the new row's defaults.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of list fields whose construction-time values must be ignored; the list setters
        // consult this while construction is in progress.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. The result can be null because objectId is declared not required in
     * the expected schema.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$objectId() {
        // Validates the owning Realm before the row is read; the same check opens every getter
        // here.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectIdColKey);
    }

    /**
     * Tests for null first so a null cell comes back as null instead of being read as a number.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$page() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.pageColKey)) {
            return null;
        }
        // The stored 64-bit value is narrowed to int. A value outside int range written by other
        // means would come back truncated; for example, 4294967297 reads as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.pageColKey);
    }

    /**
     * Same nullable int read as realmGet$page, against the index column.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.indexColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexColKey);
    }

    /**
     * String columns hand back null for a null cell, so no separate null test is needed as it is
     * for the integer columns.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$wordId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.wordIdColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$distinctions() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.distinctionsColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$derivatives() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.derivativesColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$questions() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.questionsColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$lemma() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lemmaColKey);
    }

    /**
     * Returns a live list bound to the row: changes made through it are written to the database,
     * and it shows the row's current contents.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$synonyms() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (synonymsRealmList != null) {
            return synonymsRealmList;
        } else {
            // STRING_LIST tells the row which kind of list to open; it must match the type
            // declared for synonyms in createExpectedObjectSchemaInfo.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.synonymsColKey, RealmFieldType.STRING_LIST);
            // The wrapper is stored only after it is created, so the first read pays for the
            // native lookup and later reads return the same object.
            synonymsRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return synonymsRealmList;
        }
    }

    /**
     * Same lazily cached live list as realmGet$synonyms, for the antonyms column.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$antonyms() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (antonymsRealmList != null) {
            return antonymsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.antonymsColKey, RealmFieldType.STRING_LIST);
            antonymsRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return antonymsRealmList;
        }
    }

    /**
     * Same lazily cached live list as realmGet$synonyms, for the phrase column.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$phrase() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (phraseRealmList != null) {
            return phraseRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.phraseColKey, RealmFieldType.STRING_LIST);
            phraseRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return phraseRealmList;
        }
    }

    /**
     * Same lazily cached live list as realmGet$synonyms, for the analysis column.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$analysis() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (analysisRealmList != null) {
            return analysisRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.analysisColKey, RealmFieldType.STRING_LIST);
            analysisRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return analysisRealmList;
        }
    }

    /**
     * A plain nullable string read: derivativeWords is stored as a single STRING column, not as a
     * list like the four list fields.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$derivativeWords() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.derivativeWordsColKey);
    }

    /**
     * The primary key can only be set when the row is created. After construction any call throws,
     * even one that passes the current value.
     */
    @Override
    public void realmSet$objectId(String value) {
        // During construction the call is ignored, because the key is supplied when the row is
        // made, as in the createObjectInternal and createRowWithPrimaryKey calls below.
        if (proxyState.isUnderConstruction()) {
            // nothing to do while the object is under construction
            return;
        }

        // Primary key fields cannot be changed once the object exists.
        proxyState.getRealm$realm().checkIfValid();
        // Thrown after the validity check, so a call on an unusable Realm reports that failure
        // first.
        throw new RealmException("Primary key field 'objectId' cannot be changed after object was created.");
    }

    /**
     * Writes the page column, or clears it to null when value is null.
     */
    @Override
    public void realmSet$page(Integer value) {
        // During construction the write is either dropped, when defaults are not accepted, or
        // recorded through the table with the default flag, using the row's object key directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true marks this write as a default value rather than an explicit one.
                row.getTable().setNull(columnInfo.pageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.pageColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction the normal path applies: validate the Realm, then set or clear the
        // cell through the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pageColKey);
        } else {
            // The Integer is unboxed for setLong; null cannot reach this branch because of the
            // test above.
            proxyState.getRow$realm().setLong(columnInfo.pageColKey, value);
        }
    }

    /**
     * Same default-aware write as realmSet$page, against the index column.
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
     * Same default-aware pattern as the integer setters, using setString. wordId is indexed in the
     * schema, but that does not change how it is written here.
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
     * Same default-aware string write as realmSet$wordId, for the distinctions column.
     */
    @Override
    public void realmSet$distinctions(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distinctionsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.distinctionsColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distinctionsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.distinctionsColKey, value);
        }
    }

    /**
     * Same default-aware string write as realmSet$wordId, for the derivatives column.
     */
    @Override
    public void realmSet$derivatives(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.derivativesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.derivativesColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.derivativesColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.derivativesColKey, value);
        }
    }

    /**
     * Same default-aware string write as realmSet$wordId, for the questions column.
     */
    @Override
    public void realmSet$questions(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.questionsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.questionsColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.questionsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.questionsColKey, value);
        }
    }

    /**
     * Same default-aware string write as realmSet$wordId, for the lemma column.
     */
    @Override
    public void realmSet$lemma(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lemmaColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lemmaColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lemmaColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lemmaColKey, value);
        }
    }

    /**
     * Replaces the contents of the synonyms list with the given items instead of storing the
     * RealmList object. The cached wrapper from realmGet$synonyms keeps working because it points
     * at the same native list.
     */
    @Override
    public void realmSet$synonyms(RealmList<String> value) {
        // Unlike the scalar setters, this construction branch does not end in a return. When
        // defaults are accepted and the field is not excluded, construction-time values fall
        // through to the normal write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The field is excluded when the JSON import will fill the list itself, so a list
            // assigned during construction is not written first.
            if (proxyState.getExcludeFields$realm().contains("synonyms")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.synonymsColKey, RealmFieldType.STRING_LIST);
        // Clearing before appending makes this a replacement: setting [a, b] on a list that holds
        // [x, y, z] leaves exactly [a, b].
        osList.removeAll();
        // A null argument therefore leaves the list empty.
        if (value == null) {
            return;
        }
        // Null items are kept as null entries, which the schema allows because the list is
        // declared not required.
        for (java.lang.String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Same clear-then-append replacement as realmSet$synonyms, honouring an antonyms exclusion
     * during construction.
     */
    @Override
    public void realmSet$antonyms(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("antonyms")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.antonymsColKey, RealmFieldType.STRING_LIST);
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

    /**
     * Same clear-then-append replacement as realmSet$synonyms, honouring a phrase exclusion during
     * construction.
     */
    @Override
    public void realmSet$phrase(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("phrase")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.phraseColKey, RealmFieldType.STRING_LIST);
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

    /**
     * Same clear-then-append replacement as realmSet$synonyms, honouring an analysis exclusion
     * during construction.
     */
    @Override
    public void realmSet$analysis(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("analysis")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.analysisColKey, RealmFieldType.STRING_LIST);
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

    /**
     * Same default-aware string write as realmSet$wordId; derivativeWords is a single string
     * column, not a list.
     */
    @Override
    public void realmSet$derivativeWords(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.derivativeWordsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.derivativeWordsColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.derivativeWordsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.derivativeWordsColKey, value);
        }
    }

    /**
     * Gives the static helpers and the library access to the realm and the row; it is null until
     * realm$injectObjectContext runs.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, the table name and the row key with the 17/31 scheme, so two
     * proxies of the same row in the same file hash alike. Version and frozen state are left out;
     * equal objects still hash equally because equals requires a matching path, table and key.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. A key of 4294967298 (2^32 + 2) shifted right gives 1,
        // the XOR gives 4294967299, and its low 32 bits are 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Compares row identity, not field contents: two proxies are equal when they refer to the same
     * row key in the same table of the same file, at the same version and frozen state.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a managed proxy never equals an unmanaged
        // WordExtraInfo, even one with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy aWordExtraInfo = (com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aWordExtraInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, while one null and one
        // non-null count as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live object of the same row are kept distinct.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different database versions are not equal, even when they refer to the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWordExtraInfo.proxyState.getRow$realm().getTable().getName();
        // Same null-safe comparison as for the path, applied to the table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row keys are compared last, after the file, version and table have been matched.
        if (proxyState.getRow$realm().getObjectKey() != aWordExtraInfo.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Describes the table layout this class reads and writes: thirteen persisted properties, none
     * computed, none required. The arguments to addPersistedProperty are public name, internal
     * name, type, primary key, indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 13 and 0 size the builder for the persisted and computed properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WordExtraInfo", false, 13, 0);
        // objectId is the primary key but is not required, which is why the lookups in the import
        // paths use findFirstNull when the key is null.
        builder.addPersistedProperty("", "objectId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "page", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "index", RealmFieldType.INTEGER, false, false, false);
        // wordId is the only indexed column.
        builder.addPersistedProperty("", "wordId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "distinctions", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "derivatives", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "questions", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lemma", RealmFieldType.STRING, false, false, false);
        // The string lists are added with addPersistedValueListProperty. The final false lets a
        // list hold null elements, which matches the addNull calls in the setters and the insert
        // paths.
        builder.addPersistedValueListProperty("", "synonyms", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "antonyms", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "phrase", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "analysis", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "derivativeWords", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class loads; every caller receives the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of column keys for the given schema on each call.
     */
    public static WordExtraInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WordExtraInfoColumnInfo(schemaInfo);
    }

    /**
     * Table name for the model; it must agree with the name used in the column lookup and in the
     * schema builder.
     */
    public static String getSimpleClassName() {
        return "WordExtraInfo";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WordExtraInfo";
    }

    /**
     * Imports one JSON object. With update set, a row whose objectId matches is reused; otherwise
     * a new row is created, and an object with no objectId key is rejected. Scalar columns are
     * written only for keys present in the JSON, so on an update, absent keys leave the existing
     * values as they are.
     */
    @SuppressWarnings("cast")
    public static WordExtraInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the four list fields, the only names ever added to it.
        final List<String> excludeFields = new ArrayList<String>(4);
        com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy obj = null;
        // The update lookup runs first. obj stays null when update is off or no row matches, and
        // the creation branch below then runs.
        if (update) {
            Table table = realm.getTable(WordExtraInfo.class);
            WordExtraInfoColumnInfo columnInfo = (WordExtraInfoColumnInfo) realm.getSchema().getColumnInfo(WordExtraInfo.class);
            long pkColumnKey = columnInfo.objectIdColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key. So {"page": 3} with update set
            // looks for the row whose objectId is null; if there is none, the creation branch
            // throws because the key is absent.
            if (json.isNull("objectId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("objectId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Wraps the found row with defaults disabled and nothing excluded, so every
                    // setter below writes straight to the row once construction finishes.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(WordExtraInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy();
                } finally {
                    // Clearing in finally keeps the thread-local context from reaching the next
                    // object created on this thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached for a new row, or in update mode when no matching row was found.
        if (obj == null) {
            // List keys present in the JSON are excluded, so construction-time list values are not
            // written before ProxyUtils fills the lists.
            if (json.has("synonyms")) {
                excludeFields.add("synonyms");
            }
            if (json.has("antonyms")) {
                excludeFields.add("antonyms");
            }
            if (json.has("phrase")) {
                excludeFields.add("phrase");
            }
            if (json.has("analysis")) {
                excludeFields.add("analysis");
            }
            // has() tells a present null key from a missing one: {"objectId": null} creates a row
            // with a null primary key, while a missing key throws.
            if (json.has("objectId")) {
                if (json.isNull("objectId")) {
                    obj = (io.realm.com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy) realm.createObjectInternal(WordExtraInfo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy) realm.createObjectInternal(WordExtraInfo.class, json.getString("objectId"), true, excludeFields);
                }
            } else {
                // Also thrown in update mode when no row matched and the key is absent.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
            }
        }
        // Each scalar is written only when its key is present; an explicit JSON null clears the
        // column.
        if (json.has("page")) {
            if (json.isNull("page")) {
                obj.realmSet$page(null);
            } else {
                // getInt throws JSONException when the value cannot be read as an int, and the
                // import stops at that field.
                obj.realmSet$page((int) json.getInt("page"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                obj.realmSet$index(null);
            } else {
                obj.realmSet$index((int) json.getInt("index"));
            }
        }
        if (json.has("wordId")) {
            if (json.isNull("wordId")) {
                obj.realmSet$wordId(null);
            } else {
                obj.realmSet$wordId((java.lang.String) json.getString("wordId"));
            }
        }
        if (json.has("distinctions")) {
            if (json.isNull("distinctions")) {
                obj.realmSet$distinctions(null);
            } else {
                obj.realmSet$distinctions((java.lang.String) json.getString("distinctions"));
            }
        }
        if (json.has("derivatives")) {
            if (json.isNull("derivatives")) {
                obj.realmSet$derivatives(null);
            } else {
                obj.realmSet$derivatives((java.lang.String) json.getString("derivatives"));
            }
        }
        if (json.has("questions")) {
            if (json.isNull("questions")) {
                obj.realmSet$questions(null);
            } else {
                obj.realmSet$questions((java.lang.String) json.getString("questions"));
            }
        }
        if (json.has("lemma")) {
            if (json.isNull("lemma")) {
                obj.realmSet$lemma(null);
            } else {
                obj.realmSet$lemma((java.lang.String) json.getString("lemma"));
            }
        }
        // Each list is passed to ProxyUtils together with the live list and the update flag; how
        // an absent or null key affects the list is decided there.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$synonyms(), json, "synonyms", update);
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$antonyms(), json, "antonyms", update);
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$phrase(), json, "phrase", update);
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$analysis(), json, "analysis", update);
        if (json.has("derivativeWords")) {
            if (json.isNull("derivativeWords")) {
                obj.realmSet$derivativeWords(null);
            } else {
                obj.realmSet$derivativeWords((java.lang.String) json.getString("derivativeWords"));
            }
        }
        // Returns the managed proxy, whether it wraps a reused row or a newly created one.
        return obj;
    }

    /**
     * Reads a JSON object from a stream into a plain WordExtraInfo first, then hands it to
     * copyToRealmOrUpdate, so a stream import always upserts by objectId.
     */
    @TargetApi(11)
    public static WordExtraInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // This is an unmanaged instance, so these realmSet$ calls use the model's own setters and
        // the proxy's primary-key guard does not apply.
        WordExtraInfo obj = new WordExtraInfo();
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys may come in any order. Each branch consumes exactly one value, so the reader
            // stays lined up on the next name.
            if (name.equals("objectId")) {
                // peek decides between reading a value and consuming an explicit null, which is
                // then stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$objectId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$objectId(null);
                }
                // An explicit null objectId still counts as present, so {"objectId": null} is
                // accepted and upserts the row with a null key.
                hasPrimaryKey = true;
            } else if (name.equals("page")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$page((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$page(null);
                }
            } else if (name.equals("index")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$index((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$index(null);
                }
            } else if (name.equals("wordId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$wordId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$wordId(null);
                }
            } else if (name.equals("distinctions")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$distinctions((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$distinctions(null);
                }
            } else if (name.equals("derivatives")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$derivatives((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$derivatives(null);
                }
            } else if (name.equals("questions")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$questions((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$questions(null);
                }
            } else if (name.equals("lemma")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lemma((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lemma(null);
                }
            } else if (name.equals("synonyms")) {
                // ProxyUtils reads the whole list value into a new RealmList, which replaces the
                // field on the plain object.
                obj.realmSet$synonyms(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("antonyms")) {
                obj.realmSet$antonyms(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("phrase")) {
                obj.realmSet$phrase(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("analysis")) {
                obj.realmSet$analysis(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("derivativeWords")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$derivativeWords((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$derivativeWords(null);
                }
            } else {
                // Unknown keys are skipped together with any nested object or array under them, so
                // extra JSON fields do not stop the import.
                reader.skipValue();
            }
        }
        // Leaves the reader past the object's closing brace for any caller that reads further.
        reader.endObject();
        // Checked only after the whole object is consumed, so the reader sits after it even when
        // the import fails.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
        }
        // Upsert: an existing row with this objectId is updated, otherwise one is created, and the
        // managed result is returned.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Copies an object into realm or, when update is set and a row with the same objectId exists,
     * overwrites that row. cache maps source objects to their managed results for the current
     * import.
     */
    public static WordExtraInfo copyOrUpdate(Realm realm, WordExtraInfoColumnInfo columnInfo, WordExtraInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied as data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Objects that belong to another thread's Realm are refused before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same path is returned as it is, with
                // no copy and no update, even when update is set.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source seen earlier in the same import returns the proxy made then, so one object is
        // not written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WordExtraInfo) cachedRealmObject;
        }

        com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(WordExtraInfo.class);
            long pkColumnKey = columnInfo.objectIdColKey;
            long rowIndex = Table.NO_MATCH;
            // The primary key is read from the source object, which may be unmanaged or managed by
            // a Realm at another path.
            String value = object.realmGet$objectId();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // With no existing row, the call falls back to a plain copy, which creates one.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The found row is wrapped with defaults off and no exclusions, the same as in
                    // the JSON update path.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy();
                    // The mapping is cached before update runs, so it is already present while the
                    // row is written.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes every field into the existing row; copy builds a new row from every field.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject in one OsObjectBuilder pass and returns a
     * proxy for it. No lookup for an existing row with the same objectId happens here;
     * copyOrUpdate takes this path when update is off or when it found no matching row.
     */
    public static WordExtraInfo copy(Realm realm, WordExtraInfoColumnInfo columnInfo, WordExtraInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WordExtraInfo) cachedRealmObject;
        }

        Table table = realm.getTable(WordExtraInfo.class);
        // The values are gathered in the builder and written together by createNewObject, instead
        // of column by column through a proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addInteger(columnInfo.pageColKey, newObject.realmGet$page());
        builder.addInteger(columnInfo.indexColKey, newObject.realmGet$index());
        builder.addString(columnInfo.wordIdColKey, newObject.realmGet$wordId());
        builder.addString(columnInfo.distinctionsColKey, newObject.realmGet$distinctions());
        builder.addString(columnInfo.derivativesColKey, newObject.realmGet$derivatives());
        builder.addString(columnInfo.questionsColKey, newObject.realmGet$questions());
        builder.addString(columnInfo.lemmaColKey, newObject.realmGet$lemma());
        builder.addStringList(columnInfo.synonymsColKey, newObject.realmGet$synonyms());
        builder.addStringList(columnInfo.antonymsColKey, newObject.realmGet$antonyms());
        builder.addStringList(columnInfo.phraseColKey, newObject.realmGet$phrase());
        builder.addStringList(columnInfo.analysisColKey, newObject.realmGet$analysis());
        builder.addString(columnInfo.derivativeWordsColKey, newObject.realmGet$derivativeWords());

        // createNewObject returns the new row, which newProxyInstance wraps using the column info
        // from realm's schema.
        com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the result lets later references to the same source in this import reuse it.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object directly into the table without building a proxy and returns the row's
     * object key. A row that already holds the same objectId makes it throw, so insert never
     * overwrites; cache records each source object's key for the caller.
     */
    public static long insert(Realm realm, WordExtraInfo object, Map<RealmModel,Long> cache) {
        // A non-frozen object already managed at the same path is not written again; its existing
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WordExtraInfo.class);
        long tableNativePtr = table.getNativePtr();
        WordExtraInfoColumnInfo columnInfo = (WordExtraInfoColumnInfo) realm.getSchema().getColumnInfo(WordExtraInfo.class);
        // The primary-key lookup runs against the native table pointer to find any row that
        // already holds this objectId, null included.
        long pkColumnKey = columnInfo.objectIdColKey;
        String primaryKeyValue = object.realmGet$objectId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Example: inserting objectId "a" into an empty table creates row "a"; inserting a second
        // object with "a" then throws.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the field writes, so the mapping is present even if a later
        // write throws.
        cache.put(object, rowIndex);
        Integer realmGet$page = object.realmGet$page();
        // Null scalars are skipped, leaving the new row's cell at its initial value. The final
        // false marks each write as explicit, not a default.
        if (realmGet$page != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pageColKey, rowIndex, realmGet$page, false);
        }
        Integer realmGet$index = object.realmGet$index();
        if (realmGet$index != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, realmGet$index, false);
        }
        String realmGet$wordId = object.realmGet$wordId();
        if (realmGet$wordId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordIdColKey, rowIndex, realmGet$wordId, false);
        }
        String realmGet$distinctions = object.realmGet$distinctions();
        if (realmGet$distinctions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distinctionsColKey, rowIndex, realmGet$distinctions, false);
        }
        String realmGet$derivatives = object.realmGet$derivatives();
        if (realmGet$derivatives != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.derivativesColKey, rowIndex, realmGet$derivatives, false);
        }
        String realmGet$questions = object.realmGet$questions();
        if (realmGet$questions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionsColKey, rowIndex, realmGet$questions, false);
        }
        String realmGet$lemma = object.realmGet$lemma();
        if (realmGet$lemma != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lemmaColKey, rowIndex, realmGet$lemma, false);
        }
        // A non-null list is appended item by item with null items kept; a null list leaves the
        // row's list untouched.
        RealmList<String> realmGet$synonyms = object.realmGet$synonyms();
        if (realmGet$synonyms != null) {
            // An OsList is opened on the newly created row for each list column.
            OsList synonymsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.synonymsColKey);
            for (java.lang.String synonymsItem : realmGet$synonyms) {
                if (synonymsItem == null) {
                    synonymsOsList.addNull();
                } else {
                    synonymsOsList.addString(synonymsItem);
                }
            }
        }
        RealmList<String> realmGet$antonyms = object.realmGet$antonyms();
        if (realmGet$antonyms != null) {
            OsList antonymsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.antonymsColKey);
            for (java.lang.String antonymsItem : realmGet$antonyms) {
                if (antonymsItem == null) {
                    antonymsOsList.addNull();
                } else {
                    antonymsOsList.addString(antonymsItem);
                }
            }
        }
        RealmList<String> realmGet$phrase = object.realmGet$phrase();
        if (realmGet$phrase != null) {
            OsList phraseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phraseColKey);
            for (java.lang.String phraseItem : realmGet$phrase) {
                if (phraseItem == null) {
                    phraseOsList.addNull();
                } else {
                    phraseOsList.addString(phraseItem);
                }
            }
        }
        RealmList<String> realmGet$analysis = object.realmGet$analysis();
        if (realmGet$analysis != null) {
            OsList analysisOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.analysisColKey);
            for (java.lang.String analysisItem : realmGet$analysis) {
                if (analysisItem == null) {
                    analysisOsList.addNull();
                } else {
                    analysisOsList.addString(analysisItem);
                }
            }
        }
        String realmGet$derivativeWords = object.realmGet$derivativeWords();
        if (realmGet$derivativeWords != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.derivativeWordsColKey, rowIndex, realmGet$derivativeWords, false);
        }
        // The returned object key is the same value stored in cache.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table pointer and column info are looked up once, then each object
     * goes through the same lookup, duplicate check and field writes.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WordExtraInfo.class);
        long tableNativePtr = table.getNativePtr();
        WordExtraInfoColumnInfo columnInfo = (WordExtraInfoColumnInfo) realm.getSchema().getColumnInfo(WordExtraInfo.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        WordExtraInfo object = null;
        while (objects.hasNext()) {
            object = (WordExtraInfo) objects.next();
            // Objects already in cache are skipped, so one instance listed twice is written once;
            // two distinct objects with the same objectId still throw.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    // Managed objects at the same path are recorded by their existing key and not
                    // rewritten.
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
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // The exception stops the whole batch at this object; rows already written for
                    // earlier objects are not removed here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Integer realmGet$page = object.realmGet$page();
                if (realmGet$page != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.pageColKey, rowIndex, realmGet$page, false);
                }
                Integer realmGet$index = object.realmGet$index();
                if (realmGet$index != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, realmGet$index, false);
                }
                String realmGet$wordId = object.realmGet$wordId();
                if (realmGet$wordId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wordIdColKey, rowIndex, realmGet$wordId, false);
                }
                String realmGet$distinctions = object.realmGet$distinctions();
                if (realmGet$distinctions != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distinctionsColKey, rowIndex, realmGet$distinctions, false);
                }
                String realmGet$derivatives = object.realmGet$derivatives();
                if (realmGet$derivatives != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.derivativesColKey, rowIndex, realmGet$derivatives, false);
                }
                String realmGet$questions = object.realmGet$questions();
                if (realmGet$questions != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionsColKey, rowIndex, realmGet$questions, false);
                }
                String realmGet$lemma = object.realmGet$lemma();
                if (realmGet$lemma != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lemmaColKey, rowIndex, realmGet$lemma, false);
                }
                RealmList<String> realmGet$synonyms = object.realmGet$synonyms();
                if (realmGet$synonyms != null) {
                    OsList synonymsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.synonymsColKey);
                    for (java.lang.String synonymsItem : realmGet$synonyms) {
                        if (synonymsItem == null) {
                            synonymsOsList.addNull();
                        } else {
                            synonymsOsList.addString(synonymsItem);
                        }
                    }
                }
                RealmList<String> realmGet$antonyms = object.realmGet$antonyms();
                if (realmGet$antonyms != null) {
                    OsList antonymsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.antonymsColKey);
                    for (java.lang.String antonymsItem : realmGet$antonyms) {
                        if (antonymsItem == null) {
                            antonymsOsList.addNull();
                        } else {
                            antonymsOsList.addString(antonymsItem);
                        }
                    }
                }
                RealmList<String> realmGet$phrase = object.realmGet$phrase();
                if (realmGet$phrase != null) {
                    OsList phraseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phraseColKey);
                    for (java.lang.String phraseItem : realmGet$phrase) {
                        if (phraseItem == null) {
                            phraseOsList.addNull();
                        } else {
                            phraseOsList.addString(phraseItem);
                        }
                    }
                }
                RealmList<String> realmGet$analysis = object.realmGet$analysis();
                if (realmGet$analysis != null) {
                    OsList analysisOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.analysisColKey);
                    for (java.lang.String analysisItem : realmGet$analysis) {
                        if (analysisItem == null) {
                            analysisOsList.addNull();
                        } else {
                            analysisOsList.addString(analysisItem);
                        }
                    }
                }
                String realmGet$derivativeWords = object.realmGet$derivativeWords();
                if (realmGet$derivativeWords != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.derivativeWordsColKey, rowIndex, realmGet$derivativeWords, false);
                }
            }
        }
    }

    /**
     * Upserts one object: finds or creates the row for objectId, then writes every field, clearing
     * nulls and replacing lists, so the row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, WordExtraInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WordExtraInfo.class);
        long tableNativePtr = table.getNativePtr();
        WordExtraInfoColumnInfo columnInfo = (WordExtraInfoColumnInfo) realm.getSchema().getColumnInfo(WordExtraInfo.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        String primaryKeyValue = object.realmGet$objectId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Unlike insert, a matching row is reused instead of raising a duplicate-key error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before the field writes, as in insert.
        cache.put(object, rowIndex);
        Integer realmGet$page = object.realmGet$page();
        if (realmGet$page != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pageColKey, rowIndex, realmGet$page, false);
        } else {
            // Nulls are written explicitly here because the row may already hold an old value that
            // has to be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.pageColKey, rowIndex, false);
        }
        Integer realmGet$index = object.realmGet$index();
        if (realmGet$index != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, realmGet$index, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.indexColKey, rowIndex, false);
        }
        String realmGet$wordId = object.realmGet$wordId();
        if (realmGet$wordId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordIdColKey, rowIndex, realmGet$wordId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wordIdColKey, rowIndex, false);
        }
        String realmGet$distinctions = object.realmGet$distinctions();
        if (realmGet$distinctions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distinctionsColKey, rowIndex, realmGet$distinctions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distinctionsColKey, rowIndex, false);
        }
        String realmGet$derivatives = object.realmGet$derivatives();
        if (realmGet$derivatives != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.derivativesColKey, rowIndex, realmGet$derivatives, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.derivativesColKey, rowIndex, false);
        }
        String realmGet$questions = object.realmGet$questions();
        if (realmGet$questions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionsColKey, rowIndex, realmGet$questions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionsColKey, rowIndex, false);
        }
        String realmGet$lemma = object.realmGet$lemma();
        if (realmGet$lemma != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lemmaColKey, rowIndex, realmGet$lemma, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lemmaColKey, rowIndex, false);
        }
        // Each list is cleared before appending so an existing row's old entries do not remain; a
        // null source list leaves the list empty.
        OsList synonymsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.synonymsColKey);
        synonymsOsList.removeAll();
        RealmList<String> realmGet$synonyms = object.realmGet$synonyms();
        if (realmGet$synonyms != null) {
            for (java.lang.String synonymsItem : realmGet$synonyms) {
                if (synonymsItem == null) {
                    synonymsOsList.addNull();
                } else {
                    synonymsOsList.addString(synonymsItem);
                }
            }
        }
        OsList antonymsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.antonymsColKey);
        antonymsOsList.removeAll();
        RealmList<String> realmGet$antonyms = object.realmGet$antonyms();
        if (realmGet$antonyms != null) {
            for (java.lang.String antonymsItem : realmGet$antonyms) {
                if (antonymsItem == null) {
                    antonymsOsList.addNull();
                } else {
                    antonymsOsList.addString(antonymsItem);
                }
            }
        }
        OsList phraseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phraseColKey);
        phraseOsList.removeAll();
        RealmList<String> realmGet$phrase = object.realmGet$phrase();
        if (realmGet$phrase != null) {
            for (java.lang.String phraseItem : realmGet$phrase) {
                if (phraseItem == null) {
                    phraseOsList.addNull();
                } else {
                    phraseOsList.addString(phraseItem);
                }
            }
        }
        OsList analysisOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.analysisColKey);
        analysisOsList.removeAll();
        RealmList<String> realmGet$analysis = object.realmGet$analysis();
        if (realmGet$analysis != null) {
            for (java.lang.String analysisItem : realmGet$analysis) {
                if (analysisItem == null) {
                    analysisOsList.addNull();
                } else {
                    analysisOsList.addString(analysisItem);
                }
            }
        }
        String realmGet$derivativeWords = object.realmGet$derivativeWords();
        if (realmGet$derivativeWords != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.derivativeWordsColKey, rowIndex, realmGet$derivativeWords, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.derivativeWordsColKey, rowIndex, false);
        }
        // Returns the object key of the updated or newly created row.
        return rowIndex;
    }

    /**
     * Batch upsert with the same steps for each object as the single form, after a one-time table
     * and column lookup.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WordExtraInfo.class);
        long tableNativePtr = table.getNativePtr();
        WordExtraInfoColumnInfo columnInfo = (WordExtraInfoColumnInfo) realm.getSchema().getColumnInfo(WordExtraInfo.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        WordExtraInfo object = null;
        while (objects.hasNext()) {
            object = (WordExtraInfo) objects.next();
            // cache also serves as the set of objects already handled in this batch.
            if(!cache.containsKey(object)) {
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
                // When two distinct objects share an objectId, the later one overwrites the row
                // written for the earlier one.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Integer realmGet$page = object.realmGet$page();
                if (realmGet$page != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.pageColKey, rowIndex, realmGet$page, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pageColKey, rowIndex, false);
                }
                Integer realmGet$index = object.realmGet$index();
                if (realmGet$index != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, realmGet$index, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.indexColKey, rowIndex, false);
                }
                String realmGet$wordId = object.realmGet$wordId();
                if (realmGet$wordId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wordIdColKey, rowIndex, realmGet$wordId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.wordIdColKey, rowIndex, false);
                }
                String realmGet$distinctions = object.realmGet$distinctions();
                if (realmGet$distinctions != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distinctionsColKey, rowIndex, realmGet$distinctions, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distinctionsColKey, rowIndex, false);
                }
                String realmGet$derivatives = object.realmGet$derivatives();
                if (realmGet$derivatives != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.derivativesColKey, rowIndex, realmGet$derivatives, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.derivativesColKey, rowIndex, false);
                }
                String realmGet$questions = object.realmGet$questions();
                if (realmGet$questions != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionsColKey, rowIndex, realmGet$questions, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.questionsColKey, rowIndex, false);
                }
                String realmGet$lemma = object.realmGet$lemma();
                if (realmGet$lemma != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lemmaColKey, rowIndex, realmGet$lemma, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lemmaColKey, rowIndex, false);
                }
                OsList synonymsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.synonymsColKey);
                synonymsOsList.removeAll();
                RealmList<String> realmGet$synonyms = object.realmGet$synonyms();
                if (realmGet$synonyms != null) {
                    for (java.lang.String synonymsItem : realmGet$synonyms) {
                        if (synonymsItem == null) {
                            synonymsOsList.addNull();
                        } else {
                            synonymsOsList.addString(synonymsItem);
                        }
                    }
                }
                OsList antonymsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.antonymsColKey);
                antonymsOsList.removeAll();
                RealmList<String> realmGet$antonyms = object.realmGet$antonyms();
                if (realmGet$antonyms != null) {
                    for (java.lang.String antonymsItem : realmGet$antonyms) {
                        if (antonymsItem == null) {
                            antonymsOsList.addNull();
                        } else {
                            antonymsOsList.addString(antonymsItem);
                        }
                    }
                }
                OsList phraseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phraseColKey);
                phraseOsList.removeAll();
                RealmList<String> realmGet$phrase = object.realmGet$phrase();
                if (realmGet$phrase != null) {
                    for (java.lang.String phraseItem : realmGet$phrase) {
                        if (phraseItem == null) {
                            phraseOsList.addNull();
                        } else {
                            phraseOsList.addString(phraseItem);
                        }
                    }
                }
                OsList analysisOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.analysisColKey);
                analysisOsList.removeAll();
                RealmList<String> realmGet$analysis = object.realmGet$analysis();
                if (realmGet$analysis != null) {
                    for (java.lang.String analysisItem : realmGet$analysis) {
                        if (analysisItem == null) {
                            analysisOsList.addNull();
                        } else {
                            analysisOsList.addString(analysisItem);
                        }
                    }
                }
                String realmGet$derivativeWords = object.realmGet$derivativeWords();
                if (realmGet$derivativeWords != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.derivativeWordsColKey, rowIndex, realmGet$derivativeWords, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.derivativeWordsColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Wraps an existing row in a proxy. It fills the thread-local context, constructs the proxy so
     * it picks up realm, row and column info, then clears the context so it does not apply to the
     * next construction on this thread.
     */
    static com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are off and no fields are excluded because the row already exists.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WordExtraInfo.class), false, Collections.<String>emptyList());
        io.realm.com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy obj = new io.realm.com_zalveno_obvitec_core_model_WordExtraInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Produces an unmanaged WordExtraInfo holding the field values of a managed one, for use
     * without a Realm. currentDepth and maxDepth bound the recursion, and cache holds the copies
     * already made in this call tree, each with the lowest depth it was reached at.
     */
    public static WordExtraInfo createDetachedCopy(WordExtraInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for null input, nothing is copied: with maxDepth 0 a call at depth 0
        // still copies, while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WordExtraInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WordExtraInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is reused. Example: first
            // reached at depth 2, then at depth 1: the second visit refills the same object and
            // lowers minDepth to 1, and a later visit at depth 3 returns it unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (WordExtraInfo) cachedObject.object;
            }
            unmanagedObject = (WordExtraInfo) cachedObject.object;
            // Lowering minDepth records that this copy has now been filled from the shallower
            // depth.
            cachedObject.minDepth = currentDepth;
        }
        WordExtraInfo unmanagedCopy = unmanagedObject;
        WordExtraInfo realmSource = realmObject;
        // realmObject must be a managed proxy; a plain WordExtraInfo fails this cast.
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // These setters run on the plain copy, so setting objectId is allowed here, unlike on a
        // managed proxy.
        unmanagedCopy.realmSet$objectId(realmSource.realmGet$objectId());
        unmanagedCopy.realmSet$page(realmSource.realmGet$page());
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());
        unmanagedCopy.realmSet$wordId(realmSource.realmGet$wordId());
        unmanagedCopy.realmSet$distinctions(realmSource.realmGet$distinctions());
        unmanagedCopy.realmSet$derivatives(realmSource.realmGet$derivatives());
        unmanagedCopy.realmSet$questions(realmSource.realmGet$questions());
        unmanagedCopy.realmSet$lemma(realmSource.realmGet$lemma());

        // Deep copy of synonyms
        unmanagedCopy.realmSet$synonyms(new RealmList<String>());
        // The copy gets its own unmanaged list filled from the managed one, so later changes on
        // either side do not reach the other.
        unmanagedCopy.realmGet$synonyms().addAll(realmSource.realmGet$synonyms());

        // Deep copy of antonyms
        unmanagedCopy.realmSet$antonyms(new RealmList<String>());
        unmanagedCopy.realmGet$antonyms().addAll(realmSource.realmGet$antonyms());

        // Deep copy of phrase
        unmanagedCopy.realmSet$phrase(new RealmList<String>());
        unmanagedCopy.realmGet$phrase().addAll(realmSource.realmGet$phrase());

        // Deep copy of analysis
        unmanagedCopy.realmSet$analysis(new RealmList<String>());
        unmanagedCopy.realmGet$analysis().addAll(realmSource.realmGet$analysis());
        // A plain string copy, like the other scalar fields above.
        unmanagedCopy.realmSet$derivativeWords(realmSource.realmGet$derivativeWords());

        // Returns the instance that was filled, which is the same object held in cache.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row wrapped by realmObject with every field of newObject, nulls and
     * whole lists included, through one OsObjectBuilder call; cache is neither read nor written
     * here.
     */
    static WordExtraInfo update(Realm realm, WordExtraInfoColumnInfo columnInfo, WordExtraInfo realmObject, WordExtraInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(WordExtraInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // objectId goes into the builder with the other values, so the written row keeps the same
        // primary key.
        builder.addString(columnInfo.objectIdColKey, newObject.realmGet$objectId());
        builder.addInteger(columnInfo.pageColKey, newObject.realmGet$page());
        builder.addInteger(columnInfo.indexColKey, newObject.realmGet$index());
        builder.addString(columnInfo.wordIdColKey, newObject.realmGet$wordId());
        builder.addString(columnInfo.distinctionsColKey, newObject.realmGet$distinctions());
        builder.addString(columnInfo.derivativesColKey, newObject.realmGet$derivatives());
        builder.addString(columnInfo.questionsColKey, newObject.realmGet$questions());
        builder.addString(columnInfo.lemmaColKey, newObject.realmGet$lemma());
        builder.addStringList(columnInfo.synonymsColKey, newObject.realmGet$synonyms());
        builder.addStringList(columnInfo.antonymsColKey, newObject.realmGet$antonyms());
        builder.addStringList(columnInfo.phraseColKey, newObject.realmGet$phrase());
        builder.addStringList(columnInfo.analysisColKey, newObject.realmGet$analysis());
        builder.addString(columnInfo.derivativeWordsColKey, newObject.realmGet$derivativeWords());
        // Writes the collected values to the existing object instead of creating a new one; the
        // caller's flags govern how the builder performs the write.
        builder.updateExistingTopLevelObject();
        // Returns the proxy passed in, which now shows the new values, rather than a new wrapper.
        return realmObject;
    }
}
