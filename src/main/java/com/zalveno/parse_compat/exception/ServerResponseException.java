/*
 * A response exception that holds only the response, message and cause.
 */
package com.zalveno.parse_compat.exception;

import okhttp3.Response;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class ServerResponseException extends HttpResponseException {

    public ServerResponseException(Response response, String str, Throwable th) {
        // Mask 24 nulls status code and body, so getStatusCode returns null even though a response
        // exists.
        super(response, str, th, null, null, 24, null);
    }

    // Default-argument constructor: bits of mask mark the arguments left out.
    public ServerResponseException(Response response, String str, Throwable th, int mask, DefaultConstructorMarker marker) {
        this(response, (mask & 2) != 0 ? null : str, (mask & 4) != 0 ? null : th);
    }
}
