/*
 * Pairs a Result with its QaMessageEntity for the comment kind of message-list item. The two
 * fields are final and non-null, and only the class type tells this item apart from its siblings.
 */
package com.alvero.obvitec.entities;

import kotlin.jvm.internal.Intrinsics;

public final class QaMessageComment extends QaMessagesDelegateEntity {
    private final QaMessageEntity entity;
    private final Result result;

    public QaMessageComment(Result result, QaMessageEntity entity) {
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
