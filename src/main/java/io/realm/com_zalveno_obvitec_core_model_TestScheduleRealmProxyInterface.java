/*
 * Declares a realmGet$ and realmSet$ pair for each of the twenty-seven persisted TestSchedule
 * fields, with the reader and the writer of a field side by side and sharing one type.
 */
package io.realm;

import java.util.Date;

/**
 * Accessor pairs for the persisted TestSchedule fields, as the model declares them.
 */
public interface com_zalveno_obvitec_core_model_TestScheduleRealmProxyInterface {
    /**
     * isLearned and isUsing are primitive booleans and cannot be null. isTrash further down is a
     * boxed Boolean and can be null.
     */
    public boolean realmGet$isLearned();
    public void realmSet$isLearned(boolean value);
    public String realmGet$objectId();
    public void realmSet$objectId(String value);
    public String realmGet$updatedBy();
    public void realmSet$updatedBy(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    /**
     * foldersId uses the raw RealmList type, so the element type of the stored ids is not checked
     * here.
     */
    public RealmList realmGet$foldersId();
    public void realmSet$foldersId(RealmList value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public int realmGet$numPerMission();
    public void realmSet$numPerMission(int value);
    /**
     * deadline, createdAt, updatedAt and doneAt are Date objects, so any of them may be null.
     */
    public Date realmGet$deadline();
    public void realmSet$deadline(Date value);
    public boolean realmGet$isUsing();
    public void realmSet$isUsing(boolean value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$langEnv();
    public void realmSet$langEnv(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public int realmGet$testTarsNum();
    public void realmSet$testTarsNum(int value);
    /**
     * score is a primitive float, the only floating-point field in the schedule.
     */
    public float realmGet$score();
    public void realmSet$score(float value);
    public Date realmGet$doneAt();
    public void realmSet$doneAt(Date value);
    /**
     * cDuration is a primitive long, so it cannot be null.
     */
    public long realmGet$cDuration();
    public void realmSet$cDuration(long value);
    public int realmGet$leftTestTarsNum();
    public void realmSet$leftTestTarsNum(int value);
    /**
     * testConfigs is stored as a single String, so any structure inside it is up to the code that
     * reads and writes it.
     */
    public String realmGet$testConfigs();
    public void realmSet$testConfigs(String value);
    /**
     * isTrash is a boxed Boolean, so callers that unbox it must handle null.
     */
    public Boolean realmGet$isTrash();
    public void realmSet$isTrash(Boolean value);
    public int realmGet$folderType();
    public void realmSet$folderType(int value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public int realmGet$learnedNum();
    public void realmSet$learnedNum(int value);
    public int realmGet$masteredNum();
    public void realmSet$masteredNum(int value);
    public int realmGet$reviewNum();
    public void realmSet$reviewNum(int value);
    public String realmGet$tag();
    public void realmSet$tag(String value);
    public int realmGet$imgVer();
    public void realmSet$imgVer(int value);
}
