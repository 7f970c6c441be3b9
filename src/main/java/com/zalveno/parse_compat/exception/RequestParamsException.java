/*
 * A response exception that keeps a caller-given status code and body, unlike ConvertException,
 * plus an extra data object.
 */
package com.zalveno.parse_compat.exception;

import okhttp3.Response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.HashMap;

public final class RequestParamsException extends HttpResponseException {
    private Object data;

    public RequestParamsException(Response response, String str, Throwable th, Object obj, Integer num, HashMap hashMap) {
        super(response, str, th, num, hashMap);
        this.data = obj;
    }

    // Default-argument constructor: bits of mask mark the arguments left out.
    public RequestParamsException(Response response, String str, Throwable th, Object obj, Integer num, HashMap hashMap, int mask, DefaultConstructorMarker marker) {
        // The bits shift one place past the data argument: 8 nulls obj, 16 nulls num and 32 nulls
        // hashMap, so mask 48 keeps only str, th and obj.
        this(response, (mask & 2) != 0 ? null : str, (mask & 4) != 0 ? null : th, (mask & 8) != 0 ? null : obj, (mask & 16) != 0 ? null : num, (mask & 32) != 0 ? null : hashMap);
    }
}
