/*
 * Drives the app through a test host and checks what each page's Share menu item sends. After
 * login and dismissing the reminder, a test opens a page and taps Share. shared then takes the
 * plain-text SEND intent out of the last chooser the host recorded, and link takes the last line
 * of its text. open resolves that link through the package manager into a browsable VIEW intent
 * and launches whichever activity accepts it, so chapter, section, news, poll, question and
 * contact links are each shown to bring their page back. The home text and a document's address
 * are only compared as text.
 */
package com.sollerel.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;

import com.sollerel.AppHost;
import com.sollerel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each page's Share sends a text whose last line is the link that opens that page again
 * (HomeActivity parses it); the link is followed back as another app would open it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void homeSharesTheAppsStoreLink() {
        // Each test starts its own host and stops it in finally, so a failing assertion still
        // tears the host down before the next test.
        AppHost host = AppHost.start();
        try {
            host.login("raj.patel@acme.example");
            host.click("Remind me later");
            host.menu(R.id.Share);
            Intent send = shared(host);
            assertEquals("Sollerel", send.getStringExtra(Intent.EXTRA_SUBJECT));
            // The whole text is compared here, not only its last line: the app name forms the
            // first line and the store link the second.
            assertEquals("Sollerel\nhttps://play.google.com/store/apps/details?id=com.sollerel", send.getStringExtra(Intent.EXTRA_TEXT));
        } finally {
            host.stop();
        }
    }

    @Test
    public void aChapterAndASectionShareLinksThatOpenThemAgain() {
        AppHost host = AppHost.start();
        try {
            host.login("raj.patel@acme.example");
            host.click("Remind me later");
            host.click("Who we are");
            // Waits until the chapter page lists its first section, so Share acts on the chapter
            // and not on the home screen still being replaced.
            assertTrue(host.runUntil(() -> host.activity() instanceof IsolatedActivity && host.texts(host.activity()).contains("Our story"), 5000));
            host.menu(R.id.Share);
            String chapterLink = link(shared(host));
            // A chapter link carries only the chapter id; the section link below appends its
            // section id with an ampersand.
            assertEquals("http://www.deeplinks.example/chapterId=1", chapterLink);

            host.click("Our story");
            // Both the list text and the toolbar title must read the section name before sharing,
            // which tells the section page apart from the chapter list showing the same text.
            assertTrue(host.runUntil(() -> host.texts(host.activity()).contains("Our story") && host.toolbarTitle(host.activity()).equals("Our story"), 5000));
            host.menu(R.id.Share);
            String sectionLink = link(shared(host));
            assertEquals("http://www.deeplinks.example/chapterId=1&sectionId=1", sectionLink);

            // The links are opened without pressing back first; open launches the resolved
            // activity from wherever the host currently stands.
            open(host, chapterLink);
            assertEquals("Who we are", host.toolbarTitle(host.activity()));
            assertTrue(host.texts(host.activity()).containsAll(java.util.Arrays.asList("Our story", "Our values", "Leadership team")));
            // The section's link opens its chapter, which then opens the section.
            open(host, sectionLink);
            assertEquals("Our story", host.toolbarTitle(host.activity()));
            // The attachments label appears on the section page and not on the chapter list, so it
            // tells the two apart.
            assertTrue(host.texts(host.activity()).contains("Attachments:"));
        } finally {
            host.stop();
        }
    }

    @Test
    public void newsPollAndQuestionShareLinksThatOpenThemAgain() {
        AppHost host = AppHost.start();
        try {
            host.login("raj.patel@acme.example");
            host.click("Remind me later");
            // shareFromTab returns to HomeActivity after each share, so the three tabs can be
            // visited one after another.
            String news = shareFromTab(host, "News", "Summer party on 21 June");
            String poll = shareFromTab(host, "Polls", "Which workshop next quarter?");
            String question = shareFromTab(host, "Q&A", "Where are the bike racks?");
            assertEquals("http://www.deeplinks.example/newsId=2", news);
            assertEquals("http://www.deeplinks.example/pollId=2", poll);
            assertEquals("http://www.deeplinks.example/questionId=3", question);

            // Each page is recognised by a line of its body text rather than by its title.
            open(host, news);
            assertTrue(host.texts(host.activity()).contains("Food, music and a boat trip. Bring your family."));
            open(host, poll);
            assertTrue(host.texts(host.activity()).contains("We run one workshop a quarter. Which one helps you most?"));
            open(host, question);
            assertTrue(host.texts(host.activity()).contains("I start cycling to work next week."));
        } finally {
            host.stop();
        }
    }

    @Test
    public void aColleagueSharesAsAContactLinkThatOpensTheirDetails() {
        AppHost host = AppHost.start();
        try {
            host.login("raj.patel@acme.example");
            host.click("Remind me later");
            String contact = shareFromTab(host, "Contacts", "Lena Ortiz");
            assertEquals("http://www.deeplinks.example/contactId=4", contact);
            open(host, contact);
            // A contact link lands on the employee details page, with the colleague's name and
            // address shown.
            assertEquals("Employee Details", host.toolbarTitle(host.activity()));
            assertTrue(host.texts(host.activity()).containsAll(java.util.Arrays.asList("Lena Ortiz", "lena.ortiz@acme.example")));
        } finally {
            host.stop();
        }
    }

    @Test
    public void aTopSpeakDocumentSharesItsAddress() {
        AppHost host = AppHost.start();
        try {
            host.login("raj.patel@acme.example");
            host.click("Remind me later");
            host.openTab("Top Speak");
            assertTrue(host.runUntil(() -> host.texts(host.activity()).contains("Staff handbook"), 5000));
            // The text view itself may not accept long clicks, so the loop climbs through parents
            // until it reaches the row that does.
            View row = host.find("Staff handbook");
            while (!row.isLongClickable()) {
                row = (View) row.getParent();
            }
            // The long press opens the action dialog, and the short run lets it appear before its
            // choice is tapped.
            row.performLongClick();
            host.run(200);
            // The action dialog lists one choice.
            host.click("Share link");
            host.run(200);
            Intent send = shared(host);
            // The address points at the local test server, whose port varies, so only its shape is
            // matched; the message argument shows the actual text on failure.
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).matches("https://127\\.0\\.0\\.1:\\d+/media/top_speak/handbook\\.pdf"));
        } finally {
            host.stop();
        }
    }

    /** Opens the tab, taps the item, shares it from its page and goes back home; gives the link. */
    private static String shareFromTab(AppHost host, String tab, String item) {
        host.openTab(tab);
        // The failure message lists the texts on screen, so a missing item shows what the tab held
        // instead.
        assertTrue(host.texts(host.activity()).toString(), host.runUntil(() -> host.texts(host.activity()).contains(item), 5000));
        host.click(item);
        // Tapping the item opens its page in IsolatedActivity; settle then lets its content and
        // menu load before Share is pressed.
        assertTrue(host.runUntil(() -> host.activity() instanceof IsolatedActivity, 5000));
        host.settle(3000);
        host.menu(R.id.Share);
        String link = link(shared(host));
        // Going back to HomeActivity leaves the tabs reachable for the next call.
        host.back();
        assertTrue(host.runUntil(() -> host.activity() instanceof HomeActivity, 3000));
        return link;
    }

    /** The text share that went to the chooser, last. */
    private static Intent shared(AppHost host) {
        // Takes the last intent the host recorded leaving the app, so this must run straight after
        // a share; if that share sent nothing, an earlier one is returned, and an empty list
        // throws.
        Intent chooser = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real SEND intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send;
    }

    private static String link(Intent send) {
        // For a two-line text the link is the second line; a text with no newline comes back
        // whole.
        String[] lines = send.getStringExtra(Intent.EXTRA_TEXT).split("\n");
        return lines[lines.length - 1];
    }

    /** Opens the link as another app does: Android picks the activity whose filter takes it. */
    private static Activity open(AppHost host, String link) {
        // BROWSABLE and NEW_TASK make the intent look like one from another app, so only
        // activities whose filters accept browsable VIEW links can take it.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // resolveActivity with no flags gives the best match, or null, which would fail here with
        // an exception; its class is then pinned so launch targets it explicitly.
        ActivityInfo target = host.activity().getPackageManager().resolveActivity(view, 0).activityInfo;
        view.setClassName(target.packageName, target.name);
        host.launch(view);
        host.settle(5000);
        return host.activity();
    }
}
