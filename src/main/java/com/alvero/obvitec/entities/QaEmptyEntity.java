/*
 * A stateless placeholder in the message list; the private constructor makes INSTANCE the single
 * shared object.
 */
package com.alvero.obvitec.entities;

public final class QaEmptyEntity extends QaMessagesDelegateEntity {
    public static final QaEmptyEntity INSTANCE = new QaEmptyEntity();

    private QaEmptyEntity() {
        super(null);
    }
}
