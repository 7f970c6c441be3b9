/*
 * A selectable gift product with a name, an amount and an image resource. All four fields are
 * mutable; only the name is checked for null.
 */
package com.alvero.obvitec.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class GiftsMOCoinProduct {

    private String name;

    private int giftAmount;

    private int imgRes;

    private boolean isSelect;

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final int getGiftAmount() {
        return this.giftAmount;
    }

    public final void setGiftAmount(int giftAmount) {
        this.giftAmount = giftAmount;
    }

    public final int getImgRes() {
        return this.imgRes;
    }

    public final void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public GiftsMOCoinProduct(String name, int giftAmount, int imgRes, boolean isSelect) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.giftAmount = giftAmount;
        this.imgRes = imgRes;
        this.isSelect = isSelect;
    }

    /**
     * Each mask bit replaces one argument with its default: 1 gives name "", 2 gives giftAmount 0,
     * 4 gives imgRes 0 and 8 gives isSelect false.
     */
    public GiftsMOCoinProduct(String name, int giftAmount, int imgRes, boolean isSelect, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? 0 : giftAmount, (mask & 4) != 0 ? 0 : imgRes, (mask & 8) != 0 ? false : isSelect);
    }

    /**
     * Mask 15 = 1+2+4+8 sets every default. The null name becomes "" before the primary
     * constructor's null check, so this call does not fail.
     */
    public GiftsMOCoinProduct() {
        this(null, 0, 0, false, 15, null);
    }
}
