package com.sollerel.ui.activity;

import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sollerel.AppHost;
import com.sollerel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextSizeTest {

    @Test
    public void homeReopensInTheLargeSizeAndAChapterInTheSmallOne() {
        AppHost host = AppHost.start();
        try {
            host.login("raj.patel@acme.example");
            host.click("Remind me later");
            float medium = size(host, "Who we are");

            menu(host, R.id.large_text);
            float large = size(host, "Who we are");
            assertTrue(medium + " -> " + large, large > medium * 1.1f);
            assertTrue(host.activity().<Toolbar>findViewById(R.id.toolbar).getMenu().findItem(R.id.large_text).isChecked());

            host.click("Who we are");
            assertTrue(host.runUntil(() -> host.activity() instanceof IsolatedActivity && host.texts(host.activity()).contains("Our story"), 5000));
            float chapterLarge = size(host, "Our story");
            menu(host, R.id.small_text);
            float chapterSmall = size(host, "Our story");
            assertTrue(chapterLarge + " -> " + chapterSmall, chapterSmall < chapterLarge * 0.8f);

            // Home follows on return.
            host.back();
            assertTrue(host.runUntil(() -> host.activity() instanceof HomeActivity, 3000));
            float homeSmall = size(host, "Who we are");
            assertTrue(medium + " -> " + homeSmall, homeSmall < medium * 0.9f);
        } finally {
            host.stop();
        }
    }

    @Test
    public void aQuestionReopensInTheLargeSize() {
        AppHost host = AppHost.start();
        try {
            host.login("raj.patel@acme.example");
            host.click("Remind me later");
            TabLayout tabs = host.activity().findViewById(R.id.tablayout);
            tabs.getTabAt(4).select();
            // The pager slides to the tab as the screen is drawn.
            host.run(1000);
            host.settle(2000);
            host.click("Where are the bike racks?");
            assertTrue(host.runUntil(() -> host.activity() instanceof IsolatedActivity, 3000));
            float medium = size(host, "I start cycling to work next week.");

            menu(host, R.id.large_text);
            float large = size(host, "I start cycling to work next week.");
            assertTrue(medium + " -> " + large, large > medium * 1.1f);
        } finally {
            host.stop();
        }
    }

    /** Picks an item of the options menu shown in the toolbar, and lets the page reopen. */
    private static void menu(AppHost host, int item) {
        host.activity().<Toolbar>findViewById(R.id.toolbar).getMenu().performIdentifierAction(item, 0);
        host.settle(3000);
    }

    /** The text size of the view shown with this text, once it shows. */
    private static float size(AppHost host, String text) {
        assertTrue(host.runUntil(() -> host.texts(host.activity()).contains(text), 5000));
        host.settle(2000);
        return find(host.activity().getWindow().getDecorView(), text).getTextSize();
    }

    private static TextView find(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
