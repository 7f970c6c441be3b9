// Stand-in for the Parse Android SDK (not served): com.parse.FunctionCallback, receives a cloud function's result on the main thread.
package com.parse;

public interface FunctionCallback<T> {
    void done(T object, ParseException e);
}
