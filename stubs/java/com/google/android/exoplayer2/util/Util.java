// Stand-in for ExoPlayer 2.9's Util: ExoPlayer is not served by any registry here.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class Util {

    private static final String LIBRARY_VERSION = "ExoPlayerLib/2.9.6";

    private Util() {
    }

    /** E.g. "mediaPlayerSample/1.0 (Linux;Android 9) ExoPlayerLib/2.9.6". */
    public static String getUserAgent(Context context, String applicationName) {
        String versionName = null;
        try {
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Leaves the version unknown.
        }
        if (versionName == null) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") "
                + LIBRARY_VERSION;
    }
}
