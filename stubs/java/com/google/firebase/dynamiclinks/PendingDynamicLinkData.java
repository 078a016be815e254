// Stand-in for Firebase's PendingDynamicLinkData: Firebase is not served by any registry here.
// The deep link that a dynamic link resolved to.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import android.support.annotation.Nullable;

public class PendingDynamicLinkData {

    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    @Nullable
    public Uri getLink() {
        return link;
    }
}
