// Stand-in for the Parse Android SDK (not served): com.parse.boltsinternal.Continuation, work run after a Task ends.
package com.parse.boltsinternal;

public interface Continuation<TTaskResult, TContinuationResult> {
    TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
