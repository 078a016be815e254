// Stand-in for Crashlytics' Crashlytics kit: the SDK is not served by any registry here, and
// crash reporting is a service not had here. Handing it to Fabric.with(...) only records it.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    public Crashlytics() {
    }
}
