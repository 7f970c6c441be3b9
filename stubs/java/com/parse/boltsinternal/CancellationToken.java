// Stand-in for the Parse Android SDK (not served): com.parse.boltsinternal.CancellationToken, a cancel flag that work can poll.
package com.parse.boltsinternal;

public class CancellationToken {

    private volatile boolean cancellationRequested;

    CancellationToken() {
    }

    public boolean isCancellationRequested() {
        return cancellationRequested;
    }

    void requestCancellation() {
        cancellationRequested = true;
    }
}
