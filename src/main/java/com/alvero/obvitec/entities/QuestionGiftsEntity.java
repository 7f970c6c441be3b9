/*
 * Wraps a single Asset for a question's gifts. The asset must be non-null, and the no-argument
 * constructor supplies a new default Asset.
 */
package com.alvero.obvitec.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionGiftsEntity {
    private final Asset asset;

    public QuestionGiftsEntity() {
        // Mask 1 sets the asset's only bit, so the null written here is replaced before the null
        // check runs.
        this(null, 1, null);
    }

    public QuestionGiftsEntity(Asset asset) {
        Intrinsics.checkNotNullParameter(asset, "asset");
        this.asset = asset;
    }

    public final Asset getAsset() {
        return this.asset;
    }

    // Bit 1 of defaultsMask replaces the asset with a default one.
    public QuestionGiftsEntity(Asset asset, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? new Asset() : asset);
    }
}
