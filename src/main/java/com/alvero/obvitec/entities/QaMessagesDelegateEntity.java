/*
 * Abstract base for message-list items; subclasses must call the public constructor, which ignores
 * its marker argument.
 */
package com.alvero.obvitec.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class QaMessagesDelegateEntity {
    private QaMessagesDelegateEntity() {
    }

    public QaMessagesDelegateEntity(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
