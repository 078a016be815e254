package com.sollerel.ui.fragment.polls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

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

/** Jobs 40, 41 and 43: the polls list, its sorts, voting, and deleting a poll. */
@RunWith(RobolectricTestRunner.class)
public class PollsTest {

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
        assertOrder(WORKSHOP, LUNCH);

        sortBy(R.id.OldestFirstPolls);
        assertOrder(LUNCH, WORKSHOP);

        sortBy(R.id.NewestFirstPolls);
        assertOrder(WORKSHOP, LUNCH);
    }

    @Test
    public void aVoteForAnyOtherWithTextIsThankedAndKept() {
        openPolls("raj.patel@acme.example");

        host.click(LUNCH);
        host.settle(3000);
        assertEquals("Poll", host.toolbarTitle(host.activity()));
        scrollTo("Other");
        host.click("Other");
        EditText other = host.activity().findViewById(R.id.editTextAnyOther);
        assertEquals(View.VISIBLE, other.getVisibility());
        other.setText("The taco truck");
        host.activity().findViewById(R.id.buttonVote).performClick();
        host.run(500);
        host.click("Yes");
        host.settle(3000);

        assertTrue(host.texts(host.activity()).contains("Thank you for your vote."));
        host.click("Close");
        host.settle(3000);
        assertTrue(host.activity() instanceof HomeActivity);

        openTab("Polls");
        host.click(LUNCH);
        host.settle(3000);
        scrollTo("Other");
        assertTrue(((RadioButton) row("Other").findViewById(R.id.RadioButton)).isChecked());
        assertFalse(host.activity().findViewById(R.id.buttonVote).isShown());
    }

    @Test
    public void offlineAPollShowsTheCopyOfItsLastVisit() {
        openPolls("raj.patel@acme.example");
        host.click(WORKSHOP);
        host.settle(3000);
        host.back();
        host.settle(3000);
        // No network: the phone has none, and the server is out of reach.
        shadowOf((ConnectivityManager) host.activity().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ApiServer.stop();

        openTab("Polls");
        host.click(WORKSHOP);
        host.settle(3000);

        scrollTo("Writing clearly");
    }

    @Test
    public void aDeletedPollLeavesTheListForGood() {
        openPolls("ann.baker@acme.example");

        row(LUNCH).findViewById(R.id.imageviewDelete).performClick();
        host.run(500);
        host.click("Yes");
        host.settle(3000);
        assertFalse(host.texts(host.activity()).contains(LUNCH));

        host.click("News");
        openTab("Polls");
        assertFalse(host.texts(host.activity()).contains(LUNCH));
        assertTrue(host.texts(host.activity()).contains(WORKSHOP));
    }

    private void openPolls(String email) {
        host.login(email);
        host.click("Remind me later");
        openTab("Polls");
    }

    /** Taps a tab and lets its page slide in, as the screen draws it. */
    private void openTab(String name) {
        host.click(name);
        host.run(1000);
        host.settle(5000);
    }

    /** Scrolls the screen until the view with this text shows, as the user's finger does. */
    private void scrollTo(String text) {
        View view = find(host.activity().getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + host.texts(host.activity()));
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        host.run(200);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the toolbar's sort menu and picks the item. */
    private void sortBy(int id) {
        Toolbar toolbar = host.activity().findViewById(R.id.toolbar);
        MenuItem sorting = toolbar.getMenu().findItem(R.id.Sorting);
        assertTrue(sorting.isVisible());
        toolbar.getMenu().performIdentifierAction(R.id.Sorting, 0);
        assertTrue(sorting.getSubMenu().findItem(id).isVisible());
        sorting.getSubMenu().performIdentifierAction(id, 0);
        host.settle(2000);
    }

    private void assertOrder(String... titles) {
        List<String> texts = host.texts(host.activity());
        for (int i = 1; i < titles.length; i++) {
            assertTrue(texts.toString(), texts.indexOf(titles[i - 1]) >= 0 && texts.indexOf(titles[i - 1]) < texts.indexOf(titles[i]));
        }
    }

    /** The shown row of a list that holds this text. */
    private View row(String text) {
        View row = row(host.activity().getWindow().getDecorView(), text);
        if (row == null) {
            throw new AssertionError("no row \"" + text + "\" among " + host.texts(host.activity()));
        }
        return row;
    }

    private static View row(View view, String text) {
        if (view.getParent() instanceof RecyclerView && holds(view, text) && view.getGlobalVisibleRect(new Rect())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
