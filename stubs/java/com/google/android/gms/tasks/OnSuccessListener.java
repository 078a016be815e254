// Stand-in for Play services' OnSuccessListener: Play services are not served by any registry
// here. Called on the main thread with the result once the task has succeeded.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
