/*
 * Pairs a Result with a QaMessageEntity for the comment-answer kind of message-list item. The
 * constructor throws on a null in either argument, and both values stay fixed afterwards.
 */
package com.alvero.obvitec.entities;

import kotlin.jvm.internal.Intrinsics;

public final class QaMessageCommentAnswer extends QaMessagesDelegateEntity {
    private final QaMessageEntity entity;
    private final Result result;

    public QaMessageCommentAnswer(Result result, QaMessageEntity entity) {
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
