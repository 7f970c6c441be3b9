/*
 * A DelegateEntity that holds a non-null list of IconTextEntity items; it stores the list as
 * passed and offers no setter.
 */
package com.alvero.obvitec.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class AbsContentSettingHorRvEntity extends DelegateEntity {

    private final List<IconTextEntity> data;

    public final List<IconTextEntity> getData() {
        return this.data;
    }

    public AbsContentSettingHorRvEntity(List<IconTextEntity> data) {
        super((DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }
}
