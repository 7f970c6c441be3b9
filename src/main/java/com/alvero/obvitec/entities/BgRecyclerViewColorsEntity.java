/*
 * Holds the non-null list of background color choices for the word detail settings; it stores the
 * list as passed, with no setter.
 */
package com.alvero.obvitec.entities;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class BgRecyclerViewColorsEntity extends WordDetailSettingEntity {

    private final List<BgColorDelegateEntity> colors;

    public final List<BgColorDelegateEntity> getColors() {
        return this.colors;
    }

    public BgRecyclerViewColorsEntity(List<BgColorDelegateEntity> colors) {
        super();
        Intrinsics.checkNotNullParameter(colors, "colors");
        this.colors = colors;
    }
}
