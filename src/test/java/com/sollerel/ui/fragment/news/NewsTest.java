package com.sollerel.ui.fragment.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.ui.activity.IsolatedActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 36, 37 and 39: the news list, its sorts, a news item, and deleting news. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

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
        assertOrder(AWARD, PARTY, OFFICE);

        sortBy(R.id.OldestFirst);
        assertOrder(OFFICE, PARTY, AWARD);

        sortBy(R.id.MostViewedNewsPolls);
        assertOrder(OFFICE, AWARD, PARTY);

        sortBy(R.id.NewestFirst);
        assertOrder(AWARD, PARTY, OFFICE);
    }

    @Test
    public void aNewsItemOpensInFull() {
        openNews("raj.patel@acme.example");

        host.click(PARTY);
        host.settle(3000);

        assertTrue(host.activity() instanceof IsolatedActivity);
        assertEquals("News", host.toolbarTitle(host.activity()));
        assertTrue(host.texts(host.activity()).contains("Food, music and a boat trip. Bring your family."));
    }

    @Test
    public void deletedNewsLeavesTheListForGood() {
        openNews("ann.baker@acme.example");

        row(PARTY).findViewById(R.id.imageviewDelete).performClick();
        host.run(500);
        host.click("Yes");
        host.settle(3000);
        assertFalse(host.texts(host.activity()).contains(PARTY));

        host.click("Polls");
        openTab("News");
        assertFalse(host.texts(host.activity()).contains(PARTY));
        assertTrue(host.texts(host.activity()).contains(OFFICE));
    }

    @Test
    public void anEmployeeWhoMayNotPostIsToldWhyTheNewsStays() {
        openNews("raj.patel@acme.example");

        row(PARTY).findViewById(R.id.imageviewDelete).performClick();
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
        openTab("News");
    }

    /** Taps a tab and lets its page slide in, as the screen draws it. */
    private void openTab(String name) {
        host.click(name);
        host.run(1000);
        host.settle(5000);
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
