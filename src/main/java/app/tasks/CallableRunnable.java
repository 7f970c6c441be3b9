/*
 * Packs a cancellation token, completion source and callable into a Runnable whose run passes the
 * three to Task.b.
 */
package app.tasks;

import com.parse.boltsinternal.CancellationToken;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {
    public final TaskCompletionSource taskSource;
    public final Callable callable;
    private final CancellationToken cancellationToken;

    /**
     * The token is stored privately while the source and callable stay public. All three are held
     * from construction on and never reassigned, so every run makes the same call.
     */
    public CallableRunnable(CancellationToken cancellationToken, TaskCompletionSource taskCompletionSource, Callable callable) {
        this.cancellationToken = cancellationToken;
        this.taskSource = taskCompletionSource;
        this.callable = callable;
    }

    @Override
    public final void run() {
        Task.b(this.cancellationToken, this.taskSource, this.callable);
    }
}
