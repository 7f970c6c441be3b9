/*
 * Names a CloudApi request by passing "payment-findLatest" to its constructor and holds string
 * keys and order status codes alongside it; the Companion adds no members.
 */
package com.zalveno.mojipayui;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.parse.CloudApi;

public final class PaymentFindLatest extends CloudApi {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final String KEY_PAYTYPE = "payType";
    public static final String KEY_PID = "pid";
    /**
     * Kept as strings, matching the String type of PaymentDetails.orderStatus.
     */
    public static final String ORDER_STATUS_INVALID = "10004";
    public static final String ORDER_STATUS_REFUND = "10005";
    public static final String ORDER_STATUS_SUCCESS = "10000";
    public static final String ORDER_STATUS_WAIT = "10001";
    public PaymentFindLatest() {
        super("payment-findLatest");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
