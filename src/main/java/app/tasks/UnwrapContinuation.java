/*
 * Continuation pairing a cancellation token with an inner continuation. Its then passes both and
 * the finished task to Task.k and returns that result.
 */
package app.tasks;

import com.parse.boltsinternal.CancellationToken;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class UnwrapContinuation implements Continuation {
    public final Continuation continuation;
    private final CancellationToken cancellationToken;

    public UnwrapContinuation(CancellationToken cancellationToken, Continuation continuation) {
        this.cancellationToken = cancellationToken;
        this.continuation = continuation;
    }

    @Override
    public final Object then(Task task) {
        return Task.k(this.cancellationToken, this.continuation, task);
    }
}
