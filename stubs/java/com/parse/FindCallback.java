// Stand-in for the Parse Android SDK (not served): com.parse.FindCallback, receives a query's results on the main thread.
package com.parse;

import java.util.List;

public interface FindCallback<T extends ParseObject> {
    void done(List<T> objects, ParseException e);
}
