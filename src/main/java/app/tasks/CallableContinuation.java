/*
 * Adapts a stored callable, follow-up continuation, executor, capture and cancellation token into
 * a Continuation. Each call to then passes all five, plus the finished task it receives, to Task.e
 * and returns that result.
 */
package app.tasks;

import com.parse.boltsinternal.CancellationToken;
import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class CallableContinuation implements Continuation {
    public final Callable callable;
    public final Continuation continuation;
    public final Executor executor;
    public final Capture capture;
    private final CancellationToken cancellationToken;

    public CallableContinuation(CancellationToken cancellationToken, Callable callable, Continuation continuation, Executor executor, Capture capture) {
        this.cancellationToken = cancellationToken;
        this.callable = callable;
        this.continuation = continuation;
        this.executor = executor;
        this.capture = capture;
    }

    @Override
    public final Object then(Task task) {
        // The fields are final and then changes nothing, so every call repeats the same hand-off
        // with only the incoming task differing. The argument order here is the order Task.e
        // takes.
        return Task.e(this.cancellationToken, this.callable, this.continuation, this.executor, this.capture, task);
    }
}
