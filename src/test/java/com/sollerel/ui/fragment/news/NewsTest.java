/*
 * Checks the news list's three sort orders, opening one item, and deleting news both by an account
 * that may post and by one that may not. Each test gets a fresh AppHost from setUp, logs in and
 * opens the News tab through openNews, then reads the current activity's texts. The three title
 * constants name the seeded items, and assertOrder checks only that consecutive titles appear in
 * the given order, so other rows may sit between them.
 */
package com.sollerel.ui.fragment.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.ui.activity.IsolatedActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The news list, its sorts, a news item, and deleting news. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * Titles of the three seeded news items; the sort steps state their expected orders with
     * these.
     */
    private static final String OFFICE = "Our new Leeds office opens";
    private static final String PARTY = "Summer party on 21 June";
    private static final String AWARD = "Acme Works wins a design award";

    private AppHost host;

    @Before
    public void setUp() {
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void theNewsListSortsByDateAndByViews() {
        openNews("raj.patel@acme.example");
        // The list opens newest first, the same order the NewestFirst item gives at the end, so
        // the last step checks the menu can return to it.
        assertOrder(AWARD, PARTY, OFFICE);
        // Rows show their descriptions as plain text.
        assertTrue(host.texts(host.activity()).contains("Food, music and a boat trip. Bring your family."));

        host.menu(R.id.Sorting, R.id.OldestFirst);
        assertOrder(OFFICE, PARTY, AWARD);

        // By views the order differs from both date orders, so a sort item that changed nothing
        // would fail here.
        host.menu(R.id.Sorting, R.id.MostViewedNewsPolls);
        assertOrder(OFFICE, AWARD, PARTY);

        host.menu(R.id.Sorting, R.id.NewestFirst);
        assertOrder(AWARD, PARTY, OFFICE);
    }

    @Test
    public void aNewsItemOpensInFull() {
        openNews("raj.patel@acme.example");

        host.click(PARTY);
        host.settle(3000);

        // The item opens in IsolatedActivity under the toolbar title News, showing its full
        // description.
        assertTrue(host.activity() instanceof IsolatedActivity);
        assertEquals("News", host.toolbarTitle(host.activity()));
        assertTrue(host.texts(host.activity()).contains("Food, music and a boat trip. Bring your family."));
    }

    @Test
    public void deletedNewsLeavesTheListForGood() {
        openNews("ann.baker@acme.example");

        // The delete icon is found inside the party item's own row, so only that item is targeted;
        // Yes confirms.
        host.row(PARTY).findViewById(R.id.imageviewDelete).performClick();
        host.run(500);
        host.click("Yes");
        host.settle(3000);
        assertFalse(host.texts(host.activity()).contains(PARTY));

        // Leaving for Polls and coming back reloads News, so the item's absence shows the deletion
        // lasted, while the office item shows the list did reload.
        host.click("Polls");
        host.openTab("News");
        assertFalse(host.texts(host.activity()).contains(PARTY));
        assertTrue(host.texts(host.activity()).contains(OFFICE));
    }

    @Test
    public void anEmployeeWhoMayNotPostIsToldWhyTheNewsStays() {
        // The same delete steps as the previous test, but this account may not post, so a refusal
        // dialog appears and the item stays after OK.
        openNews("raj.patel@acme.example");

        host.row(PARTY).findViewById(R.id.imageviewDelete).performClick();
        host.run(500);
        host.click("Yes");
        host.settle(3000);

        assertTrue(host.texts(host.activity()).contains("You are not allowed to post from the app. Please ask your administrator."));
        host.click("OK");
        assertTrue(host.texts(host.activity()).contains(PARTY));
    }

    private void openNews(String email) {
        host.login(email);
        host.click("Remind me later");
        host.openTab("News");
    }

    /**
     * For titles a, b, c it checks a before b, then b before c. A missing earlier title fails the
     * >= 0 test; a missing later title gives -1, which is below any found index, so it fails as
     * well. The message lists all texts on screen.
     */
    private void assertOrder(String... titles) {
        List<String> texts = host.texts(host.activity());
        for (int i = 1; i < titles.length; i++) {
            assertTrue(texts.toString(), texts.indexOf(titles[i - 1]) >= 0 && texts.indexOf(titles[i - 1]) < texts.indexOf(titles[i]));
        }
    }
}
