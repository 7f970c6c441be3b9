/*
 * Pairs a Result with a QaMessageEntity for the like kind of message-list item. Both are non-null
 * and final, so an instance never changes after construction.
 */
package com.alvero.obvitec.entities;

import kotlin.jvm.internal.Intrinsics;

public final class QaMessageLike extends QaMessagesDelegateEntity {
    private final QaMessageEntity entity;
    private final Result result;

    public QaMessageLike(Result result, QaMessageEntity entity) {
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
