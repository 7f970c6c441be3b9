/*
 * Stateless abstract base; the public constructor ignores its marker argument and calls the
 * private one.
 */
package com.alvero.obvitec.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class QaDelegateEntity {
    private QaDelegateEntity() {
    }

    public QaDelegateEntity(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
