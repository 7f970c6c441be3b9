/*
 * Marks an interrupted connection to the server and only passes the request, message and cause
 * upward.
 */
package com.zalveno.parse_compat.exception;

import okhttp3.Request;

/**
 * 手机与服务器之间连接中断失败的异常
 */
public final class MojiInterruptedIOException extends HttpFailureException {
    public MojiInterruptedIOException(Request request, String str, Throwable th) {
        super(request, str, th);
    }
}
