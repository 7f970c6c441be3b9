/*
 * Holds the route path of the payment finish page opened through ARouter. Companion has no
 * members; its public constructor ignores its marker argument and calls the private one.
 */
package com.zalveno.mojipayui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MojiPayRouterConstant {

    public static final String PAY_FINISH = "/Pay/PayFinish";

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

    }

}
