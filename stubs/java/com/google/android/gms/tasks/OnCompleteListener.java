// Stand-in for Play services' OnCompleteListener: Play services are not served by any registry
// here. Called on the main thread once the task has succeeded or failed.
package com.google.android.gms.tasks;

import android.support.annotation.NonNull;

public interface OnCompleteListener<TResult> {

    void onComplete(@NonNull Task<TResult> task);
}
