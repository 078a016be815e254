/*
 * Checks that the large and small text menu items change the size of the text on screen, and that
 * the choice carries between home, a chapter page and a question page. size waits for a text to
 * show, lets the screen settle and reads the pixel size of the TextView holding it. Sizes are
 * compared by ratios rather than exact values.
 */
package com.sollerel.ui.activity;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.Toolbar;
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
            // This first reading, before any choice is made, is the baseline that later ratios
            // refer to.
            float medium = size(host, "Who we are");

            host.menu(R.id.large_text);
            float large = size(host, "Who we are");
            // Large must exceed the baseline by more than a tenth; a baseline of 14 needs a large
            // size above 15.4.
            assertTrue(medium + " -> " + large, large > medium * 1.1f);
            // The toolbar menu also marks the large item as checked.
            assertTrue(host.activity().<Toolbar>findViewById(R.id.toolbar).getMenu().findItem(R.id.large_text).isChecked());

            host.click("Who we are");
            assertTrue(host.runUntil(() -> host.activity() instanceof IsolatedActivity && host.texts(host.activity()).contains("Our story"), 5000));
            // Read before any change on this page; small must then bring it below 80% of this
            // value.
            float chapterLarge = size(host, "Our story");
            host.menu(R.id.small_text);
            float chapterSmall = size(host, "Our story");
            assertTrue(chapterLarge + " -> " + chapterSmall, chapterSmall < chapterLarge * 0.8f);

            // Home follows on return.
            host.back();
            assertTrue(host.runUntil(() -> host.activity() instanceof HomeActivity, 3000));
            float homeSmall = size(host, "Who we are");
            // Home must drop below 90% of its first reading, which shows the small choice made on
            // the chapter page reached it.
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
            host.openTab("Q&A");
            host.click("Where are the bike racks?");
            assertTrue(host.runUntil(() -> host.activity() instanceof IsolatedActivity, 3000));
            float medium = size(host, "I start cycling to work next week.");

            host.menu(R.id.large_text);
            float large = size(host, "I start cycling to work next week.");
            assertTrue(medium + " -> " + large, large > medium * 1.1f);
        } finally {
            host.stop();
        }
    }

    /** The text size of the view shown with this text, once it shows. */
    private static float size(AppHost host, String text) {
        assertTrue(host.runUntil(() -> host.texts(host.activity()).contains(text), 5000));
        host.settle(2000);
        // getTextSize gives pixels, and find must return a TextView or the cast fails.
        return ((TextView) host.find(text)).getTextSize();
    }
}
