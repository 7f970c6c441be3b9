/*
 * A DelegateEntity that holds a non-null list of ShareIconTextEntity items for a share row; it
 * keeps the list as passed, with no setter.
 */
package com.alvero.obvitec.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CommonShareHorRvEntity extends DelegateEntity {

    private final List<ShareIconTextEntity> data;

    public final List<ShareIconTextEntity> getData() {
        return this.data;
    }

    public CommonShareHorRvEntity(List<ShareIconTextEntity> data) {
        super((DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }
}
