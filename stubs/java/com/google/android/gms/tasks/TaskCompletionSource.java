// Stand-in for Play services' TaskCompletionSource: Play services are not served by any registry
// here. Whoever runs an operation keeps the source and completes its Task exactly once.
package com.google.android.gms.tasks;

import android.support.annotation.NonNull;

public class TaskCompletionSource<TResult> {

    private final Task<TResult> task = new Task<>();

    public TaskCompletionSource() {
    }

    @NonNull
    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.setResult(result);
    }

    public void setException(@NonNull Exception exception) {
        task.setException(exception);
    }
}
