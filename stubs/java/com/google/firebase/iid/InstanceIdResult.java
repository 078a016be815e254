// Stand-in for Firebase's InstanceIdResult: Firebase is not served by any registry here.
// The id of this app installation and its messaging token.
package com.google.firebase.iid;

import android.support.annotation.NonNull;

public interface InstanceIdResult {

    @NonNull
    String getId();

    @NonNull
    String getToken();
}
