/*
 * Marks a server connection that timed out, adding nothing beyond the request, message and cause.
 */
package com.zalveno.parse_compat.exception;

import okhttp3.Request;

/**
 * 手机与服务器之间连接超时失败的异常
 */
public final class MojiSocketTimeoutException extends HttpFailureException {
    public MojiSocketTimeoutException(Request request, String str, Throwable th) {
        super(request, str, th);
    }
}
