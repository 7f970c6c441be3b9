/*
 * Continuation holding a completion source, follow-up continuation, executor and cancellation
 * token, and passing them with the received task to Task.c.
 */
package app.tasks;

import com.parse.boltsinternal.CancellationToken;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class TaskSourceContinuation implements Continuation {
    public final TaskCompletionSource taskSource;
    public final Continuation continuation;
    public final Executor executor;
    private final CancellationToken cancellationToken;

    public TaskSourceContinuation(TaskCompletionSource taskCompletionSource, Continuation continuation, Executor executor, CancellationToken cancellationToken) {
        this.taskSource = taskCompletionSource;
        this.continuation = continuation;
        this.executor = executor;
        this.cancellationToken = cancellationToken;
    }

    @Override
    public final Object then(Task task) {
        // The fields and constructor order match SuccessContinuation exactly, but this class
        // routes to Task.c instead of Task.i. The two are therefore not interchangeable even
        // though they are built the same way.
        return Task.c(this.taskSource, this.continuation, this.executor, this.cancellationToken, task);
    }
}
