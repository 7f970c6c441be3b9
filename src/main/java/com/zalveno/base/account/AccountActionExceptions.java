/*
 * Abstract checked exception base that carries only a message; the public constructor ignores its
 * marker argument and passes the message through.
 */
package com.zalveno.base.account;

import kotlin.jvm.internal.DefaultConstructorMarker;
public abstract class AccountActionExceptions extends Exception {
    public AccountActionExceptions(String message, DefaultConstructorMarker marker) {
        this(message);
    }

    private AccountActionExceptions(String message) {
        super(message);
    }
}
