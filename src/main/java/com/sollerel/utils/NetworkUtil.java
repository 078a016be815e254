package com.sollerel.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Describes the current connection in words.
 */
public class NetworkUtil {

    /**
     * Callers compare the offline text literally, so it must stay "Not connected to Internet".
     */
    public static final String NOT_CONNECTED = "Not connected to Internet";

    /**
     * "Wifi enabled", "Mobile data enabled" or "Not connected to Internet".
     */
    public static String getConnectivityStatusString(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return "Wifi enabled";
            }
            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                return "Mobile data enabled";
            }
            return "Connected to Internet";
        }
        return NOT_CONNECTED;
    }
}
