/*
 * Continuation that carries a cancellation token and a next continuation, and on then forwards
 * both, with the incoming task, to Task.h, returning its result unchanged.
 */
package app.tasks;

import com.parse.boltsinternal.CancellationToken;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class ForwardContinuation implements Continuation {
    public final Continuation next;
    private final CancellationToken cancellationToken;

    public ForwardContinuation(CancellationToken cancellationToken, Continuation next) {
        this.cancellationToken = cancellationToken;
        this.next = next;
    }

    @Override
    public final Object then(Task task) {
        return Task.h(this.cancellationToken, this.next, task);
    }
}
