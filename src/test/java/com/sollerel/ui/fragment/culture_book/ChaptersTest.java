/*
 * Covers the chapter grid on home: its order and sorts, how chapters cached in the local database
 * give way to the server's list, and the add-chapter tile. chapters keeps only the known chapter
 * titles from the screen texts, in screen order, and sort clicks a menu item and runs the host
 * briefly. The tile test chains openTile, an image helper from AddSectionTest and post, which
 * waits for the answer dialog and closes it. It then reads the stored rows through
 * SectionsTest.rows.
 */
package com.sollerel.ui.fragment.culture_book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.google.gson.JsonObject;
import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.apistub.ApiServer;
import com.sollerel.core.database.MyDBHandler;
import com.sollerel.ui.activity.HomeActivity;
import com.sollerel.ui.activity.IsolatedActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The culture book tab's chapter grid, its cache and sorts, its add-chapter tile. */
@RunWith(RobolectricTestRunner.class)
public class ChaptersTest {

    /**
     * Listed in the order home first shows them, which is also their order by views.
     */
    private static final List<String> CHAPTERS = Arrays.asList("Who we are", "Working here", "Safety and wellbeing");

    /** The chapter titles shown, in screen order. */
    private static List<String> chapters(AppHost host) {
        List<String> shown = new ArrayList<>(host.texts(host.activity()));
        // retainAll keeps screen order and drops every text that is not a chapter title.
        shown.retainAll(CHAPTERS);
        return shown;
    }

    private static void sort(AppHost host, int item) {
        shadowOf(host.activity()).clickMenuItem(item);
        // A short run lets the grid redraw in its new order before it is read.
        host.run(300);
    }

    @Test
    public void theCultureBookTabShowsTheChaptersAndSortsThem() {
        AppHost host = AppHost.start();
        try {
            host.login("raj.patel@acme.example");
            host.click("Remind me later");
            assertEquals(CHAPTERS, chapters(host));
            // Raj may not post: no add-chapter tile.
            assertFalse(host.texts(host.activity()).contains("Add chapter"));

            sort(host, R.id.sort_A_to_Z);
            // Who we are comes before Working here because h sorts before o.
            assertEquals(Arrays.asList("Safety and wellbeing", "Who we are", "Working here"), chapters(host));
            sort(host, R.id.sort_Z_to_A);
            assertEquals(Arrays.asList("Working here", "Who we are", "Safety and wellbeing"), chapters(host));
            // Views: Who we are 3, Working here 2, Safety and wellbeing 1.
            sort(host, R.id.MostViewedCultureBook);
            // Sorting by views brings back the first order.
            assertEquals(CHAPTERS, chapters(host));
        } finally {
            host.stop();
        }
    }

    @Test
    public void theCachedChaptersGiveWayToTheServersAndShowWhileItIsAway() {
        AppHost host = AppHost.start();
        try {
            // A cached chapter list is written before login; its Old chapter must not show once
            // the server's list has arrived.
            MyDBHandler.getInstance().addCultureBook("[{\"id\":\"9\",\"title\":\"Old chapter\",\"image\":\"http://127.0.0.1:1/media/chapter/who_we_are.png\",\"views\":\"0\"}]");
            host.login("ann.baker@acme.example");
            host.click("Remind me later");
            assertFalse(host.texts(host.activity()).contains("Old chapter"));
            assertEquals(CHAPTERS, chapters(host));

            // With the API server stopped, leaving a chapter reloads home, which must still show
            // the same chapters from what was kept.
            ApiServer.stop();
            host.click("Who we are");
            host.settle(3000);
            host.back();
            host.settle(3000);
            assertTrue(host.activity() instanceof HomeActivity);
            assertEquals(CHAPTERS, chapters(host));
        } finally {
            host.stop();
        }
    }

    /** Opens the add-chapter tile, the grid's last. */
    private static void openTile(AppHost host) {
        AddSectionTest.showLast(host);
        host.click("Add chapter");
        host.settle(3000);
        assertTrue(host.activity() instanceof IsolatedActivity);
        assertEquals("Add new chapter", host.toolbarTitle(host.activity()));
    }

    /** Posts the form, reads the server's answer and closes it. */
    private static void post(AppHost host, String answer) {
        host.tap(R.id.btn_post);
        host.settle(3000);
        // The loading dialog must be gone before the answer is read.
        assertFalse(host.texts(host.activity()).contains("Please wait…"));
        assertTrue(host.texts(host.activity()).toString(), host.texts(host.activity()).contains(answer));
        // OK closes the answer dialog, and settle gives the screen time to change after a
        // successful add.
        host.click("OK");
        host.settle(5000);
    }

    @Test
    public void theAddChapterTileAddsAChapterWithAGalleryImageOrAPhonePicture() throws Exception {
        AppHost host = AppHost.start();
        try {
            host.login("ann.baker@acme.example");
            host.click("Remind me later");
            openTile(host);
            AddSectionTest.addGalleryImage(host);
            // A gallery image without a title draws the title message, and the form stays open for
            // a second try.
            post(host, "Please enter a title.");
            assertTrue(host.activity() instanceof IsolatedActivity);

            host.fill(R.id.ed_text_title, "Our customers");
            post(host, "The chapter has been added.");
            // A successful add returns to home, where the new chapter sits near the end of the
            // grid.
            assertTrue(host.activity() instanceof HomeActivity);
            AddSectionTest.showLast(host);
            assertTrue(host.texts(host.activity()).toString(), host.texts(host.activity()).contains("Our customers"));

            openTile(host);
            host.fill(R.id.ed_text_title, "Our suppliers");
            // This time the title is filled in before the picture is chosen.
            AddSectionTest.addPhonePicture(host);
            post(host, "The chapter has been added.");
            AddSectionTest.showLast(host);
            assertTrue(host.texts(host.activity()).toString(), host.texts(host.activity()).contains("Our suppliers"));
            // Each kept its image: one from the chapter gallery, one uploaded from the phone.
            List<JsonObject> added = SectionsTest.rows("chapters").subList(3, 5);
            // The gallery image keeps its chapter path, while the phone picture was uploaded under
            // the section path.
            assertTrue(added.toString(), added.get(0).get("image").getAsString().startsWith("chapter/"));
            assertTrue(added.toString(), added.get(1).get("image").getAsString().startsWith("section/"));
        } finally {
            host.stop();
        }
    }
}
