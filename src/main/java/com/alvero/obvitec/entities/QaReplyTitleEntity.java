/*
 * Describes the heading above a list of replies: its title, a count, and whether a filter control
 * and question styling apply. The count can change after construction, while the title and both
 * flags are fixed.
 */
package com.alvero.obvitec.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QaReplyTitleEntity extends QaDelegateEntity {
    private int count;
    private final boolean isQuestion;
    private final boolean isShowFilter;
    private final String title;

    public QaReplyTitleEntity() {
        // Mask 15 sets all four bits, giving an empty title, a count of 0 and both flags false.
        this(null, 0, false, false, 15, null);
    }

    public QaReplyTitleEntity(String title, int count, boolean isShowFilter, boolean isQuestion) {
        super(null);
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.count = count;
        this.isShowFilter = isShowFilter;
        this.isQuestion = isQuestion;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getCount() {
        return this.count;
    }

    /**
     * Stores any int, so the caller must keep this value in step with the list it labels.
     */
    public final void setCount(int count) {
        this.count = count;
    }

    public final boolean isShowFilter() {
        return this.isShowFilter;
    }

    public final boolean isQuestion() {
        return this.isQuestion;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public QaReplyTitleEntity(String title, int count, boolean isShowFilter, boolean isQuestion, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? "" : title, (defaultsMask & 2) != 0 ? 0 : count, (defaultsMask & 4) != 0 ? false : isShowFilter, (defaultsMask & 8) != 0 ? false : isQuestion);
    }
}
