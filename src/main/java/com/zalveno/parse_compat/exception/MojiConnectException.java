/*
 * Marks a failed connection between device and server, adding no state to HttpFailureException.
 */
package com.zalveno.parse_compat.exception;

import okhttp3.Request;

import kotlin.jvm.internal.DefaultConstructorMarker;
/**
 * 手机与服务器之间连接失败的异常
 */
public final class MojiConnectException extends HttpFailureException {
    public MojiConnectException(Request request, String str, Throwable th) {
        super(request, str, th);
    }

    // Default-argument constructor: bits of mask mark the arguments left out.
    public MojiConnectException(Request request, String str, Throwable th, int mask, DefaultConstructorMarker marker) {
        // Mask 2 drops str and mask 4 drops th; mask 6 nulls both, leaving only the request.
        this(request, (mask & 2) != 0 ? null : str, (mask & 4) != 0 ? null : th);
    }
}
