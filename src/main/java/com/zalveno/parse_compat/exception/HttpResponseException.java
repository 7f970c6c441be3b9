/*
 * An exception tied to a received response: it stores that response and hands MojiException the
 * request obtained from it through i0(), which getLocalizedMessage later reads.
 */
package com.zalveno.parse_compat.exception;

import okhttp3.Response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.HashMap;

public class HttpResponseException extends MojiException {

    private final Response response;

    public HttpResponseException(Response response, String str, Throwable th, Integer num, HashMap hashMap) {
        // response must be non-null, because i0() is called on it before the field is assigned.
        super(response.request(), str, th, num, hashMap);
        this.response = response;
    }

    // Default-argument constructor: bits of mask mark the arguments left out.
    public HttpResponseException(Response response, String str, Throwable th, Integer num, HashMap hashMap, int mask, DefaultConstructorMarker marker) {
        // Example: mask 24 passes num and hashMap as null but keeps str and th.
        this(response, (mask & 2) != 0 ? null : str, (mask & 4) != 0 ? null : th, (mask & 8) != 0 ? null : num, (mask & 16) != 0 ? null : hashMap);
    }
}
