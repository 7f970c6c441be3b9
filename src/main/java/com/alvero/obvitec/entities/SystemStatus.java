/*
 * Wraps an integer alert code, and isShowAlert turns it into a yes or no.
 */
package com.alvero.obvitec.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SystemStatus {
    private final int shouldAlert;

    /**
     * Only exactly 1 means show. The values 0, 2 and negatives all give false, and the default is
     * 0.
     */
    public final boolean isShowAlert() {
        return this.shouldAlert == 1;
    }

    public SystemStatus(int shouldAlert) {
        this.shouldAlert = shouldAlert;
    }

    public SystemStatus(int shouldAlert, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : shouldAlert);
    }

    public SystemStatus() {
        this(0, 1, null);
    }
}
