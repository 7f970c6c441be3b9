/*
 * Defines a Realm-persisted record, mapped to JSON keys through Gson annotations, that ties a
 * title, position index, trash flag, status, conjunction strings and note to a word (wordId) and a
 * details record (detailsId). Two @Ignore fields cache lookups made through WordQueries: the
 * owning word and the examples whose subdetails id equals this objectId. Those lookups run only
 * while the object is managed and valid. A detached instance therefore yields a null owner and an
 * empty example list unless the caches were filled by hand.
 */
package com.zalveno.obvitec.core.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import app.db.query.WordQueries;

public class Subdetails extends RealmObject implements DataModel {

    @SerializedName("objectId")
    @PrimaryKey
    private String objectId;

    @SerializedName("title")
    private String title;

    @SerializedName("wordId")
    @Index
    private String wordId;

    @SerializedName("detailsId")
    @Index
    private String detailsId;

    @SerializedName("index")
    @Index
    private Integer index;

    @SerializedName("isTrash")
    @Index
    private Boolean isTrash;

    @SerializedName("status")
    private String status;

    @SerializedName("conjunctions")
    private RealmList<String> conjunctions;

    @SerializedName("note")
    private String note;

    /**
     * Not persisted; filled on the first fetchOwner call that succeeds and never refreshed, so a
     * later change to wordId keeps returning the previously found word.
     */
    @Ignore
    private Wort tempOwner;

    /**
     * Not persisted; either seeded through setTempExamples or loaded once by getTempExamples,
     * after which the query is not repeated.
     */
    @Ignore
    private List<Example> tempExamples;

    /**
     * Starts with an empty-string key rather than null, so a fresh instance always has a non-null
     * objectId until one is assigned.
     */
    public Subdetails() {
        setPk("");
    }

    public Subdetails(String objectId) {
        setPk("");
        setPk(objectId);
    }

    /**
     * Copies the key plus every persisted field; the cached owner and examples are not carried
     * over and reload on demand.
     */
    public Subdetails(Subdetails from) {
        setPk("");
        setPk(from.getPk());
        copyFromOther(from);
    }

    /**
     * Copies every persisted field except objectId, so the target keeps its own identity; callers
     * wanting the same key must set it separately.
     */
    public void copyFromOther(Subdetails from) {
        setTitle(from.getTitle());
        setWordId(from.getWordId());
        setDetailsId(from.getDetailsId());
        // Assigned directly because setIndex takes a primitive int, and passing a null Integer
        // there would throw NullPointerException on unboxing.
        this.index = from.getIndex();
        setTrash(from.getTrash());
        setStatus(from.getStatus());
        setConjunctions(from.getConjunctions());
        setNote(from.getNote());
    }

    @Override
    public String getPk() {
        return objectId;
    }

    public void setPk(String newPk) {
        objectId = newPk;
    }

    /**
     * Returns the raw title, which may be null; formalTitle gives the same value.
     */
    @Override
    public String generateBrief() {
        return title;
    }

    @Override
    public String formalTitle() {
        return title;
    }

    // Lazily looks up the owning word while this object is attached to a valid realm.
    @Override
    public Wort fetchOwner() {
        if (tempOwner == null && isManaged() && isValid()) {
            tempOwner = WordQueries.findWord(getRealm(), wordId);
        }
        return tempOwner;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWordId() {
        return wordId;
    }

    public void setWordId(String wordId) {
        this.wordId = wordId;
    }

    public String getDetailsId() {
        return detailsId;
    }

    public void setDetailsId(String detailsId) {
        this.detailsId = detailsId;
    }

    public Integer getIndex() {
        return index;
    }

    /**
     * The primitive parameter means this setter can never store null, although copyFromOther can
     * leave index null.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public List<Example> getTempExamples() {
        if (tempExamples == null && isManaged() && isValid()) {
            tempExamples = WordQueries.findExamplesBySubdetailsId(getRealm(), objectId);
        }
        // When nothing is cached a new empty list is returned on each call, so items added to it
        // are not kept; callers never receive null.
        return tempExamples == null ? new ArrayList<Example>() : tempExamples;
    }

    public void setTempExamples(List<Example> tempExamples) {
        this.tempExamples = tempExamples;
    }

    public Boolean getTrash() {
        return isTrash;
    }

    public void setTrash(Boolean trash) {
        isTrash = trash;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public RealmList<String> getConjunctions() {
        return conjunctions;
    }

    public void setConjunctions(RealmList<String> conjunctions) {
        this.conjunctions = conjunctions;
    }

    /**
     * Includes the cached owner and examples, so printing may call their toString methods;
     * unloaded caches print as null.
     */
    @Override
    public String toString() {
        return "Subdetails{" +
                "objectId='" + objectId + '\'' +
                ", title='" + title + '\'' +
                ", wordId='" + wordId + '\'' +
                ", detailsId='" + detailsId + '\'' +
                ", index=" + index +
                ", tempOwner=" + tempOwner +
                ", tempExamples=" + tempExamples +
                ", isTrash=" + isTrash +
                ", status =" + status +
                ", conjunctions=" + conjunctions +
                ", note =" + note +
                '}';
    }
}
