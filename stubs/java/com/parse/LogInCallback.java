// Stand-in for the Parse Android SDK (not served): com.parse.LogInCallback, receives a log-in on the main thread.
package com.parse;

public interface LogInCallback {
    void done(ParseUser user, ParseException e);
}
