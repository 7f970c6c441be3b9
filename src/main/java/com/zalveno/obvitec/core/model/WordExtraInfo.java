/*
 * Holds extra dictionary data for one word, keyed by objectId and linked to a word by the indexed
 * wordId: page and index numbers, several text fields, and four string lists. Realm persists the
 * data and Gson maps it through the @SerializedName keys. As in the other model classes, the
 * public getters and setters delegate to realmGet$/realmSet$ overrides, so a Realm proxy subclass
 * can redirect them to the database. The copy constructor takes the source's id and then calls
 * copyFromWordExtraInfo, which moves every other field across through the setters.
 */
package com.zalveno.obvitec.core.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zalveno_obvitec_core_model_WordExtraInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The proxy interface declares the realmGet$/realmSet$ pairs that the public accessors route
 * through.
 */
public class WordExtraInfo extends RealmObject
        implements com_zalveno_obvitec_core_model_WordExtraInfoRealmProxyInterface {

    /**
     * Primary key and JSON "objectId". The constructors always set it through setObjectId, never
     * by writing the field directly.
     */
    @PrimaryKey
    @SerializedName("objectId")
    private String objectId;
    @SerializedName("page")
    private Integer page;
    @SerializedName("index")
    private Integer index;
    @Index
    @SerializedName("wordId")
    private String wordId;
    @SerializedName("distinctions")
    private String distinctions;
    @SerializedName("derivatives")
    private String derivatives;
    @SerializedName("questions")
    private String questions;
    @SerializedName("lemma")
    private String lemma;
    /**
     * The four RealmList<String> fields can be null when never set. The getters return them as
     * stored, with no empty-list default.
     */
    @SerializedName("synonyms")
    private RealmList<String> synonyms;
    @SerializedName("antonyms")
    private RealmList<String> antonyms;
    @SerializedName("phrase")
    private RealmList<String> phrase;
    @SerializedName("analysis")
    private RealmList<String> analysis;
    @SerializedName("derivativeWords")
    private String derivativeWords;

    /**
     * The proxy check runs first, so a Realm proxy gets its context before setObjectId is called.
     * The id then starts as "" rather than null.
     */
    public WordExtraInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setObjectId("");
    }

    /**
     * After both setObjectId calls the id equals the argument, null included, because nothing
     * checks it.
     */
    public WordExtraInfo(String objectId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setObjectId("");
        setObjectId(objectId);
    }

    /**
     * Throws NullPointerException when extraInfo is null, since realmGet$objectId is called on it
     * at once. The id is copied first, then copyFromWordExtraInfo fills the other fields.
     */
    public WordExtraInfo(WordExtraInfo extraInfo) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setObjectId("");
        setObjectId(extraInfo.realmGet$objectId());
        copyFromWordExtraInfo(extraInfo);
    }

    /**
     * Copies every field except objectId, so the target keeps its own primary key. The list fields
     * are handed to the setters as the source's RealmList objects, not as new lists. A null
     * extraInfo throws NullPointerException at the first line.
     */
    public void copyFromWordExtraInfo(WordExtraInfo extraInfo) {
        // page and index are Integer, so a null in the source stays null here instead of turning
        // into 0.
        setPage(extraInfo.realmGet$page());
        setIndex(extraInfo.realmGet$index());
        setWordId(extraInfo.realmGet$wordId());
        setDistinctions(extraInfo.realmGet$distinctions());
        setDerivatives(extraInfo.realmGet$derivatives());
        setQuestions(extraInfo.realmGet$questions());
        setLemma(extraInfo.realmGet$lemma());
        // The same RealmList references the source returns are passed to realmSet$synonyms and the
        // three calls after it.
        setSynonyms(extraInfo.realmGet$synonyms());
        setAntonyms(extraInfo.realmGet$antonyms());
        setPhrase(extraInfo.realmGet$phrase());
        setAnalysis(extraInfo.realmGet$analysis());
        setDerivativeWords(extraInfo.realmGet$derivativeWords());
    }

    public RealmList<String> getAnalysis() {
        return realmGet$analysis();
    }

    public RealmList<String> getAntonyms() {
        return realmGet$antonyms();
    }

    public String getDerivativeWords() {
        return realmGet$derivativeWords();
    }

    public String getDerivatives() {
        return realmGet$derivatives();
    }

    public String getDistinctions() {
        return realmGet$distinctions();
    }

    /**
     * Boxed Integer, so it may be null; unboxing it into an int without a check would throw.
     */
    public Integer getIndex() {
        return realmGet$index();
    }

    public String getLemma() {
        return realmGet$lemma();
    }

    public String getObjectId() {
        return realmGet$objectId();
    }

    public Integer getPage() {
        return realmGet$page();
    }

    public RealmList<String> getPhrase() {
        return realmGet$phrase();
    }

    public String getQuestions() {
        return realmGet$questions();
    }

    public RealmList<String> getSynonyms() {
        return realmGet$synonyms();
    }

    public String getWordId() {
        return realmGet$wordId();
    }

    public void setAnalysis(RealmList<String> analysis) {
        this.realmSet$analysis(analysis);
    }

    public void setAntonyms(RealmList<String> antonyms) {
        this.realmSet$antonyms(antonyms);
    }

    public void setDerivativeWords(String derivativeWords) {
        this.realmSet$derivativeWords(derivativeWords);
    }

    public void setDerivatives(String derivatives) {
        this.realmSet$derivatives(derivatives);
    }

    public void setDistinctions(String distinctions) {
        this.realmSet$distinctions(distinctions);
    }

    public void setIndex(Integer index) {
        this.realmSet$index(index);
    }

    public void setLemma(String lemma) {
        this.realmSet$lemma(lemma);
    }

    public void setObjectId(String objectId) {
        this.realmSet$objectId(objectId);
    }

    public void setPage(Integer page) {
        this.realmSet$page(page);
    }

    public void setPhrase(RealmList<String> phrase) {
        this.realmSet$phrase(phrase);
    }

    public void setQuestions(String questions) {
        this.realmSet$questions(questions);
    }

    public void setSynonyms(RealmList<String> synonyms) {
        this.realmSet$synonyms(synonyms);
    }

    public void setWordId(String wordId) {
        this.realmSet$wordId(wordId);
    }

    /**
     * Each realmGet$/realmSet$ override below reads or writes only its own field. The public
     * accessors and copyFromWordExtraInfo always go through them, so a Realm proxy's overrides
     * take effect everywhere.
     */
    @Override
    public String realmGet$objectId() {
        return objectId;
    }

    @Override
    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    @Override
    public Integer realmGet$page() {
        return page;
    }

    @Override
    public void realmSet$page(Integer page) {
        this.page = page;
    }

    @Override
    public Integer realmGet$index() {
        return index;
    }

    @Override
    public void realmSet$index(Integer index) {
        this.index = index;
    }

    @Override
    public String realmGet$wordId() {
        return wordId;
    }

    @Override
    public void realmSet$wordId(String wordId) {
        this.wordId = wordId;
    }

    @Override
    public String realmGet$distinctions() {
        return distinctions;
    }

    @Override
    public void realmSet$distinctions(String distinctions) {
        this.distinctions = distinctions;
    }

    @Override
    public String realmGet$derivatives() {
        return derivatives;
    }

    @Override
    public void realmSet$derivatives(String derivatives) {
        this.derivatives = derivatives;
    }

    @Override
    public String realmGet$questions() {
        return questions;
    }

    @Override
    public void realmSet$questions(String questions) {
        this.questions = questions;
    }

    @Override
    public String realmGet$lemma() {
        return lemma;
    }

    @Override
    public void realmSet$lemma(String lemma) {
        this.lemma = lemma;
    }

    /**
     * The list signatures are raw RealmList, as the proxy interface declares them. The typed
     * public getters add the String element type.
     */
    @Override
    public RealmList realmGet$synonyms() {
        return synonyms;
    }

    @Override
    public void realmSet$synonyms(RealmList synonyms) {
        this.synonyms = synonyms;
    }

    @Override
    public RealmList realmGet$antonyms() {
        return antonyms;
    }

    @Override
    public void realmSet$antonyms(RealmList antonyms) {
        this.antonyms = antonyms;
    }

    @Override
    public RealmList realmGet$phrase() {
        return phrase;
    }

    @Override
    public void realmSet$phrase(RealmList phrase) {
        this.phrase = phrase;
    }

    @Override
    public RealmList realmGet$analysis() {
        return analysis;
    }

    @Override
    public void realmSet$analysis(RealmList analysis) {
        this.analysis = analysis;
    }

    @Override
    public String realmGet$derivativeWords() {
        return derivativeWords;
    }

    @Override
    public void realmSet$derivativeWords(String derivativeWords) {
        this.derivativeWords = derivativeWords;
    }

    /**
     * Uses realmGet$ for each value, so null page, index and lists print as null.
     */
    @Override
    public String toString() {
        return "WordExtraInfo{objectId='" + realmGet$objectId() + "', page=" + realmGet$page() + ", index="
                + realmGet$index() + ", wordId='" + realmGet$wordId() + "', distinctions='" + realmGet$distinctions()
                + "', derivatives='" + realmGet$derivatives() + "', questions='" + realmGet$questions() + "', lemma='"
                + realmGet$lemma() + "', synonyms=" + realmGet$synonyms() + ", antonyms=" + realmGet$antonyms()
                + ", phrase=" + realmGet$phrase() + ", analysis=" + realmGet$analysis() + ", derivativeWords="
                + realmGet$derivativeWords() + "}";
    }

}
