/*
 * Opens the drawer's Bookmarked page as different users and checks its counts, rows and tabs.
 * openBookmarks logs in, dismisses the reminder and goes in through the drawer, and count reads
 * the count view shown for the current tab. Likes and bookmark toggles go through Forum.tapInRow.
 * The tests then leave and reopen the page, or switch tabs, to see what was kept.
 */
package com.sollerel.ui.fragment.bookmarked;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.AppCompatCheckBox;
import android.widget.TextView;

import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.ui.activity.IsolatedActivity;
import com.sollerel.ui.fragment.question_and_answer.Forum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The drawer's Bookmarked page: bookmarked pages, questions and top-speak items. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BookmarksTest {

    @Test
    public void anEmployeeLikesUnbookmarksAndOpensABookmarkedPage() {
        AppHost host = AppHost.start();
        try {
            openBookmarks(host, "raj.patel@acme.example");
            assertEquals("Bookmarked", host.toolbarTitle(host.activity()));
            // This user starts with one bookmarked page.
            assertEquals("1", count(host));

            Forum.tapInRow(host, "Flexible hours", R.id.RadioButtonLike);
            assertEquals("2", host.row("Flexible hours").<TextView>findViewById(R.id.RadioButtonLike).getText().toString());
            // The checkbox tap removes the bookmark, but the row stays on screen until the page
            // loads again.
            Forum.tapInRow(host, "Flexible hours", R.id.checkBox);
            assertFalse(host.row("Flexible hours").<AppCompatCheckBox>findViewById(R.id.checkBox).isChecked());

            host.click("Flexible hours");
            host.settle(3000);
            assertTrue(host.texts(host.activity()).contains("Flexible hours"));
            // Two back presses leave the opened page and then the bookmarks page, so the drawer
            // path below loads the bookmarks fresh.
            host.back();
            host.back();
            host.settle(3000);

            // The server kept both: the page is no longer among the bookmarks.
            host.drawer(R.id.textViewBookMarked);
        host.click("Bookmarked");
        host.settle(5000);
            // The pages tab shows its empty count as two digits, 00, while the questions tab shows
            // a single 0, as the last test also checks.
            assertEquals("00", count(host));
        } finally {
            host.stop();
        }
    }

    @Test
    public void anEmployeeOpensABookmarkedQuestionAndSeesBookmarkedTopSpeak() {
        AppHost host = AppHost.start();
        try {
            openBookmarks(host, "raj.patel@acme.example");
            host.openTab("Bookmarked Questions");
            // The questions tab holds one bookmark, and opening it shows the question as the
            // toolbar title.
            assertEquals("1", count(host));
            host.click("How do I book a meeting room?");
            host.settle(3000);
            assertEquals("How do I book a meeting room?", host.toolbarTitle(host.activity()));

            host.back();
            host.settle(3000);
            host.openTab("Top Speak");
            assertTrue(host.texts(host.activity()).containsAll(asList("Bookmarked Top Speaks", "Town hall, April")));

            // The last one unbookmarked leaves the tab when it loads again.
            Forum.tapInRow(host, "Town hall, April", R.id.checkBox);
            // Switching away and back makes the Top Speak tab load its list again.
            host.openTab("Bookmarked Questions");
            host.openTab("Top Speak");
            host.settle(3000);
            assertFalse(host.texts(host.activity()).contains("Town hall, April"));
        } finally {
            host.stop();
        }
    }

    @Test
    public void withoutBookmarksTheCountsShowNone() {
        AppHost host = AppHost.start();
        try {
            openBookmarks(host, "lena.ortiz@acme.example");
            assertEquals("00", count(host));
            host.openTab("Bookmarked Questions");
            assertEquals("0", count(host));
            // A user with no bookmarks still gets the page, hosted in IsolatedActivity.
            assertTrue(host.activity() instanceof IsolatedActivity);
        } finally {
            host.stop();
        }
    }

    private static void openBookmarks(AppHost host, String email) {
        host.login(email);
        host.click("Remind me later");
        host.drawer(R.id.textViewBookMarked);
        host.click("Bookmarked");
        // settle gives the page time to load its list before any count is read.
        host.settle(5000);
    }

    /** The count of the bookmarks tab on screen. */
    private static String count(AppHost host) {
        // shown picks the count view that is on screen, since each tab may have its own.
        return host.<TextView>shown(R.id.textViewCount).getText().toString();
    }
}
