/*
 * Holds one test schedule record that Realm stores and Gson maps to and from JSON through the
 * @SerializedName keys. Each public getter and setter delegates to a realmGet$/realmSet$ pair from
 * the Realm proxy interface, and those pairs are the only code here that reads or writes the
 * persisted fields. That lets a Realm-managed proxy subclass override the pairs to go to the
 * database instead of the plain fields. The createdAt, deadline and updatedAt getters pass the raw
 * value through CommonUtils.nonNullDate, while doneAt is returned as stored. The
 * alreadyStudyWordId list lives only in memory and starts empty in each constructor.
 */
package com.zalveno.obvitec.core.model;

import com.google.gson.annotations.SerializedName;

import app.util2.CommonUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zalveno_obvitec_core_model_TestScheduleRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implementing the proxy interface is what forces the realmGet$/realmSet$ pairs below to exist;
 * the public accessors call those pairs rather than the fields.
 */
public class TestSchedule extends RealmObject
        implements com_zalveno_obvitec_core_model_TestScheduleRealmProxyInterface {

    /**
     * Candidate values for the type field. Nothing in this class checks them: setType and
     * realmSet$type accept any string.
     */
    public static final String SCHEDULE_TYPE_TIME = "time";
    public static final String SCHEDULE_TYPE_NUMBER = "number";
    public static final String SCHEDULE_TYPE_REVIEW_LOCAL = "review_local";
    public static final String SCHEDULE_TYPE_TEMP_LOCAL = "temp_local";

    /**
     * Realm primary key, and also the JSON key "objectId". It is assigned only by the String
     * constructor or by realmSet$objectId; there is no public setter.
     */
    @PrimaryKey
    @SerializedName("objectId")
    private String objectId;
    @SerializedName("updatedBy")
    private String updatedBy;
    @SerializedName("createdBy")
    private String createdBy;
    /**
     * A Realm list of strings. getFoldersId widens it to List<String>, but setFoldersId only takes
     * a RealmList.
     */
    @SerializedName("foldersId")
    private RealmList<String> foldersId;
    @SerializedName("type")
    private String type;
    @SerializedName("numPerMission")
    private int numPerMission;
    @SerializedName("deadline")
    private Date deadline;
    @SerializedName("isUsing")
    private boolean isUsing;
    @SerializedName("title")
    private String title;
    @SerializedName("langEnv")
    private String langEnv;
    @SerializedName("createdAt")
    private Date createdAt;
    @SerializedName("updatedAt")
    private Date updatedAt;
    @SerializedName("testTarsNum")
    private int testTarsNum;
    @SerializedName("score")
    private float score;
    @SerializedName("doneAt")
    private Date doneAt;
    /**
     * The raw long is returned by getcDuration with no conversion or default.
     */
    @SerializedName("cDuration")
    private long cDuration;//耗时
    @SerializedName("leftTestTarsNum")
    private int leftTestTarsNum;
    @SerializedName("testConfigs")
    private String testConfigs;
    /**
     * Boxed, so it can hold null as well as true and false. getTrash folds null into false;
     * realmGet$isTrash and toString still expose null.
     */
    @SerializedName("isTrash")
    private Boolean isTrash;
    @SerializedName("folderType")
    private int folderType;
    @SerializedName("status")
    private String status;
    @SerializedName("learnedNum")
    private int learnedNum;//已经学习的单词数
    @SerializedName("masteredNum")
    private int masteredNum;//已经掌握的单词（熟练）
    @SerializedName("reviewNum")
    private int reviewNum;//需要复习的弱点数
    @SerializedName("isLearned")
    private boolean isLearned;//标识是否已经学习过
    @SerializedName("tag")
    private String tag;
    @SerializedName("imgVer")
    private int imgVer;
    @Ignore
    private List<String> alreadyStudyWordId;

    /**
     * Runs for plain objects and for Realm proxy subclasses alike. The instanceof check sends the
     * context-injection call only to proxies, so an unmanaged schedule built with new skips it.
     */
    public TestSchedule() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Making the list here means getAlreadyStudyWordId returns a non-null list unless
        // setAlreadyStudyWordId later stores null.
        alreadyStudyWordId = new ArrayList<>();
    }

    /**
     * Builds a schedule whose primary key is set at once. A null scheduleId is stored as given,
     * because this constructor does no check.
     */
    public TestSchedule(String scheduleId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        alreadyStudyWordId = new ArrayList<>();
        // Goes through realmSet$objectId rather than the field, so a proxy's override of the
        // setter is used.
        realmSet$objectId(scheduleId);
    }

    /**
     * Returns the held list itself, so a caller's add or remove changes this object's in-memory
     * state directly.
     */
    public List<String> getAlreadyStudyWordId() {
        return alreadyStudyWordId;
    }

    /**
     * Unlike getDoneAt, the stored date goes through CommonUtils.nonNullDate first.
     * realmGet$createdAt still gives the raw, possibly null, value.
     */
    public Date getCreatedAt() {
        return CommonUtils.nonNullDate(realmGet$createdAt());
    }

    public String getCreatedBy() {
        return realmGet$createdBy();
    }

    public Date getDeadline() {
        return CommonUtils.nonNullDate(realmGet$deadline());
    }

    /**
     * No nonNullDate wrapping here, so callers must handle a null doneAt themselves.
     */
    public Date getDoneAt() {
        return realmGet$doneAt();
    }

    public int getFolderType() {
        return realmGet$folderType();
    }

    /**
     * Returns the RealmList that realmGet$foldersId holds, typed as List<String>. It can be null
     * when foldersId was never set.
     */
    public List<String> getFoldersId() {
        return realmGet$foldersId();
    }

    public int getImgVer() {
        return realmGet$imgVer();
    }

    public String getLangEnv() {
        return realmGet$langEnv();
    }

    public int getLearnedNum() {
        return realmGet$learnedNum();
    }

    public int getLeftTestTarsNum() {
        return realmGet$leftTestTarsNum();
    }

    public int getMasteredNum() {
        return realmGet$masteredNum();
    }

    public int getNumPerMission() {
        return realmGet$numPerMission();
    }

    public String getObjectId() {
        return realmGet$objectId();
    }

    public int getReviewNum() {
        return realmGet$reviewNum();
    }

    public float getScore() {
        return realmGet$score();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public String getTag() {
        return realmGet$tag();
    }

    public String getTestConfigs() {
        return realmGet$testConfigs();
    }

    public int getTestTarsNum() {
        return realmGet$testTarsNum();
    }

    public String getTitle() {
        return realmGet$title();
    }

    /**
     * Returns true only when isTrash is non-null and true. For example, null gives false and
     * Boolean.FALSE gives false, so the result is never null even though the return type is
     * Boolean.
     */
    public Boolean getTrash() {
        return realmGet$isTrash() != null && realmGet$isTrash();
    }

    public String getType() {
        return realmGet$type();
    }

    public Date getUpdatedAt() {
        return CommonUtils.nonNullDate(realmGet$updatedAt());
    }

    public String getUpdatedBy() {
        return realmGet$updatedBy();
    }

    /**
     * The lower-case c after "get" follows the field name cDuration.
     */
    public long getcDuration() {
        return realmGet$cDuration();
    }

    public boolean isLearned() {
        return realmGet$isLearned();
    }

    public boolean isUsing() {
        return realmGet$isUsing();
    }

    /**
     * Replaces the reference rather than copying elements. Passing null makes
     * getAlreadyStudyWordId return null afterwards.
     */
    public void setAlreadyStudyWordId(List<String> alreadyStudyWordId) {
        this.alreadyStudyWordId = alreadyStudyWordId;
    }

    public void setCreatedAt(Date createdAt) {
        this.realmSet$createdAt(createdAt);
    }

    public void setCreatedBy(String createdBy) {
        this.realmSet$createdBy(createdBy);
    }

    public void setDeadline(Date deadline) {
        this.realmSet$deadline(deadline);
    }

    public void setDoneAt(Date doneAt) {
        this.realmSet$doneAt(doneAt);
    }

    public void setFolderType(int folderType) {
        this.realmSet$folderType(folderType);
    }

    /**
     * Takes a RealmList, not any List, because that is the field's type. A plain List from
     * getFoldersId has to be wrapped before it can be passed back here.
     */
    public void setFoldersId(RealmList<String> foldersId) {
        this.realmSet$foldersId(foldersId);
    }

    public void setImgVer(int imgVer) {
        this.realmSet$imgVer(imgVer);
    }

    public void setLangEnv(String langEnv) {
        this.realmSet$langEnv(langEnv);
    }

    public void setLearned(boolean learned) {
        this.realmSet$isLearned(learned);
    }

    public void setLearnedNum(int learnedNum) {
        this.realmSet$learnedNum(learnedNum);
    }

    public void setLeftTestTarsNum(int leftTestTarsNum) {
        this.realmSet$leftTestTarsNum(leftTestTarsNum);
    }

    public void setMasteredNum(int masteredNum) {
        this.realmSet$masteredNum(masteredNum);
    }

    public void setNumPerMission(int numPerMission) {
        this.realmSet$numPerMission(numPerMission);
    }

    public void setReviewNum(int reviewNum) {
        this.realmSet$reviewNum(reviewNum);
    }

    public void setScore(float score) {
        this.realmSet$score(score);
    }

    public void setStatus(String status) {
        this.realmSet$status(status);
    }

    public void setTag(String tag) {
        this.realmSet$tag(tag);
    }

    public void setTestConfigs(String testConfigs) {
        this.realmSet$testConfigs(testConfigs);
    }

    public void setTestTarsNum(int testTarsNum) {
        this.realmSet$testTarsNum(testTarsNum);
    }

    public void setTitle(String title) {
        this.realmSet$title(title);
    }

    /**
     * A null argument is stored as null; getTrash will then report false.
     */
    public void setTrash(Boolean trash) {
        this.realmSet$isTrash(trash);
    }

    public void setType(String type) {
        this.realmSet$type(type);
    }

    public void setUpdatedAt(Date updatedAt) {
        this.realmSet$updatedAt(updatedAt);
    }

    public void setUpdatedBy(String updatedBy) {
        this.realmSet$updatedBy(updatedBy);
    }

    public void setUsing(boolean using) {
        this.realmSet$isUsing(using);
    }

    public void setcDuration(long cDuration) {
        this.realmSet$cDuration(cDuration);
    }

    /**
     * Each realmGet$/realmSet$ override in this section reads or writes its backing field and
     * nothing more. The public accessors above always go through these methods, so a Realm proxy
     * subclass can swap in database reads and writes.
     */
    @Override
    public boolean realmGet$isLearned() {
        return isLearned;
    }

    @Override
    public void realmSet$isLearned(boolean learned) {
        isLearned = learned;
    }

    @Override
    public String realmGet$objectId() {
        return objectId;
    }

    @Override
    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    @Override
    public String realmGet$updatedBy() {
        return updatedBy;
    }

    @Override
    public void realmSet$updatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    @Override
    public String realmGet$createdBy() {
        return createdBy;
    }

    @Override
    public void realmSet$createdBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Raw RealmList in the signature, matching the proxy interface. getFoldersId is where the
     * String element type is applied.
     */
    @Override
    public io.realm.RealmList realmGet$foldersId() {
        return foldersId;
    }

    @Override
    public void realmSet$foldersId(io.realm.RealmList foldersId) {
        this.foldersId = foldersId;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public int realmGet$numPerMission() {
        return numPerMission;
    }

    @Override
    public void realmSet$numPerMission(int numPerMission) {
        this.numPerMission = numPerMission;
    }

    @Override
    public Date realmGet$deadline() {
        return deadline;
    }

    @Override
    public void realmSet$deadline(Date deadline) {
        this.deadline = deadline;
    }

    @Override
    public boolean realmGet$isUsing() {
        return isUsing;
    }

    @Override
    public void realmSet$isUsing(boolean using) {
        isUsing = using;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$langEnv() {
        return langEnv;
    }

    @Override
    public void realmSet$langEnv(String langEnv) {
        this.langEnv = langEnv;
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$updatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int realmGet$testTarsNum() {
        return testTarsNum;
    }

    @Override
    public void realmSet$testTarsNum(int testTarsNum) {
        this.testTarsNum = testTarsNum;
    }

    @Override
    public float realmGet$score() {
        return score;
    }

    @Override
    public void realmSet$score(float score) {
        this.score = score;
    }

    @Override
    public Date realmGet$doneAt() {
        return doneAt;
    }

    @Override
    public void realmSet$doneAt(Date doneAt) {
        this.doneAt = doneAt;
    }

    @Override
    public long realmGet$cDuration() {
        return cDuration;
    }

    @Override
    public void realmSet$cDuration(long cDuration) {
        this.cDuration = cDuration;
    }

    @Override
    public int realmGet$leftTestTarsNum() {
        return leftTestTarsNum;
    }

    @Override
    public void realmSet$leftTestTarsNum(int leftTestTarsNum) {
        this.leftTestTarsNum = leftTestTarsNum;
    }

    @Override
    public String realmGet$testConfigs() {
        return testConfigs;
    }

    @Override
    public void realmSet$testConfigs(String testConfigs) {
        this.testConfigs = testConfigs;
    }

    @Override
    public Boolean realmGet$isTrash() {
        return isTrash;
    }

    @Override
    public void realmSet$isTrash(Boolean trash) {
        isTrash = trash;
    }

    @Override
    public int realmGet$folderType() {
        return folderType;
    }

    @Override
    public void realmSet$folderType(int folderType) {
        this.folderType = folderType;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public int realmGet$learnedNum() {
        return learnedNum;
    }

    @Override
    public void realmSet$learnedNum(int learnedNum) {
        this.learnedNum = learnedNum;
    }

    @Override
    public int realmGet$masteredNum() {
        return masteredNum;
    }

    @Override
    public void realmSet$masteredNum(int masteredNum) {
        this.masteredNum = masteredNum;
    }

    @Override
    public int realmGet$reviewNum() {
        return reviewNum;
    }

    @Override
    public void realmSet$reviewNum(int reviewNum) {
        this.reviewNum = reviewNum;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    @Override
    public int realmGet$imgVer() {
        return imgVer;
    }

    @Override
    public void realmSet$imgVer(int imgVer) {
        this.imgVer = imgVer;
    }

    /**
     * Reads every value through realmGet$ rather than the public getters. Null dates and a null
     * isTrash therefore print as null instead of passing through nonNullDate or the getTrash
     * fallback.
     */
    @Override
    public String toString() {
        return "TestSchedule{objectId='" + realmGet$objectId() + "', updatedBy='" + realmGet$updatedBy()
                + "', createdBy='" + realmGet$createdBy() + "', foldersId=" + realmGet$foldersId() + ", type='"
                + realmGet$type() + "', numPerMission=" + realmGet$numPerMission() + ", deadline=" + realmGet$deadline()
                + ", isUsing=" + realmGet$isUsing() + ", title='" + realmGet$title() + "', langEnv='"
                + realmGet$langEnv() + "', createdAt=" + realmGet$createdAt() + ", updatedAt=" + realmGet$updatedAt()
                + ", testTarsNum=" + realmGet$testTarsNum() + ", score=" + realmGet$score() + ", doneAt="
                + realmGet$doneAt() + ", cDuration=" + realmGet$cDuration() + ", leftTestTarsNum="
                + realmGet$leftTestTarsNum() + ", testConfigs='" + realmGet$testConfigs() + "', isTrash="
                + realmGet$isTrash() + ", folderType=" + realmGet$folderType() + ", status=" + realmGet$status()
                + ", learnedNum =" + realmGet$learnedNum() + ", masteredNum =" + realmGet$masteredNum()
                + ", reviewNum =" + realmGet$reviewNum() + ", isLearned =" + realmGet$isLearned() + ", imgVer ="
                + realmGet$imgVer() + "}";
    }

}
