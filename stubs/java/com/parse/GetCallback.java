// Stand-in for the Parse Android SDK (not served): com.parse.GetCallback, receives a fetched object on the main thread.
package com.parse;

public interface GetCallback<T extends ParseObject> {
    void done(T object, ParseException e);
}
