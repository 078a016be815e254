/*
 * Checks the notification inbox opened from the home drawer: paging on scroll, the end of the
 * list, and deletion only after a confirming Yes. The server holds thirteen notices, sent newest
 * first and ten to a page. openInbox waits until a known notice is on screen, so each assertion
 * reads a loaded list.
 */
package com.sollerel.ui.fragment.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.ui.activity.HomeActivity;
import com.sollerel.ui.activity.IsolatedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Test
    public void theInboxPagesOnScrollAndDeletesAfterConfirming() {
        AppHost host = AppHost.start();
        try {
            host.login("raj.patel@acme.example");
            host.click("Remind me later");
            openInbox(host);
            // Newest first, ten to a page.
            assertEquals("Shift notice 11", host.texts(host.activity()).get(1));
            RecyclerView list = host.activity().findViewById(R.id.recycleView);
            assertEquals(10, list.getAdapter().getItemCount());

            // Scrolling to the end fetches the next page: the last three, oldest at the bottom.
            list.scrollBy(0, 10000);
            // Ten rows plus the last three make thirteen, and the count is polled to allow for the
            // page fetch.
            assertTrue(host.runUntil(() -> list.getAdapter().getItemCount() == 13, 5000));
            // A second scroll to the end has nothing more to fetch, which the unchanged count of
            // 13 below confirms.
            list.scrollBy(0, 10000);
            host.run(500);
            assertTrue(host.texts(host.activity()).contains("Welcome to the Acme Works app."));
            // The end of the list asks for no further rows.
            assertEquals(13, list.getAdapter().getItemCount());

            // Scrolling back to the top makes sure position 0 has a view holder before its delete
            // icon is tapped.
            list.scrollToPosition(0);
            host.run(300);
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageviewDelete).performClick();
            host.run(200);
            // Answering No keeps all thirteen rows.
            host.click("No");
            assertEquals(13, list.getAdapter().getItemCount());
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageviewDelete).performClick();
            host.run(200);
            assertTrue(host.texts(host.activity()).contains("Are you sure you want to delete ?"));
            host.click("Yes");
            // After Yes the row disappears only once the delete completes, so the count is polled.
            assertTrue(host.runUntil(() -> list.getAdapter().getItemCount() == 12, 5000));
            assertFalse(host.texts(host.activity()).contains("Shift notice 11"));

            // The server forgot it too: the inbox opened again starts with the next one.
            host.back();
            assertTrue(host.runUntil(() -> host.activity() instanceof HomeActivity, 3000));
            openInbox(host);
            // A fresh load that starts with notice 10 shows the delete reached the server, not
            // only the adapter.
            assertEquals("Shift notice 10", host.texts(host.activity()).get(1));
        } finally {
            host.stop();
        }
    }

    private static void openInbox(AppHost host) {
        host.drawer(R.id.textViewNotification);
        host.click("Notifications");
        assertTrue(host.runUntil(() -> host.activity() instanceof IsolatedActivity
                && host.texts(host.activity()).contains("Your shift plan for week 32 is ready."), 5000));
        host.run(300);
    }
}
