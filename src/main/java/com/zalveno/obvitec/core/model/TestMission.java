/*
 * Stores in Realm one test run tied to its schedule by scheduleId, with its targets as a string
 * list, score, amount, done flag, index and timestamps.
 */
package com.zalveno.obvitec.core.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * One test run of a study schedule and its result.
 */
public class TestMission extends RealmObject {
    @PrimaryKey
    private String objectId;
    private String updatedBy;
    private String createdBy;
    private RealmList<String> testTargets;
    private String scheduleId;
    private float score;
    private float cDuration;
    private boolean isDone;
    private int testAmount;
    private Date createdAt;
    private Date updatedAt;
    private int index;

    public TestMission() {
        this.objectId = "";
    }
}
