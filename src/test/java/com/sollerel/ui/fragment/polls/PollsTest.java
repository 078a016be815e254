/*
 * Covers the polls list's date sorts, a vote with a free-text Other answer, reading a poll
 * offline, and deleting a poll, on a fresh AppHost per test. openPolls logs in and opens the Polls
 * tab, and assertOrder checks the relative order of titles in the current texts. The offline test
 * cuts the phone's network through Robolectric's ConnectivityManager shadow and stops the API stub
 * server, so the poll it then opens can only come from its earlier visit.
 */
package com.sollerel.ui.fragment.polls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.apistub.ApiServer;
import com.sollerel.ui.activity.HomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The polls list, its sorts, voting, and deleting a poll. */
@RunWith(RobolectricTestRunner.class)
public class PollsTest {

    /**
     * Titles of the two seeded polls; the workshop poll leads when the list opens.
     */
    private static final String LUNCH = "Where should the team lunch be?";
    private static final String WORKSHOP = "Which workshop next quarter?";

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
    public void thePollsListSortsByDate() {
        openPolls("raj.patel@acme.example");
        // The list opens in the same order the NewestFirstPolls item gives at the end.
        assertOrder(WORKSHOP, LUNCH);
        // Rows show their descriptions as plain text.
        assertTrue(host.texts(host.activity()).contains("Pick one place for the team lunch next Friday."));

        // Polls use their own sort item ids, separate from those of the news list.
        host.menu(R.id.Sorting, R.id.OldestFirstPolls);
        assertOrder(LUNCH, WORKSHOP);

        host.menu(R.id.Sorting, R.id.NewestFirstPolls);
        assertOrder(WORKSHOP, LUNCH);
    }

    @Test
    public void aVoteForAnyOtherWithTextIsThankedAndKept() {
        openPolls("raj.patel@acme.example");

        host.click(LUNCH);
        host.settle(3000);
        assertEquals("Poll", host.toolbarTitle(host.activity()));
        // Choosing Other must make the free-text field visible before the answer can be typed into
        // it.
        host.tap("Other");
        EditText other = host.activity().findViewById(R.id.editTextAnyOther);
        assertEquals(View.VISIBLE, other.getVisibility());
        other.setText("The taco truck");
        // The vote is confirmed with Yes; a thank-you dialog follows, and Close returns to
        // HomeActivity.
        host.activity().findViewById(R.id.buttonVote).performClick();
        host.run(500);
        host.click("Yes");
        host.settle(3000);

        assertTrue(host.texts(host.activity()).contains("Thank you for your vote."));
        host.click("Close");
        host.settle(3000);
        assertTrue(host.activity() instanceof HomeActivity);

        // Reopening the poll shows the stored vote: the Other radio is checked and the vote button
        // is no longer shown, so no second vote is offered.
        host.openTab("Polls");
        host.click(LUNCH);
        host.settle(3000);
        // The Other row is scrolled into view before its radio button is read from the row.
        host.scrollTo("Other");
        assertTrue(((RadioButton) host.row("Other").findViewById(R.id.RadioButton)).isChecked());
        assertFalse(host.activity().findViewById(R.id.buttonVote).isShown());
    }

    @Test
    public void offlineAPollShowsTheCopyOfItsLastVisit() {
        openPolls("raj.patel@acme.example");
        // This visit while online comes before the network is cut, and it is the poll's earlier
        // visit that the offline step relies on.
        host.click(WORKSHOP);
        host.settle(3000);
        host.back();
        host.settle(3000);
        // No network: the phone has none, and the server is out of reach.
        shadowOf((ConnectivityManager) host.activity().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ApiServer.stop();

        host.openTab("Polls");
        host.click(WORKSHOP);
        host.settle(3000);

        // No assert follows; the test relies on scrollTo finding this option's text on the poll
        // opened offline.
        host.scrollTo("Writing clearly");
    }

    @Test
    public void aDeletedPollLeavesTheListForGood() {
        openPolls("ann.baker@acme.example");

        // The delete icon is found inside the lunch poll's own row; Yes confirms the deletion.
        host.row(LUNCH).findViewById(R.id.imageviewDelete).performClick();
        host.run(500);
        host.click("Yes");
        host.settle(3000);
        assertFalse(host.texts(host.activity()).contains(LUNCH));

        // Going to News and back reloads the Polls tab, so the poll's absence is checked after a
        // reload, and the workshop poll shows the list came back.
        host.click("News");
        host.openTab("Polls");
        assertFalse(host.texts(host.activity()).contains(LUNCH));
        assertTrue(host.texts(host.activity()).contains(WORKSHOP));
    }

    private void openPolls(String email) {
        host.login(email);
        host.click("Remind me later");
        host.openTab("Polls");
    }

    /**
     * With two titles only one pair is checked: WORKSHOP must be found and come before LUNCH. A
     * title not on screen has index -1, which fails either the >= 0 test or the ordering test.
     */
    private void assertOrder(String... titles) {
        List<String> texts = host.texts(host.activity());
        for (int i = 1; i < titles.length; i++) {
            assertTrue(texts.toString(), texts.indexOf(titles[i - 1]) >= 0 && texts.indexOf(titles[i - 1]) < texts.indexOf(titles[i]));
        }
    }
}
