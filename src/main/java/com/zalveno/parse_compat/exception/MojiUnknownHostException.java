/*
 * Marks a failed DNS lookup for the server, carrying only the request, message and cause.
 */
package com.zalveno.parse_compat.exception;

import okhttp3.Request;

import kotlin.jvm.internal.DefaultConstructorMarker;
/**
 * 手机与服务器之间DNS解析失败的异常
 */
public final class MojiUnknownHostException extends HttpFailureException {
    public MojiUnknownHostException(Request request, String str, Throwable th) {
        super(request, str, th);
    }

    // Default-argument constructor: bits of mask mark the arguments left out.
    public MojiUnknownHostException(Request request, String str, Throwable th, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is never checked because the request is always passed; for example, mask 4 keeps
        // str but nulls th.
        this(request, (mask & 2) != 0 ? null : str, (mask & 4) != 0 ? null : th);
    }
}
