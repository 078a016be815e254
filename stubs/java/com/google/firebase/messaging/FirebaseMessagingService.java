// Stand-in for Firebase's FirebaseMessagingService: Firebase is not served by any registry here,
// so no push service delivers messages. A message reaches the app either by calling
// onMessageReceived(...) with a RemoteMessage built with RemoteMessage.Builder, or by starting the
// app's service with action com.google.firebase.MESSAGING_EVENT and the message as String extras
// (e.g. adb shell am startservice -a com.google.firebase.MESSAGING_EVENT
//  --es gcm.notification.body Hello --es notification_type 2 com.sollerel/.fcm.MyFirebaseMessagingService);
// such messages are handed to onMessageReceived on a background thread.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessagingService extends Service {

    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    private ExecutorService worker;

    /** Called for each message; override to handle it. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        worker = Executors.newSingleThreadExecutor();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            RemoteMessage message = RemoteMessage.fromExtras(intent.getExtras());
            worker.execute(() -> {
                try {
                    onMessageReceived(message);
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
