/*
 * The root IOException for these network errors. It keeps the request, an optional status code and
 * a body map, and getLocalizedMessage joins them into multi-line diagnostic text. The
 * request-failure subclasses pass null for status and body.
 */
package com.zalveno.parse_compat.exception;

import okhttp3.HttpUrl;
import okhttp3.Request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.io.IOException;
import java.util.HashMap;

public class MojiException extends IOException {

    private final Request request;

    private Integer statusCode;

    private HashMap body;

    public MojiException(Request request, String str, Throwable th, Integer num, HashMap hashMap) {
        super(str, th);

        this.request = request;
        this.statusCode = num;
        this.body = hashMap;
    }

    // Default-argument constructor: bits of mask mark the arguments left out.
    public MojiException(Request request, String str, Throwable th, Integer num, HashMap hashMap, int mask, DefaultConstructorMarker marker) {
        this(request, (mask & 2) != 0 ? null : str, (mask & 4) != 0 ? null : th, (mask & 8) != 0 ? null : num, (mask & 16) != 0 ? null : hashMap);
    }

    public final HashMap getBody() {
        return this.body;
    }

    public final Integer getStatusCode() {
        return this.statusCode;
    }

    public Request getRequest() {
        return this.request;
    }

    @Override
    public String getLocalizedMessage() {
        // Goes through the overridable getRequest, so a subclass's override decides which request
        // is reported.
        HttpUrl url = getRequest().url();
        HashMap hashMap = this.body;
        // A non-null message gets a trailing space, and a null one becomes empty instead of
        // printing null.
        String message = getMessage() == null ? "" : getMessage() + " ";
        Throwable cause = getCause();
        // The body map and the cause are converted to strings, so either prints as null when
        // absent.
        return "url：" + url + " \nbodyString: " + hashMap + " \nmessage：" + message + " \ncause：" + cause + " \n";
    }
}
