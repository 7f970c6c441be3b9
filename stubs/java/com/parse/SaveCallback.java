// Stand-in for the Parse Android SDK (not served): com.parse.SaveCallback, receives the end of a save on the main thread.
package com.parse;

public interface SaveCallback {
    void done(ParseException e);
}
