/*
 * Declares a realmGet$ and realmSet$ pair for each of the thirteen persisted WordExtraInfo fields,
 * with the reader and the writer of a field listed together.
 */
package io.realm;

/**
 * Accessor pairs for the persisted WordExtraInfo fields, as the model declares them.
 */
public interface com_zalveno_obvitec_core_model_WordExtraInfoRealmProxyInterface {
    public String realmGet$objectId();
    public void realmSet$objectId(String value);
    /**
     * page and index are boxed Integers, so either can be null, and unboxing a null one throws.
     */
    public Integer realmGet$page();
    public void realmSet$page(Integer value);
    public Integer realmGet$index();
    public void realmSet$index(Integer value);
    public String realmGet$wordId();
    public void realmSet$wordId(String value);
    /**
     * distinctions, derivatives and questions are each held as a single String.
     */
    public String realmGet$distinctions();
    public void realmSet$distinctions(String value);
    public String realmGet$derivatives();
    public void realmSet$derivatives(String value);
    public String realmGet$questions();
    public void realmSet$questions(String value);
    public String realmGet$lemma();
    public void realmSet$lemma(String value);
    /**
     * synonyms, antonyms, phrase and analysis use the raw RealmList type, so their element types
     * are not checked here.
     */
    public RealmList realmGet$synonyms();
    public void realmSet$synonyms(RealmList value);
    public RealmList realmGet$antonyms();
    public void realmSet$antonyms(RealmList value);
    public RealmList realmGet$phrase();
    public void realmSet$phrase(RealmList value);
    public RealmList realmGet$analysis();
    public void realmSet$analysis(RealmList value);
    public String realmGet$derivativeWords();
    public void realmSet$derivativeWords(String value);
}
