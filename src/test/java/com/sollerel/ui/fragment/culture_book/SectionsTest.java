/*
 * Robolectric tests of a chapter's section list: paging as the list reaches its end, liking,
 * disliking and bookmarking from the rows, and what the app still shows once ApiServer is stopped.
 * In that state it shows the saved first page, the bookmarked list and sections saved for offline
 * reading. seed and rows reach into the running ApiServer by reflection to read and change its
 * tables, and SectionDetailTest uses rows and openChapter as well. openChapter logs in with a
 * fixed account and opens a chapter; row and tap then act on the list's rows by adapter position.
 */
package com.sollerel.ui.fragment.culture_book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.apistub.ApiServer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A chapter's sections, their likes, bookmarks and saved copies. */
@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    /** Adds a row to one of the running stand-in's tables, as its seed would. */
    static void seed(String table, JsonObject row) throws Exception {
        // Appends without checking ids, so a duplicate id is simply added as another row.
        rows(table).add(row);
    }

    /** The rows of one of the running stand-in's tables. */
    @SuppressWarnings("unchecked")
    static List<JsonObject> rows(String table) throws Exception {
        // Reads the private store field of the instance ApiServer.start returns, then calls that
        // store's private table method; the cast is unchecked, hence the suppression, and any
        // reflection failure leaves the method as its declared Exception.
        Field field = ApiServer.class.getDeclaredField("store");
        field.setAccessible(true);
        Object store = field.get(ApiServer.start());
        Method rows = store.getClass().getDeclaredMethod("table", String.class);
        rows.setAccessible(true);
        return (List<JsonObject>) rows.invoke(store, table);
    }

    /**
     * Always logs in with the same account, so the votes and bookmarks checked in these tests are
     * that account's.
     */
    static AppHost openChapter(String chapter) {
        AppHost host = AppHost.start();
        host.login("ann.baker@acme.example");
        host.click("Remind me later");
        host.click(chapter);
        host.settle(5000);
        return host;
    }

    /**
     * findViewByPosition returns null for a position that is not laid out, so only rows on screen
     * can be used.
     */
    private static View row(AppHost host, int position) {
        RecyclerView list = host.activity().findViewById(R.id.recycleView);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * The row is looked up again after settle because the list may rebind or replace the row's
     * view once the click is handled; the returned label is the count after the click.
     */
    private static String tap(AppHost host, int position, int id) {
        row(host, position).findViewById(id).performClick();
        host.settle(3000);
        return ((TextView) row(host, position).findViewById(id)).getText().toString();
    }

    @Test
    public void aChapterOpensItsSectionsAndLoadsTheNextPageAtTheEnd() throws Exception {
        AppHost.start();
        // Twelve extra sections, ids 101 to 112, are added to chapter 3 before login; with its two
        // seeded sections that makes 14.
        for (int i = 1; i <= 12; i++) {
            JsonObject section = new JsonObject();
            section.addProperty("id", String.valueOf(100 + i));
            section.addProperty("chapter_id", "3");
            section.addProperty("title", "Drill note " + i);
            section.addProperty("image", "section/fire_drills.png");
            section.addProperty("is_paid", "no");
            section.addProperty("contains_html", false);
            section.addProperty("description", "<p>Note " + i + "</p>");
            section.addProperty("insertdate", "2024-05-01 09:00:00");
            section.addProperty("date_modified", "2024-05-01 09:00:00");
            section.add("attachments", new JsonArray());
            seed("sections", section);
        }
        AppHost host = openChapter("Safety and wellbeing");
        try {
            assertEquals("Safety and wellbeing", host.toolbarTitle(host.activity()));
            List<String> texts = host.texts(host.activity());
            assertTrue(texts.toString(), texts.contains("First aid") && texts.contains("Fire drills"));
            RecyclerView list = host.activity().findViewById(R.id.recycleView);
            // The first page holds 10 of the 14 sections.
            assertEquals(10, list.getAdapter().getItemCount());

            // Scrolling far past the end loads the next page, which brings in the remaining 4: 10
            // + 4 = 14.
            list.scrollBy(0, 100000);
            host.settle(3000);
            assertEquals(14, list.getAdapter().getItemCount());

            // Offline, the chapter shows its saved first page.
            host.back();
            host.settle(3000);
            // The server is stopped before reopening, so the 10 rows and the two original titles
            // come from what the app kept of the first page.
            ApiServer.stop();
            host.click("Safety and wellbeing");
            host.settle(3000);
            list = host.activity().findViewById(R.id.recycleView);
            assertEquals(10, list.getAdapter().getItemCount());
            texts = host.texts(host.activity());
            assertTrue(texts.toString(), texts.contains("First aid") && texts.contains("Fire drills"));
        } finally {
            host.stop();
        }
    }

    @Test
    public void likeUnlikeAndBookmarkASectionInTheList() {
        AppHost host = openChapter("Who we are");
        try {
            // Our story: 2 likes, no dislike, not bookmarked.
            assertEquals("3", tap(host, 0, R.id.RadioButtonLike));
            assertEquals("1", tap(host, 0, R.id.RadioButtonUnlike));
            // After the dislike the like count is back at 2: the vote moves from one to the other
            // rather than counting for both.
            assertEquals("2", ((TextView) row(host, 0).findViewById(R.id.RadioButtonLike)).getText().toString());
            // Unlike again takes it back.
            assertEquals("0", tap(host, 0, R.id.RadioButtonUnlike));

            // The bookmark is checked after leaving and reopening the chapter, so it is read from
            // reloaded data; the like count of 2 there also confirms the earlier votes ended as
            // withdrawn.
            tap(host, 0, R.id.checkBox);
            assertTrue(((CheckBox) row(host, 0).findViewById(R.id.checkBox)).isChecked());
            host.back();
            host.settle(3000);
            host.click("Who we are");
            host.settle(5000);
            assertTrue(((CheckBox) row(host, 0).findViewById(R.id.checkBox)).isChecked());
            assertEquals("2", ((TextView) row(host, 0).findViewById(R.id.RadioButtonLike)).getText().toString());
            // The bookmark is cleared the same way and must read unchecked after another reload.
            tap(host, 0, R.id.checkBox);
            host.back();
            host.settle(3000);
            host.click("Who we are");
            host.settle(5000);
            assertFalse(((CheckBox) row(host, 0).findViewById(R.id.checkBox)).isChecked());
        } finally {
            host.stop();
        }
    }

    @Test
    public void aBookmarkKeepsTheChaptersSavedListWhileTheServerIsAway() {
        AppHost host = openChapter("Who we are");
        try {
            // Bookmark, then stop the server before reopening: all 3 sections must still be listed
            // with the first still bookmarked; a null adapter counts as 0, so a missing list fails
            // the count instead of throwing.
            tap(host, 0, R.id.checkBox);
            host.back();
            host.settle(3000);
            ApiServer.stop();
            host.click("Who we are");
            host.settle(3000);
            RecyclerView list = host.activity().findViewById(R.id.recycleView);
            assertEquals(3, list.getAdapter() == null ? 0 : list.getAdapter().getItemCount());
            assertTrue(((CheckBox) row(host, 0).findViewById(R.id.checkBox)).isChecked());
        } finally {
            host.stop();
        }
    }

    @Test
    public void aSavedSectionOpensOfflineAndAnUnsavedOneDoesNot() {
        AppHost host = openChapter("Who we are");
        try {
            // Saving the first section shows the article_saved message, dismissed with OK; the
            // save button then hides for that row only, while the second row still offers it.
            row(host, 0).findViewById(R.id.btn_save).performClick();
            host.settle(3000);
            assertTrue(host.texts(host.activity()).toString(), host.texts(host.activity()).contains(RuntimeEnvironment.getApplication().getString(R.string.article_saved)));
            host.click("OK");
            assertFalse(row(host, 0).findViewById(R.id.btn_save).isShown());
            assertTrue(row(host, 1).findViewById(R.id.btn_save).isShown());

            // Both the active network and the server are removed; newToast is called once first so
            // the next call reflects the click on the unsaved section.
            ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(network).setActiveNetworkInfo(null);
            ApiServer.stop();
            host.newToast();
            host.click("Our values");
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.network_not_available), host.newToast());
            // The saved section still opens offline, showing its title and its comment count of 2.
            host.click("Our story");
            host.settle(3000);
            assertEquals("Our story", host.toolbarTitle(host.activity()));
            assertEquals("2", ((TextView) host.activity().findViewById(R.id.textViewTotalComment)).getText().toString());
        } finally {
            host.stop();
        }
    }
}
