package com.sollerel.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.sollerel.utils.NetworkUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Receives connectivity changes while an activity has it registered and tells the user when the
 * connection is lost.
 */
@Singleton
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Inject
    public NetworkChangeReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String status = NetworkUtil.getConnectivityStatusString(context);
        if (NetworkUtil.NOT_CONNECTED.equals(status)) {
            Toast.makeText(context, status, Toast.LENGTH_SHORT).show();
        }
    }
}
