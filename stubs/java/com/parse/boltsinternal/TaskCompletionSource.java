// Stand-in for the Parse Android SDK (not served): com.parse.boltsinternal.TaskCompletionSource, the producer side of a Task.
package com.parse.boltsinternal;

public class TaskCompletionSource<TResult> {

    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }

    public boolean trySetError(Exception error) {
        return task.trySetError(error);
    }

    public void setResult(TResult result) {
        if (!trySetResult(result)) throw new IllegalStateException("Task is already completed.");
    }

    public void setError(Exception error) {
        if (!trySetError(error)) throw new IllegalStateException("Task is already completed.");
    }
}
