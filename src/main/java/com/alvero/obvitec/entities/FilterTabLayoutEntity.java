/*
 * A DelegateEntity for a filter tab row. It carries the currently selected filter type and a
 * required callback that takes a String and an Integer.
 */
package com.alvero.obvitec.entities;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FilterTabLayoutEntity extends DelegateEntity {

    private final int selectFilterType;

    private final Function2<String, Integer, Unit> callback;

    public final int getSelectFilterType() {
        return this.selectFilterType;
    }

    public final Function2<String, Integer, Unit> getCallback() {
        return this.callback;
    }

    /**
     * Accepts any callback whose parameters are supertypes of String and Integer, and stores it
     * cast to the exact Function2<String, Integer, Unit> type.
     */
    public FilterTabLayoutEntity(int selectFilterType, Function2<? super String, ? super Integer, Unit> callback) {
        super((DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.selectFilterType = selectFilterType;
        this.callback = (Function2<String, Integer, Unit>) callback;
    }
}
