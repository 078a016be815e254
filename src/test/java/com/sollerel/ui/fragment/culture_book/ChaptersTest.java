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

/** Jobs 18 and 30: the culture book tab's chapter grid, its cache and sorts, its add-chapter tile. */
@RunWith(RobolectricTestRunner.class)
public class ChaptersTest {

    private static final List<String> CHAPTERS = Arrays.asList("Who we are", "Working here", "Safety and wellbeing");

    /** The chapter titles shown, in screen order. */
    private static List<String> chapters(AppHost host) {
        List<String> shown = new ArrayList<>(host.texts(host.activity()));
        shown.retainAll(CHAPTERS);
        return shown;
    }

    private static void sort(AppHost host, int item) {
        shadowOf(host.activity()).clickMenuItem(item);
        host.run(300);
    }

    @Test
    public void theCultureBookTabShowsTheChaptersAndSortsThem() {
        AppHost host = AppHost.start();
        try {
            host.login("ann.baker@acme.example");
            host.click("Remind me later");
            assertEquals(CHAPTERS, chapters(host));

            sort(host, R.id.sort_A_to_Z);
            assertEquals(Arrays.asList("Safety and wellbeing", "Who we are", "Working here"), chapters(host));
            sort(host, R.id.sort_Z_to_A);
            assertEquals(Arrays.asList("Working here", "Who we are", "Safety and wellbeing"), chapters(host));
            // Views: Who we are 3, Working here 2, Safety and wellbeing 1.
            sort(host, R.id.MostViewedCultureBook);
            assertEquals(CHAPTERS, chapters(host));
        } finally {
            host.stop();
        }
    }

    @Test
    public void theCachedChaptersGiveWayToTheServersAndShowWhileItIsAway() {
        AppHost host = AppHost.start();
        try {
            MyDBHandler.getInstance().addCultureBook("[{\"id\":\"9\",\"title\":\"Old chapter\",\"image\":\"http://127.0.0.1:1/media/chapter/who_we_are.png\",\"views\":\"0\"}]");
            host.login("ann.baker@acme.example");
            host.click("Remind me later");
            assertFalse(host.texts(host.activity()).contains("Old chapter"));
            assertEquals(CHAPTERS, chapters(host));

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

    @Test
    public void theAddChapterTileOpensTheAddPage() throws Exception {
        AppHost host = AppHost.start();
        try {
            JsonObject tile = new JsonObject();
            tile.addProperty("id", "007");
            tile.addProperty("company_id", "1");
            tile.addProperty("title", "Add chapter");
            tile.addProperty("image", "chapter/who_we_are.png");
            SectionsTest.seed("chapters", tile);
            host.login("ann.baker@acme.example");
            host.click("Remind me later");
            host.click("Add chapter");
            host.settle(3000);
            assertTrue(host.activity() instanceof IsolatedActivity);
            assertEquals("Add new section", host.toolbarTitle(host.activity()));
        } finally {
            host.stop();
        }
    }
}
