// Stand-in for the Parse Android SDK (not served): com.parse.ParseCloud, calls Cloud Code functions (POST functions/{name}).
package com.parse;

import org.json.JSONObject;

import java.util.Collections;
import java.util.Map;

public final class ParseCloud {

    private ParseCloud() {
    }

    /** Runs on the calling thread; the reply's "result" is decoded by ParseDecoder (maps are HashMap, lists ArrayList). */
    @SuppressWarnings("unchecked")
    public static <T> T callFunction(String name, Map<String, ?> params) throws ParseException {
        JSONObject body = (JSONObject) ParseRestClient.encode(params == null ? Collections.emptyMap() : params);
        JSONObject json = ParseRestClient.request("POST", "functions/" + ParseObject.urlEncode(name), body,
                ParseRestClient.currentSessionToken());
        return (T) ParseDecoder.get().decode(json.opt("result"));
    }

    /** Calls in the background; the callback runs on the main thread. */
    public static <T> void callFunctionInBackground(final String name, final Map<String, ?> params,
                                                    final FunctionCallback<T> callback) {
        ParseRestClient.inBackground(() -> ParseCloud.<T>callFunction(name, params),
                callback == null ? null : callback::done);
    }
}
