/*
 * Defines a word record that Realm persists and Gson maps by the serialized field names: spelling,
 * pronunciation, accent, romaji, audit fields and status flags. Two ignored fields, the detail
 * list and the extra info, are fetched from the word's Realm through WordQueries on first access,
 * but only while the object is managed and valid, and then stay cached on the instance. The
 * details feed the flattened subdetail and example lists, the random example and the fallback
 * brief. Display titles combine spelling, pronunciation or romaji and accent in one of three
 * orders.
 */
package com.zalveno.obvitec.core.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.util2.CommonUtils;
import app.db.query.WordQueries;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Wort extends RealmObject implements DataModel {

    /**
     * Realm primary key; it starts as an empty string and is replaced by the String constructor,
     * setPk or the copy constructor.
     */
    @PrimaryKey
    @SerializedName("objectId")
    private String objectId = "";

    @SerializedName("spell")
    private String spell;

    @SerializedName("pron")
    private String pron;

    @SerializedName("accent")
    private String accent;

    @SerializedName("romaji")
    private String romaji;

    @SerializedName("createdBy")
    private String createdBy;

    @SerializedName("updatedBy")
    private String updatedBy;

    @SerializedName("createdAt")
    private Date createdAt;

    @SerializedName("updatedAt")
    private Date updatedAt;

    @SerializedName("excerpt")
    private String excerpt;

    @SerializedName("tags")
    private String tags;

    @SerializedName("isDirty")
    private Boolean isDirty;

    @SerializedName("langEnv")
    private String langEnv;

    @SerializedName("isTrash")
    private Boolean isTrash;

    @SerializedName("libId")
    private String libId;

    @SerializedName("status")
    private String status;

    // ref details
    @Ignore
    private List<Details> tempDetails;

    @SerializedName("type")
    private Integer type;

    @SerializedName("realWordId")
    private String realWordId;

    /**
     * Not persisted; getWordExtraInfo fills this cache from the owning Realm on first read.
     */
    @Ignore
    private WordExtraInfo wordExtraInfo;

    @SerializedName("vTag")
    private String vTag;

    public Wort() {
    }

    public Wort(String pk) {
        objectId = pk;
    }

    /**
     * Copies the key and every persisted field, but not the ignored detail or extra-info caches; a
     * new instance is not managed, so its getTempDetails returns an empty list until
     * setTempDetails is called.
     */
    public Wort(Wort other) {
        objectId = other.objectId;
        copyFromOther(other);
    }

    /**
     * Walks details, then subdetails, then their examples, keeping that nesting order in one flat
     * list; reading the details may run a Realm query.
     */
    public ArrayList<Example> allExamples() {
        ArrayList<Example> result = new ArrayList<>();
        List<Subdetails> allSubdetails = allSubdetails();
        for (Subdetails subdetails : allSubdetails) {
            result.addAll(subdetails.getTempExamples());
        }
        return result;
    }

    /**
     * Concatenates the subdetails of each detail in detail order, built on getTempDetails and its
     * lazy loading.
     */
    public ArrayList<Subdetails> allSubdetails() {
        ArrayList<Subdetails> result = new ArrayList<>();
        List<Details> localDetails = getTempDetails();
        for (Details details : localDetails) {
            result.addAll(details.getTempSubdetails());
        }
        return result;
    }

    /**
     * A word is its own owner, so DataModel callers asking for the owning word get this instance.
     */
    @Override
    public Wort fetchOwner() {
        return this;
    }

    public void setPk(String pk) {
        objectId = pk;
    }


    public String getPron() {
        return pron;
    }

    public void setPron(String pron) {
        this.pron = pron;
    }

    public void setAccent(String accent) {
        this.accent = accent;
    }

    public String getAccent() {
        return accent;
    }

    public String getRomaji() {
        return romaji;
    }

    public void setRomaji(String romaji) {
        this.romaji = romaji;
    }


    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    @Override
    public String formalTitle() {
        return titleWithDisplayType(DisplayType.SpellFirst);
    }

    /**
     * Any value other than PronFirst or RomajiFirst falls to the SpellFirst branch; in each branch
     * the " | " separator appears only when both the leading and the trailing part are non-empty,
     * and accent follows after one space.
     */
    public String titleWithDisplayType(int type) {
        if (type == DisplayType.PronFirst) {
            String spell = CommonUtils.nullToEmpty(getSpell());
            String pron = CommonUtils.nullToEmpty(getPron());
            String accent = CommonUtils.nullToEmpty(getAccent());
            boolean spellEqualsPron = TextUtils.equals(spell, pron);

            StringBuilder builder = new StringBuilder();
            builder.append(pron);
            // Spelling is left out when it equals pronunciation, so spell "たべる", pron "たべる",
            // accent "2" gives "たべる 2", while spell "食べる" gives "たべる | 食べる 2".
            if (!TextUtils.isEmpty(spell) && !spellEqualsPron) {
                if (!TextUtils.isEmpty(pron)) {
                    builder.append(" | ");
                }
                builder.append(spell);
            }

            if (!TextUtils.isEmpty(accent)) {
                builder.append(" ").append(accent);
            }
            return builder.toString();
        } else if (type == DisplayType.RomajiFirst) {
            String spell = CommonUtils.nullToEmpty(getSpell());
            String romaji = CommonUtils.nullToEmpty(getRomaji());
            String accent = CommonUtils.nullToEmpty(getAccent());

            StringBuilder builder = new StringBuilder();
            builder.append(romaji);

            // No equality test here, unlike the other branches: romaji "taberu" and spell "taberu"
            // give "taberu | taberu".
            if (!TextUtils.isEmpty(spell)) {
                if (!TextUtils.isEmpty(romaji)) {
                    builder.append(" | ");
                }
                builder.append(spell);
            }

            if (!TextUtils.isEmpty(accent)) {
                builder.append(" ").append(accent);
            }
            return builder.toString();
        } else {
            // SpellFirst
            String spell = CommonUtils.nullToEmpty(getSpell());
            String pron = CommonUtils.nullToEmpty(getPron());
            String accent = CommonUtils.nullToEmpty(getAccent());
            boolean spellEqualsPron = TextUtils.equals(spell, pron);

            StringBuilder builder = new StringBuilder();
            builder.append(spell);
            // With spell "食べる", pron "たべる", accent "2" this yields "食べる | たべる 2"; an empty spell
            // yields "たべる 2" with no separator.
            if (!TextUtils.isEmpty(pron) && !spellEqualsPron) {
                if (!TextUtils.isEmpty(spell)) {
                    builder.append(" | ");
                }
                builder.append(pron);
            }

            if (!TextUtils.isEmpty(accent)) {
                builder.append(" ").append(accent);
            }
            return builder.toString();
        }
    }


    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Date getCreatedAt() {
        return CommonUtils.nonNullDate(createdAt);
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return CommonUtils.nonNullDate(updatedAt);
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getSpell() {
        return spell;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }


    /**
     * Any Throwable raised while reading the field is printed and turned into an empty string
     * rather than passed to the caller.
     */
    public String getExcerpt() {
        try {
            return excerpt;
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * A null flag, as for a record never marked, counts as not dirty.
     */
    public boolean isDirty() {
        return isDirty != null && isDirty;
    }

    public void setDirty(boolean dirty) {
        isDirty = dirty;
    }

    /**
     * Unlike isDirty, the trash flag is returned as a Boolean that may be null.
     */
    public Boolean getTrash() {
        return isTrash;
    }

    public void setTrash(Boolean trash) {
        isTrash = trash;
    }

    public String getLibId() {
        return libId;
    }

    public void setLibId(String libId) {
        this.libId = libId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The query runs only for a managed, valid object and its result is cached, so later Realm
     * changes stay unseen until setTempDetails replaces it. Otherwise, with nothing set, each call
     * returns a new empty list, and additions to it are not kept.
     */
    public List<Details> getTempDetails() {
        if (tempDetails == null && isManaged() && isValid()) {
            tempDetails = WordQueries.findDetailsByWordId(getRealm(), objectId);
        }
        return tempDetails == null ? new ArrayList<>() : tempDetails;
    }

    public void setTempDetails(List<Details> details) {
        this.tempDetails = details;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getLangEnv() {
        return langEnv;
    }

    public void setLangEnv(String langEnv) {
        this.langEnv = langEnv;
    }

    public String getRealWordId() {
        return realWordId;
    }

    public void setRealWordId(String realWordId) {
        this.realWordId = realWordId;
    }

    @Override
    public String toString() {
        // Prints the cache fields directly, so logging never triggers a Realm query.
        return "Wort{" +
                "objectId='" + objectId + '\'' +
                ", spell='" + spell + '\'' +
                ", pron='" + pron + '\'' +
                ", accent='" + accent + '\'' +
                ", romaji='" + romaji + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", updatedBy='" + updatedBy + '\'' +
                ", createdAt=" + createdAt +
                ", updatedAt=" + updatedAt +
                ", excerpt='" + excerpt + '\'' +
                ", tags='" + tags + '\'' +
                ", isDirty=" + isDirty +
                ", langEnv='" + langEnv + '\'' +
                ", isTrash=" + isTrash +
                ", libId='" + libId + '\'' +
                ", status='" + status + '\'' +
                ", tempDetails=" + tempDetails +
                ", type='" + type + '\'' +
                ", realWordId='" + realWordId + '\'' +
                ", wordExtraInfo='" + wordExtraInfo + '\'' +
                ", vTag='" + vTag + '\'' +
                '}';
    }

    @Override
    public String getPk() {
        return objectId;
    }

    /**
     * Integer codes accepted by titleWithDisplayType; SpellFirst is also what formalTitle uses.
     */
    public static class DisplayType {
        public static final int SpellFirst = 0;
        public static final int PronFirst = 1;
        public static final int RomajiFirst = 2;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    /**
     * Same lazy, cached lookup as getTempDetails, but the result may be null when the object is
     * unmanaged or invalid, or when the query finds nothing.
     */
    public WordExtraInfo getWordExtraInfo() {
        if (wordExtraInfo == null && isManaged() && isValid()) {
            wordExtraInfo = WordQueries.findWordExtraInfo(getRealm(), objectId);
        }
        return wordExtraInfo;
    }

    public void setWordExtraInfo(WordExtraInfo wordExtraInfo) {
        this.wordExtraInfo = wordExtraInfo;
    }

    public void setVTag(String vTag) {
        this.vTag = vTag;
    }

    public String getVTag() {
        return vTag;
    }

    /**
     * Copies every persisted field except objectId, which the caller owns; the ignored caches are
     * not copied.
     */
    public void copyFromOther(Wort other) {
        setSpell(other.getSpell());
        setPron(other.getPron());
        setAccent(other.getAccent());
        setRomaji(other.getRomaji());
        setCreatedBy(other.getCreatedBy());
        setUpdatedBy(other.getUpdatedBy());
        // Reads the raw dates instead of the getters so a null date stays null in the copy.
        setCreatedAt(other.createdAt);
        setUpdatedAt(other.updatedAt);

        setExcerpt(other.excerpt);

        setTags(other.getTags());
        // Assigned directly because setDirty takes a primitive, and unboxing a null flag there
        // would throw a NullPointerException.
        isDirty = other.isDirty;
        setLangEnv(other.getLangEnv());
        setTrash(other.getTrash());
        setLibId(other.getLibId());
        setStatus(other.getStatus());
        setType(other.getType());
        setRealWordId(other.getRealWordId());
        setVTag(other.getVTag());
    }


    /**
     * Returns null when the word has no examples; otherwise it picks an index from
     * CommonUtils.nextRandom over the flattened example list.
     */
    public Example randomExample() {
        ArrayList<Example> examples = allExamples();
        if (examples.size() > 0) {
            return examples.get(CommonUtils.nextRandom(examples.size()));
        }
        return null;
    }

    /**
     * A stored non-empty excerpt wins; a null or empty one falls back to text built from the
     * details.
     */
    @Override
    public String generateBrief() {
        String excerpt = getExcerpt();
        if (!TextUtils.isEmpty(excerpt)) {
            return excerpt;
        }
        return generateBriefInner();
    }
    /**
     * The length check happens before each append, so the result can exceed 50 characters: with
     * 30-character detail briefs, the second is added at length 30, giving 60, and the loop stops
     * before the third.
     */
    public String generateBriefInner() {
        StringBuilder builder = new StringBuilder();
        for (Details details : getTempDetails()) {
            if (builder.length() > 50) {
                break;
            }
            builder.append(details.generateBrief());
        }
        return builder.toString();
    }
}
