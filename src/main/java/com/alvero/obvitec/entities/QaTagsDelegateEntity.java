/*
 * Abstract base for tag items; subclasses pass through the public constructor, whose marker
 * argument is ignored.
 */
package com.alvero.obvitec.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class QaTagsDelegateEntity {
    private QaTagsDelegateEntity() {
    }

    public QaTagsDelegateEntity(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
