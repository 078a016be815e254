package com.sollerel.ui.fragment.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;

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
            assertTrue(host.runUntil(() -> list.getAdapter().getItemCount() == 13, 5000));
            list.scrollBy(0, 10000);
            host.run(500);
            assertTrue(host.texts(host.activity()).contains("Welcome to the Acme Works app."));
            // The end of the list asks for no further rows.
            assertEquals(13, list.getAdapter().getItemCount());

            list.scrollToPosition(0);
            host.run(300);
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageviewDelete).performClick();
            host.run(200);
            host.click("No");
            assertEquals(13, list.getAdapter().getItemCount());
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageviewDelete).performClick();
            host.run(200);
            assertTrue(host.texts(host.activity()).contains("Are you sure you want to delete ?"));
            host.click("Yes");
            assertTrue(host.runUntil(() -> list.getAdapter().getItemCount() == 12, 5000));
            assertFalse(host.texts(host.activity()).contains("Shift notice 11"));

            // The server forgot it too: the inbox opened again starts with the next one.
            host.back();
            assertTrue(host.runUntil(() -> host.activity() instanceof HomeActivity, 3000));
            openInbox(host);
            assertEquals("Shift notice 10", host.texts(host.activity()).get(1));
        } finally {
            host.stop();
        }
    }

    private static void openInbox(AppHost host) {
        drawer(host, R.id.textViewNotification);
        host.click("Notifications");
        assertTrue(host.runUntil(() -> host.activity() instanceof IsolatedActivity
                && host.texts(host.activity()).contains("Your shift plan for week 32 is ready."), 5000));
        host.run(300);
    }

    /**
     * Taps the toolbar's menu icon and scrolls the drawer's list to the given entry. The drawer
     * slides as the screen is drawn, so frames are drawn before (to end a slide still going on)
     * and after the tap.
     */
    private static void drawer(AppHost host, int entry) {
        frames(host);
        Toolbar toolbar = host.activity().findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        frames(host);
        View item = host.activity().findViewById(entry);
        ((ScrollView) item.getParent().getParent()).scrollTo(0, item.getTop());
        host.run(100);
    }

    private static void frames(AppHost host) {
        View decor = host.activity().getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 30; frame++) {
            decor.draw(canvas);
            host.run(50);
        }
    }
}
