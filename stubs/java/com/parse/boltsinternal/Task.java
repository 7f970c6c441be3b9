// Stand-in for the Parse Android SDK (not served): com.parse.boltsinternal.Task, a one-shot result of async work.
package com.parse.boltsinternal;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Task<TResult> {

    public static final ExecutorService BACKGROUND_EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "parse-bg");
        t.setDaemon(true);
        return t;
    });

    /** Posts to the Android main looper; the Handler is made per call so no looper is needed at class load. */
    public static final Executor UI_THREAD_EXECUTOR = r -> new Handler(Looper.getMainLooper()).post(r);

    private final Object lock = new Object();
    private boolean complete;
    private TResult result;
    private Exception error;
    private List<Runnable> continuations = new ArrayList<>();

    Task() {
    }

    public static <TResult> Task<TResult> call(final Callable<TResult> callable, Executor executor) {
        final TaskCompletionSource<TResult> tcs = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                tcs.setResult(callable.call());
            } catch (Exception e) {
                tcs.setError(e);
            }
        });
        return tcs.getTask();
    }

    public static <TResult> Task<TResult> callInBackground(Callable<TResult> callable) {
        return call(callable, BACKGROUND_EXECUTOR);
    }

    public TResult getResult() {
        synchronized (lock) {
            return result;
        }
    }

    public Exception getError() {
        synchronized (lock) {
            return error;
        }
    }

    public void waitForCompletion() throws InterruptedException {
        synchronized (lock) {
            while (!complete) {
                lock.wait();
            }
        }
    }

    /** Runs the continuation on the executor once this task is done, whatever its outcome. */
    public <TContinuationResult> Task<TContinuationResult> continueWith(
            final Continuation<TResult, TContinuationResult> continuation, final Executor executor) {
        final TaskCompletionSource<TContinuationResult> tcs = new TaskCompletionSource<>();
        final Runnable run = () -> executor.execute(() -> {
            try {
                tcs.setResult(continuation.then(Task.this));
            } catch (Exception e) {
                tcs.setError(e);
            }
        });
        synchronized (lock) {
            if (!complete) {
                continuations.add(run);
                return tcs.getTask();
            }
        }
        run.run();
        return tcs.getTask();
    }

    boolean trySetResult(TResult value) {
        synchronized (lock) {
            if (complete) return false;
            result = value;
            return finish();
        }
    }

    boolean trySetError(Exception e) {
        synchronized (lock) {
            if (complete) return false;
            error = e;
            return finish();
        }
    }

    // Called with lock held.
    private boolean finish() {
        complete = true;
        lock.notifyAll();
        List<Runnable> pending = continuations;
        continuations = null;
        for (Runnable r : pending) {
            r.run();
        }
        return true;
    }
}
