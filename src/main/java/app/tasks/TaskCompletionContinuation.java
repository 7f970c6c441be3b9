/*
 * Continuation that keeps a cancellation token and a completion source and, when then runs, passes
 * them with the completed task to Task.j.
 */
package app.tasks;

import com.parse.boltsinternal.CancellationToken;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

public final class TaskCompletionContinuation implements Continuation {
    public final TaskCompletionSource taskSource;
    private final CancellationToken cancellationToken;

    /**
     * The token comes first in the parameters, matching the order Task.j takes, even though the
     * fields are assigned source first. The assignment order has no effect.
     */
    public TaskCompletionContinuation(CancellationToken cancellationToken, TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
        this.cancellationToken = cancellationToken;
    }

    @Override
    public final Object then(Task task) {
        return Task.j(this.cancellationToken, this.taskSource, task);
    }
}
