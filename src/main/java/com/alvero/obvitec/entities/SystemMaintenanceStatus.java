/*
 * Immutable pair of a maintenance title and a long creation value. The title must be non-null and
 * defaults to an empty string.
 */
package com.alvero.obvitec.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SystemMaintenanceStatus {
    private final long createdAt;

    private final String title;

    /**
     * Mask bit 1 defaults title to "" and bit 2 defaults createdAt to 0. The no-argument
     * constructor sets both bits (3).
     */
    public SystemMaintenanceStatus(String title, long createdAt, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? 0L : createdAt);
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final String getTitle() {
        return this.title;
    }

    public SystemMaintenanceStatus(String title, long createdAt) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.createdAt = createdAt;
    }

    public SystemMaintenanceStatus() {
        this(null, 0L, 3, null);
    }
}
