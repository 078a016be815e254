/*
 * Hands Firebase messages straight to MyFirebaseMessagingService after a login through AppHost. It
 * then inspects the notification the service posts and the screen a tap on it opens.
 * notification_type picks the Home view-pager tab: in these tests type 1 opens index 2, type 3
 * opens index 1, and type 2 opens index 3. The posted title is "Sollerel", not the message's own
 * title. Every message is posted under one notification id, so a newer message replaces the older
 * one, including the tab its tap opens.
 */
package com.sollerel.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.view.ViewPager;

import com.google.firebase.messaging.RemoteMessage;
import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void tappingANewsPushOpensHomeOnTheNewsTab() throws Exception {
        AppHost host = AppHost.start();
        try {
            Activity first = host.login("raj.patel@acme.example");
            // Dismisses the profile reminder shown on the first home screen.
            host.click("Remind me later");

            Notification shown = deliver("Lunch menu for next week is out", "1");
            assertEquals("Lunch menu for next week is out", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertEquals("Sollerel", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

            // Sending the content intent is what a tap on the notification does.
            shown.contentIntent.send();
            // Requiring a HomeActivity other than the first proves the tap opened a new one.
            assertTrue(host.runUntil(() -> host.activity() != first && host.activity() instanceof HomeActivity, 3000));
            // Lets the new home finish loading before its pager is read.
            host.settle(3000);
            // Type 1 lands on pager index 2.
            assertEquals(2, ((ViewPager) host.activity().findViewById(R.id.viewpager)).getCurrentItem());
        } finally {
            host.stop();
        }
    }

    @Test
    public void aNewerPushReplacesTheOlderOneAndItsTab() throws Exception {
        AppHost host = AppHost.start();
        try {
            Activity first = host.login("raj.patel@acme.example");
            host.click("Remind me later");

            Notification older = deliver("A new poll is open", "2");
            deliver("A new top speak video", "3");
            NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            // Two deliveries leave one notification, because both are posted under
            // NOTIFICATION_ID.
            assertEquals(1, shadowOf(manager).size());

            // The older notification's tap now carries the newer message's tab: top speak.
            older.contentIntent.send();
            assertTrue(host.runUntil(() -> host.activity() != first && host.activity() instanceof HomeActivity, 3000));
            host.settle(3000);
            // Index 1 is the tab type 3 opens.
            assertEquals(1, ((ViewPager) host.activity().findViewById(R.id.viewpager)).getCurrentItem());
        } finally {
            host.stop();
        }
    }

    @Test
    public void aPushWithOnlyDataIsShownAndOpensItsTab() throws Exception {
        AppHost host = AppHost.start();
        try {
            Activity first = host.login("raj.patel@acme.example");
            host.click("Remind me later");

            // With only the data type and no notification payload, the service still posts a
            // notification titled with the app's name.
            Notification shown = deliver(null, "2");
            assertEquals("Sollerel", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

            shown.contentIntent.send();
            assertTrue(host.runUntil(() -> host.activity() != first && host.activity() instanceof HomeActivity, 3000));
            host.settle(3000);
            // Type 2 opens pager index 3.
            assertEquals(3, ((ViewPager) host.activity().findViewById(R.id.viewpager)).getCurrentItem());
        } finally {
            host.stop();
        }
    }

    /** Hands a push message with its type, and a notification unless the body is null, to the app's messaging service. */
    private static Notification deliver(String body, String type) {
        // Robolectric builds and creates a new service for each delivery.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        RemoteMessage.Builder message = new RemoteMessage.Builder("device").addData("notification_type", type);
        if (body != null) {
            message.setNotification("Acme Works", body);
        }
        service.onMessageReceived(message.build());
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads back what was posted under the fixed id, which is the latest delivery.
        return shadowOf(manager).getNotification(MyFirebaseMessagingService.NOTIFICATION_ID);
    }
}
