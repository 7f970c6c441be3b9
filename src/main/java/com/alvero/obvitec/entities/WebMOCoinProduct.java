/*
 * Mutable record of a coin product keyed by pid, holding the amount, currency and price as strings
 * rather than numbers. None of the four fields can be set to null through the shown methods: the
 * main constructor and every setter reject null, and the defaulting constructor substitutes empty
 * strings.
 */
package com.alvero.obvitec.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebMOCoinProduct {

    private String currency;

    private String numbers;

    private String pid;

    /**
     * The price is kept as text, so any arithmetic or numeric formatting requires the caller to
     * parse it first.
     */
    private String price;

    /**
     * Mask bits 1, 2, 4 and 8 replace pid, numbers, currency and price with "". The no-argument
     * constructor passes 15, so all four start empty.
     */
    public WebMOCoinProduct(String pid, String numbers, String currency, String price, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : pid, (mask & 2) != 0 ? "" : numbers, (mask & 4) != 0 ? "" : currency, (mask & 8) != 0 ? "" : price);
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getNumbers() {
        return this.numbers;
    }

    public final String getPid() {
        return this.pid;
    }

    public final String getPrice() {
        return this.price;
    }

    public final void setCurrency(String currency) {
        Intrinsics.checkNotNullParameter(currency, "<set-?>");
        this.currency = currency;
    }

    public final void setNumbers(String numbers) {
        Intrinsics.checkNotNullParameter(numbers, "<set-?>");
        this.numbers = numbers;
    }

    public final void setPid(String pid) {
        Intrinsics.checkNotNullParameter(pid, "<set-?>");
        this.pid = pid;
    }

    public final void setPrice(String price) {
        Intrinsics.checkNotNullParameter(price, "<set-?>");
        this.price = price;
    }

    public WebMOCoinProduct(String pid, String numbers, String currency, String price) {
        Intrinsics.checkNotNullParameter(pid, "pid");
        Intrinsics.checkNotNullParameter(numbers, "numbers");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(price, "price");
        this.pid = pid;
        this.numbers = numbers;
        this.currency = currency;
        this.price = price;
    }

    public WebMOCoinProduct() {
        this(null, null, null, null, 15, null);
    }
}
