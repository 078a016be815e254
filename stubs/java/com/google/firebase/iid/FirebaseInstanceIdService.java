// Stand-in for Firebase's FirebaseInstanceIdService: Firebase is not served by any registry here.
// A started service: when started with com.google.firebase.INSTANCE_ID_EVENT (FirebaseInstanceId
// does so when it makes the token) it calls onTokenRefresh() on a background thread and then
// stops itself.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseInstanceIdService extends Service {

    private ExecutorService worker;

    /** Called when the installation's token has been made; override to send it to a server. */
    public void onTokenRefresh() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        worker = Executors.newSingleThreadExecutor();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && FirebaseInstanceId.ACTION_TOKEN_REFRESH.equals(intent.getAction())) {
            worker.execute(() -> {
                try {
                    onTokenRefresh();
                } finally {
                    stopSelf(startId);
                }
            });
        } else {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        worker.shutdown();
        super.onDestroy();
    }

    /** Not a bound service. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
