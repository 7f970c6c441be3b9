/*
 * Base for request failures that keep only the request, message and cause.
 */
package com.zalveno.parse_compat.exception;

import okhttp3.Request;

import kotlin.jvm.internal.DefaultConstructorMarker;
public class HttpFailureException extends MojiException {
    public HttpFailureException(Request request, String str, Throwable th) {
        // Mask 24 nulls status code and body in MojiException, so getStatusCode and getBody return
        // null.
        super(request, str, th, null, null, 24, null);
    }

    // Default-argument constructor: bits of mask mark the arguments left out.
    public HttpFailureException(Request request, String str, Throwable th, int mask, DefaultConstructorMarker marker) {
        this(request, (mask & 2) != 0 ? null : str, (mask & 4) != 0 ? null : th);
    }
}
