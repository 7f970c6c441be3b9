/*
 * Pairs a Result with the QaMessageEntity it concerns, as the answer kind of message-list item.
 * Both are required: a null in either throws before anything is stored.
 */
package com.alvero.obvitec.entities;

import kotlin.jvm.internal.Intrinsics;

public final class QaMessageAnswer extends QaMessagesDelegateEntity {
    private final QaMessageEntity entity;
    private final Result result;

    public QaMessageAnswer(Result result, QaMessageEntity entity) {
        super(null);
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(entity, "entity");
        this.result = result;
        this.entity = entity;
    }

    public final Result getResult() {
        return this.result;
    }

    public final QaMessageEntity getEntity() {
        return this.entity;
    }
}
