/*
 * Opens the most viewed and recently viewed lists from the drawer for one user and checks their
 * order, the row actions and the pages they open. sections keeps only known section titles from
 * the screen texts, in screen order, so a list's order can be compared. row fetches a laid-out
 * RecyclerView row by adapter position, and drawer opens the drawer on an item and clicks that
 * item's view directly.
 */
package com.sollerel.ui.fragment.bookmarked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sollerel.AppHost;
import com.sollerel.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The most viewed and recently viewed pages from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MostViewedTest {

    /**
     * Titles the lists may show; sections ignores any other text on screen.
     */
    private static final List<String> SECTIONS = Arrays.asList("Our story", "Our values", "Flexible hours", "First aid", "Fire drills");

    private static List<String> sections(AppHost host) {
        List<String> shown = new ArrayList<>(host.texts(host.activity()));
        // retainAll keeps screen order and every occurrence of these titles, so a title shown
        // twice appears twice.
        shown.retainAll(SECTIONS);
        return shown;
    }

    private static View row(AppHost host, int position) {
        RecyclerView list = host.activity().findViewById(R.id.recycleView);
        // findViewByPosition returns null for a row that is not laid out, so only rows on screen
        // can be used.
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static void drawer(AppHost host, int item) {
        host.drawer(item);
        // The item is clicked through its view rather than by its label text.
        host.activity().findViewById(item).performClick();
        host.settle(5000);
    }

    @Test
    public void mostViewedPagesListSectionsByViewsWithTheirActions() {
        AppHost host = AppHost.start();
        try {
            host.login("ann.baker@acme.example");
            host.click("Remind me later");
            drawer(host, R.id.textViewMostViewed);
            assertEquals("Most Viewed Pages", host.toolbarTitle(host.activity()));
            // Our story 3 views, Flexible hours 2, First aid 1.
            assertEquals(Arrays.asList("Our story", "Flexible hours", "First aid"), sections(host));

            // Row 1 is the second row by views, the one later opened by its title, so its unlike
            // count is checked again on its own page.
            row(host, 1).findViewById(R.id.RadioButtonUnlike).performClick();
            host.settle(3000);
            assertEquals("1", ((TextView) row(host, 1).findViewById(R.id.RadioButtonUnlike)).getText().toString());
            assertEquals("0", ((TextView) row(host, 1).findViewById(R.id.RadioButtonLike)).getText().toString());
            row(host, 1).findViewById(R.id.checkBox).performClick();
            host.settle(3000);
            assertTrue(((CheckBox) row(host, 1).findViewById(R.id.checkBox)).isChecked());
            // Saving shows a confirmation read from resources; once it is dismissed, the row hides
            // its save button.
            row(host, 1).findViewById(R.id.btn_save).performClick();
            host.settle(3000);
            assertTrue(host.texts(host.activity()).contains(RuntimeEnvironment.getApplication().getString(R.string.article_saved)));
            host.click("OK");
            assertFalse(row(host, 1).findViewById(R.id.btn_save).isShown());

            host.click("Flexible hours");
            host.settle(5000);
            assertEquals("Flexible hours", host.toolbarTitle(host.activity()));
            // The unlike made in the list also shows on the section's own page.
            assertEquals("1", ((TextView) host.activity().findViewById(R.id.RadioButtonUnlike)).getText().toString());
        } finally {
            host.stop();
        }
    }

    @Test
    public void recentlyViewedPagesPutTheLastReadSectionFirst() {
        AppHost host = AppHost.start();
        try {
            host.login("ann.baker@acme.example");
            host.click("Remind me later");
            // Reading this section now makes it the latest viewed, ahead of the two sections
            // already in the history.
            host.click("Safety and wellbeing");
            host.settle(5000);
            host.click("Fire drills");
            host.settle(5000);
            // Two back presses leave the section and its chapter for home, where the drawer is.
            host.back();
            host.back();
            host.settle(5000);
            drawer(host, R.id.textViewRecentlyViewedPage);
            assertEquals("Recently Viewed pages", host.toolbarTitle(host.activity()));
            // Ann read Our story, then Flexible hours, then Fire drills.
            assertEquals(Arrays.asList("Fire drills", "Flexible hours", "Our story"), sections(host));

            // Fire drills holds HTML: its page offers no editing.
            host.click("Fire drills");
            host.settle(5000);
            assertEquals("Fire drills", host.toolbarTitle(host.activity()));
            assertFalse(host.activity().<Toolbar>findViewById(R.id.toolbar).getMenu().findItem(R.id.EditArticle).isVisible());
        } finally {
            host.stop();
        }
    }
}
