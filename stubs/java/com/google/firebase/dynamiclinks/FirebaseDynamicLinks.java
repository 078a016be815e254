// Stand-in for Firebase's FirebaseDynamicLinks: Firebase is not served by any registry here, and
// the link service cannot be asked. A dynamic link is resolved from the Uri itself: its "link"
// query parameter holds the deep link (as in https://example.page.link/?link=...); without one,
// the Uri is taken to be the deep link itself.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseDynamicLinks {

    private static final String LINK_PARAMETER = "link";

    private static FirebaseDynamicLinks instance;

    private FirebaseDynamicLinks() {
    }

    @NonNull
    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) {
            instance = new FirebaseDynamicLinks();
        }
        return instance;
    }

    /** Succeeds with the resolved link, or with null when there is no Uri to resolve. */
    @NonNull
    public Task<PendingDynamicLinkData> getDynamicLink(@Nullable Uri dynamicLinkUri) {
        TaskCompletionSource<PendingDynamicLinkData> source = new TaskCompletionSource<>();
        source.setResult(dynamicLinkUri == null ? null : new PendingDynamicLinkData(resolve(dynamicLinkUri)));
        return source.getTask();
    }

    private static Uri resolve(Uri uri) {
        if (uri.isHierarchical()) {
            String link = uri.getQueryParameter(LINK_PARAMETER);
            if (link != null && !link.isEmpty()) {
                return Uri.parse(link);
            }
        }
        return uri;
    }
}
