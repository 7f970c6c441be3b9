/*
 * Wraps a mutable, non-null list of GGItem banners; the constructor and the setter both reject
 * null.
 */
package com.alvero.obvitec.entities;

import com.zalveno.obvitec.core.model.GGItem;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class AdBannerEntity {

    private List<? extends GGItem> banner;

    /**
     * Returns the stored list itself, typed as List<GGItem>, without copying it.
     */
    public final List<GGItem> getBanner() {
        return (List<GGItem>) this.banner;
    }

    public final void setBanner(List<? extends GGItem> banner) {
        Intrinsics.checkNotNullParameter(banner, "<set-?>");
        this.banner = banner;
    }

    public AdBannerEntity(List<? extends GGItem> banner) {
        Intrinsics.checkNotNullParameter(banner, "banner");
        this.banner = banner;
    }
}
