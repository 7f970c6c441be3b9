/*
 * Immutable set of three counts: question views, questions and answers. The no-argument
 * constructor passes mask 7 (bits 1, 2 and 4) to the masked constructor, so all three counts fall
 * back to 0.
 */
package com.alvero.obvitec.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QaCountEntity {
    private final int answerNum;
    private final int questionNum;
    private final int questionViewNum;

    public QaCountEntity() {
        this(0, 0, 0, 7, null);
    }

    public final int getAnswerNum() {
        return this.answerNum;
    }

    public final int getQuestionNum() {
        return this.questionNum;
    }

    public final int getQuestionViewNum() {
        return this.questionViewNum;
    }

    public QaCountEntity(int questionViewNum, int questionNum, int answerNum) {
        this.questionViewNum = questionViewNum;
        this.questionNum = questionNum;
        this.answerNum = answerNum;
    }

    // Bits of mask mark the arguments that take their default value
    public QaCountEntity(int questionViewNum, int questionNum, int answerNum, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2 and 4 zero questionViewNum, questionNum and answerNum. Example: mask 2 keeps
        // the given view and answer counts and sets questionNum to 0.
        this((mask & 1) != 0 ? 0 : questionViewNum, (mask & 2) != 0 ? 0 : questionNum, (mask & 4) != 0 ? 0 : answerNum);
    }
}
