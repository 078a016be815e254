/*
 * Handles incoming Firebase Cloud Messaging messages by turning each one into a system
 * notification that opens HomeActivity. onMessageReceived logs the notification body, or the data
 * map when there is no notification part, and then passes the whole message to sendNotification.
 * That method copies an optional notification_type data value into the launch intent and builds
 * the notification on the channel named by a string resource. It creates that channel on Android O
 * and later, then posts the notification under a fixed id.
 */
package com.sollerel.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sollerel.R;
import com.sollerel.ui.activity.HomeActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Every message is posted with this same id, so a new notification replaces the previous one
     * instead of stacking.
     */
    public static final int NOTIFICATION_ID = 1;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "Message received :::: " + (remoteMessage.getNotification() != null
                ? remoteMessage.getNotification().getBody() : remoteMessage.getData()));
        sendNotification(remoteMessage);


    }

    private void sendNotification(RemoteMessage remoteMessage) {
        String channelId = getString(R.string.default_notification_channel_id);

        Intent intent = new Intent(this, HomeActivity.class);
        // Only the data key notification_type is forwarded, under the extra name notificationtype
        // without the underscore; whatever reads the intent must use that spelling.
        if (null != remoteMessage.getData() && !remoteMessage.getData().isEmpty()
                && remoteMessage.getData().containsKey("notification_type")) {
                intent.putExtra("notificationtype", remoteMessage.getData().get("notification_type"));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent and overwrites its
        // extras with each new message.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Data-only messages get null content text, so such a notification shows only the app name
        // as its title.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.notification_icon)
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText(remoteMessage.getNotification() != null
                                ? remoteMessage.getNotification().getBody() : null)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a duplicate, so this can run
            // on every message; below O the builder ignores the channel id.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Default channel",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

}
