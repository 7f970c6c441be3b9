/*
 * Pairs an activity type code with an optional array of source type strings; both are fixed once
 * built, and there are no getters.
 */
package com.alvero.obvitec.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class InboxReadParams {

    private final int activityType;

    private final String[] srcTypes;

    public InboxReadParams(int activityType, String[] srcTypes) {
        this.activityType = activityType;
        this.srcTypes = srcTypes;
    }

    /**
     * Mask bit 2 replaces srcTypes with null; activityType is always passed through as given.
     */
    public InboxReadParams(int activityType, String[] srcTypes, int mask, DefaultConstructorMarker marker) {
        this(activityType, (mask & 2) != 0 ? null : srcTypes);
    }
}
