/*
 * An exception for a received response that also carries an arbitrary data object next to the
 * response, message and cause.
 */
package com.zalveno.parse_compat.exception;

import okhttp3.Response;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class ConvertException extends HttpResponseException {
    private Object data;

    public ConvertException(Response response, String str, Throwable th, Object obj) {
        // Mask 24 (8+16) makes the parent pass null for both status code and body, so both are
        // always null here.
        super(response, str, th, null, null, 24, null);
        this.data = obj;
    }

    // Default-argument constructor: bits of mask mark the arguments left out.
    public ConvertException(Response response, String str, Throwable th, Object obj, int mask, DefaultConstructorMarker marker) {
        this(response, (mask & 2) != 0 ? null : str, (mask & 4) != 0 ? null : th, (mask & 8) != 0 ? null : obj);
    }
}
