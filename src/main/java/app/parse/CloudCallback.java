package app.parse;

import com.parse.ParseException;

/**
 * Receives an asynchronous cloud call: onStart before the call, onComplete with the reply (the
 * ParseException, if any, is also in the response).
 */
public interface CloudCallback<T> {
    void onStart();

    void onComplete(CloudResponse<T> response, ParseException e);
}
