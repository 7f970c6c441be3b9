/*
 * Holds one coin purchase option for selection. The store product and the purchase record it came
 * from are fixed at construction, while the display strings for amount, currency and price and the
 * selected flag can change later. The main constructor and the string setters reject null through
 * Kotlin's Intrinsics checks, so the string fields stay non-null. The masked constructor fills in
 * defaults and then delegates to the main one.
 */
package com.alvero.obvitec.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import purchase.PurchaseProduct;

public final class MOCoinProduct {
    private String currency;
    private boolean isSelect;
    private String numbers;
    private String price;
    private final PurchaseInfo purchaseInfo;
    private final PurchaseProduct purchaseProduct;

    public final String getCurrency() {
        return this.currency;
    }

    public final String getNumbers() {
        return this.numbers;
    }

    public final String getPrice() {
        return this.price;
    }

    public final PurchaseInfo getPurchaseInfo() {
        return this.purchaseInfo;
    }

    public final PurchaseProduct getPurchaseProduct() {
        return this.purchaseProduct;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    public final void setCurrency(String currency) {
        Intrinsics.checkNotNullParameter(currency, "<set-?>");
        this.currency = currency;
    }

    public final void setNumbers(String numbers) {
        Intrinsics.checkNotNullParameter(numbers, "<set-?>");
        this.numbers = numbers;
    }

    public final void setPrice(String price) {
        Intrinsics.checkNotNullParameter(price, "<set-?>");
        this.price = price;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    /**
     * Each reference argument is checked before any field is assigned, so a null argument throws
     * and no half-built object is left behind. isSelect is a primitive and needs no check.
     */
    public MOCoinProduct(PurchaseProduct purchaseProduct, PurchaseInfo purchaseInfo, String numbers, String currency, String price, boolean isSelect) {
        Intrinsics.checkNotNullParameter(purchaseProduct, "purchaseProduct");
        Intrinsics.checkNotNullParameter(purchaseInfo, "purchaseInfo");
        Intrinsics.checkNotNullParameter(numbers, "numbers");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(price, "price");
        this.purchaseProduct = purchaseProduct;
        this.purchaseInfo = purchaseInfo;
        this.numbers = numbers;
        this.currency = currency;
        this.price = price;
        this.isSelect = isSelect;
    }

    // Bits of mask mark the arguments that take their default value
    public MOCoinProduct(PurchaseProduct purchaseProduct, PurchaseInfo purchaseInfo, String numbers, String currency, String price, boolean isSelect, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits 4, 8, 16 and 32 stand for numbers, currency, price and isSelect. Bits 1 and 2
        // are never tested, so purchaseProduct and purchaseInfo always pass through and are still
        // null-checked. Example: mask 12 turns numbers and currency into "" and keeps the given
        // price and isSelect.
        this(purchaseProduct, purchaseInfo, (mask & 4) != 0 ? "" : numbers, (mask & 8) != 0 ? "" : currency, (mask & 16) != 0 ? "" : price, (mask & 32) != 0 ? false : isSelect);
    }
}
