// Stand-in for Play services' Task: Play services are not served by any registry here.
// The outcome of an asynchronous operation, completed once through a TaskCompletionSource.
// Listeners always run on the main thread, posted there through a Handler: when the task
// completes, or right after being added if it had already completed.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Object lock = new Object();
    private final List<Runnable> waitingListeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    Task() {
    }

    /** True once the task has completed without an exception. */
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    /** The result of a successful task; throws if it has not completed or has failed. */
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    /** The exception of a failed task, or null if it has not failed (yet). */
    @Nullable
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @NonNull
    public Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener) {
        whenComplete(() -> listener.onComplete(this));
        return this;
    }

    @NonNull
    public Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener) {
        whenComplete(() -> {
            if (isSuccessful()) {
                listener.onSuccess(getResult());
            }
        });
        return this;
    }

    void setResult(TResult value) {
        complete(value, null);
    }

    void setException(Exception error) {
        complete(null, error);
    }

    private void complete(TResult value, Exception error) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(waitingListeners);
            waitingListeners.clear();
        }
        for (Runnable listener : toRun) {
            mainHandler.post(listener);
        }
    }

    private void whenComplete(Runnable listener) {
        synchronized (lock) {
            if (!complete) {
                waitingListeners.add(listener);
                return;
            }
        }
        mainHandler.post(listener);
    }
}
