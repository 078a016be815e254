/*
 * Runs the Search screen from three home tabs and follows what it finds. The search helper leaves
 * the Search screen open, so the later queries in a test are typed into that same field. The
 * culture book test checks the no-results dialog and then opens a section it found. The other test
 * checks that a search with no match clears earlier hits and that a news hit opens its article. It
 * also checks that a top speak hit leaves the app through a view intent.
 */
package com.sollerel.ui.fragment.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.ui.activity.HomeActivity;
import com.sollerel.ui.activity.IsolatedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void aCultureBookSearchFindsASectionThatOpens() {
        AppHost host = AppHost.start();
        try {
            host.login("raj.patel@acme.example");
            host.click("Remind me later");
            search(host, "Culture Book", "nothing like this");
            // A culture book search with no match answers with a dialog, which is closed before
            // the next query.
            assertTrue(host.runUntil(() -> host.texts(host.activity()).contains("No results found"), 5000));
            host.click("OK");

            // The second query goes into the field of the Search screen still on display.
            host.type("values", EditorInfo.IME_ACTION_SEARCH);
            assertTrue(host.runUntil(() -> host.texts(host.activity()).contains("Our values"), 5000));
            host.click("Our values");
            assertTrue(host.runUntil(() -> "Our values".equals(host.toolbarTitle(host.activity())), 5000));
            // Waiting for "Comments:" shows that the section's body has loaded, not only its
            // title.
            assertTrue(host.runUntil(() -> host.texts(host.activity()).contains("Comments:"), 5000));
        } finally {
            host.stop();
        }
    }

    @Test
    public void newsAndTopSpeakSearchesOpenWhatTheyFind() {
        AppHost host = AppHost.start();
        try {
            host.login("raj.patel@acme.example");
            host.click("Remind me later");
            search(host, "News", "party");
            assertTrue(host.runUntil(() -> host.texts(host.activity()).contains("Summer party on 21 June"), 5000));
            // A search with no match leaves no earlier hits listed.
            host.type("nothing like this", EditorInfo.IME_ACTION_SEARCH);
            assertTrue(host.runUntil(() -> !host.texts(host.activity()).contains("Summer party on 21 June"), 5000));
            host.type("party", EditorInfo.IME_ACTION_SEARCH);
            assertTrue(host.runUntil(() -> host.texts(host.activity()).contains("Summer party on 21 June"), 5000));
            host.click("Summer party on 21 June");
            assertTrue(host.runUntil(() -> host.texts(host.activity()).contains("Food, music and a boat trip. Bring your family."), 5000));
            // The first back returns from the article to the search screen, and the second returns
            // from there to home.
            host.back();
            host.back();
            assertTrue(host.runUntil(() -> host.activity() instanceof HomeActivity, 3000));

            search(host, "Top Speak", "write");
            assertTrue(host.runUntil(() -> host.texts(host.activity()).contains("Why we write things down"), 5000));
            host.click("Why we write things down");
            // The top speak hit does not open inside the app. It goes out as an ACTION_VIEW
            // intent, the newest one the host recorded.
            Intent browser = host.outside.get(host.outside.size() - 1);
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals("https://blog.acme.example/why-we-write", browser.getDataString());
            // The search screen is still in front after the intent, so a query with no match can
            // clear these hits as well.
            host.type("nothing like this", EditorInfo.IME_ACTION_SEARCH);
            assertTrue(host.runUntil(() -> !host.texts(host.activity()).contains("Why we write things down"), 5000));
        } finally {
            host.stop();
        }
    }

    /** Opens a home tab, its Search from the menu, and searches with the keyboard's search key. */
    private static void search(AppHost host, String tab, String text) {
        host.openTab(tab);
        host.menu(R.id.Search);
        assertTrue(host.runUntil(() -> host.activity() instanceof IsolatedActivity && "Search".equals(host.toolbarTitle(host.activity())), 3000));
        host.type(text, EditorInfo.IME_ACTION_SEARCH);
    }
}
