/*
 * Checked exception whose message is a string resource read from the app context, with a space and
 * a numeric code appended when a code is given.
 */
package com.zalveno.base.account;

import com.blankj.utilcode.util.Utils;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class AccountSequenceException extends AccountActionExceptions {
    public AccountSequenceException(int messageRes, Integer code) {
        this(Utils.getApp().getString(messageRes) + (code != null ? " " + code.intValue() : ""));
    }

    public AccountSequenceException(int messageRes, Integer code, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask marks the code as defaulted, so it is dropped; e.g. mask 2 with code 7
        // yields only the resource text, while mask 0 yields the text followed by " 7".
        this(messageRes, (mask & 2) != 0 ? null : code);
    }

    public AccountSequenceException(String str) {
        super(str, null);
    }
}
