/*
 * Robolectric tests that log a user in, open a section of a culture-book chapter through
 * openSection, and check what the section page shows and does. They cover its like, dislike, view,
 * comment and attachment counts, its HTML body, the comment and attachment panels and
 * find-in-page. They also cover voting, posting a comment, the know-more request on a paid
 * section, opening and downloading attachments, and the refusal shown once the server no longer
 * has the section. Each test stops its AppHost in a finally block, so a failing assertion still
 * shuts the host down. Two tests edit the server's tables through SectionsTest.rows before the
 * section is clicked, so the page loads the edited data.
 */
package com.sollerel.ui.fragment.culture_book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.ui.activity.CustomFullScreenVideoActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reading a section and what its page offers. */
@RunWith(RobolectricTestRunner.class)
public class SectionDetailTest {

    /** Logs in and opens a section of a chapter from the culture book tab. */
    static AppHost openSection(String email, String chapter, String section) {
        // openSection is package-private and static so other tests in the package can reuse it; it
        // starts a fresh host, logs in with the given address and clicks 'Remind me later' to get
        // past the prompt that offers it.
        AppHost host = AppHost.start();
        host.login(email);
        host.click("Remind me later");
        host.click(chapter);
        // Each click that opens a new screen is followed by settle, so the section row is looked
        // for only after the chapter's list has had time to load, and the counts are read only
        // after the section page has.
        host.settle(5000);
        host.click(section);
        host.settle(5000);
        return host;
    }

    /**
     * Casts whatever view has the id to TextView; RadioButton is a TextView subclass so the vote
     * buttons qualify, while an id of a view that is not a TextView would throw
     * ClassCastException.
     */
    private static String text(AppHost host, int id) {
        return ((TextView) host.activity().findViewById(id)).getText().toString();
    }

    @Test
    public void aSectionShowsItsCountsCommentsAttachmentsAndFindsInPage() {
        AppHost host = openSection("ann.baker@acme.example", "Who we are", "Our story");
        try {
            // The toolbar title being the section's title shows the section page, not the chapter
            // list, is the activity on top.
            assertEquals("Our story", host.toolbarTitle(host.activity()));
            // 2 likes, no dislike, 3 earlier views and this one, 2 comments, 2 attachments.
            assertEquals("2", text(host, R.id.RadioButtonLike));
            assertEquals("0", text(host, R.id.RadioButtonUnlike));
            assertEquals("4", text(host, R.id.textViewTotalViews));
            assertEquals("2", text(host, R.id.textViewTotalComment));
            assertEquals("2", text(host, R.id.txAttachmentCount));
            // The body is given to the WebView with loadDataWithBaseURL, so the shadow's last
            // loaded data is checked for the opening paragraph instead of any rendered text.
            WebView page = host.activity().findViewById(R.id.webViewDescription);
            assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<p>Acme Works started in 1998 with three people and one workbench."));

            // Tapping the comment count opens the comment list; the second tap toggles it back
            // before the attachment panel is tried.
            host.tap(R.id.textViewTotalComment);
            assertTrue(host.texts(host.activity()).contains("Great to read where we come from."));
            host.tap(R.id.textViewTotalComment);

            // btn_pull toggles the attachment list the same way; the assertion message prints
            // every visible text if either file name is missing.
            host.tap(R.id.btn_pull);
            List<String> texts = host.texts(host.activity());
            assertTrue(texts.toString(), texts.contains("our_story.pdf") && texts.contains("welcome_message.wav"));
            host.tap(R.id.btn_pull);

            // Search is a menu item; run(200) lets the click take effect before the search bar's
            // visibility is read, and the close icon must then hide it again.
            shadowOf(host.activity()).clickMenuItem(R.id.Search);
            host.run(200);
            assertTrue(host.activity().findViewById(R.id.linearLayoutSearch).isShown());
            host.tap(R.id.imageViewClose);
            assertFalse(host.activity().findViewById(R.id.linearLayoutSearch).isShown());
        } finally {
            host.stop();
        }
    }

    @Test
    public void likeAndUnlikeInTheDetailChangeTheCounts() {
        AppHost host = openSection("ann.baker@acme.example", "Who we are", "Our story");
        try {
            // Starting from 2 likes and 0 dislikes: a like gives 3, then switching to dislike
            // moves the vote, so likes fall back to 2 and dislikes rise to 1.
            host.tap(R.id.RadioButtonLike);
            assertEquals("3", text(host, R.id.RadioButtonLike));
            host.tap(R.id.RadioButtonUnlike);
            assertEquals("2", text(host, R.id.RadioButtonLike));
            assertEquals("1", text(host, R.id.RadioButtonUnlike));
            // The same vote again takes it back.
            host.tap(R.id.RadioButtonUnlike);
            assertEquals("0", text(host, R.id.RadioButtonUnlike));

            // Going back and reopening the section reloads it, so the 2 and 0 checked afterwards
            // come from the server and confirm the withdrawn vote was stored.
            host.back();
            host.settle(5000);
            host.click("Our story");
            host.settle(5000);
            assertEquals("2", text(host, R.id.RadioButtonLike));
            assertEquals("0", text(host, R.id.RadioButtonUnlike));
        } finally {
            host.stop();
        }
    }

    @Test
    public void aCommentAddedInTheSheetShows() {
        AppHost host = openSection("raj.patel@acme.example", "Who we are", "Our story");
        try {
            // The comment sheet opens as a dialog; posting with the field empty is refused with
            // the 'Please enter comment' toast.
            host.tap(R.id.buttonAddComment);
            host.click("Post");
            assertEquals("Please enter comment", host.newToast());

            // The field is looked up through the first open dialog because the sheet's views are
            // not in the activity's own view tree.
            TextView field = host.dialogs(host.activity()).get(0).findViewById(R.id.ed_comment);
            field.setText("Proud to be here.");
            host.click("Post");
            host.settle(3000);
            // With the two existing comments the count becomes 3; the new one is third in the
            // list, at position 2, so the list is scrolled there before its text is looked for.
            assertEquals("3", text(host, R.id.textViewTotalComment));
            host.tap(R.id.textViewTotalComment);
            ((RecyclerView) host.activity().findViewById(R.id.recycler_comments)).scrollToPosition(2);
            host.settle(2000);
            assertTrue(host.texts(host.activity()).contains("Proud to be here."));
        } finally {
            host.stop();
        }
    }

    @Test
    public void knowMoreOnAPaidSectionSendsTheRequestAndShowsItsDialog() {
        // This section is paid: its description WebView is not shown and the page offers the
        // know-more button instead.
        AppHost host = openSection("raj.patel@acme.example", "Working here", "Career coaching programme");
        try {
            assertFalse(host.activity().findViewById(R.id.webViewDescription).isShown());
            // The tap sends the request and a dialog confirms it; closing the dialog leaves the
            // section, so the chapter's title is back in the toolbar.
            host.tap(R.id.buttonKnowMore);
            assertTrue(host.texts(host.activity()).contains("Thank you. Your request has been submitted."));
            host.click("Close");
            host.settle(3000);
            assertEquals("Working here", host.toolbarTitle(host.activity()));
        } finally {
            host.stop();
        }
    }

    @Test
    public void attachmentsOpenRemotelyInThePlayerAndFromTheirDownloadedCopy() {
        AppHost host = openSection("ann.baker@acme.example", "Who we are", "Our story");
        try {
            host.tap(R.id.btn_pull);
            host.click("our_story.pdf");
            // The last entry of host.outside is taken as the latest outgoing intent; the PDF goes
            // through a chooser whose EXTRA_INTENT holds the ACTION_VIEW itself.
            Intent chooser = host.outside.get(host.outside.size() - 1);
            Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            // Before any download the view URI points at the server's media/attachment path for
            // the file, with whatever port the server runs on.
            assertTrue(view.getDataString(), view.getDataString().matches("https://127.0.0.1:\\d+/media/attachment/our_story.pdf"));

            // An audio attachment stays in the app, opening the full-screen player with isAudio
            // set.
            host.click("welcome_message.wav");
            host.settle(2000);
            assertTrue(host.activity() instanceof CustomFullScreenVideoActivity);
            assertTrue(host.activity().getIntent().getBooleanExtra("isAudio", false));
            host.back();
            host.settle(2000);

            // The storage permission is granted up front so the download can go ahead; row 0 of
            // the attachment list is the PDF's, which is why the PDF is clicked afterwards.
            shadowOf(host.activity().getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            RecyclerView files = host.activity().findViewById(R.id.recycler_attachments);
            files.getChildAt(0).findViewById(R.id.btn_download).performClick();
            host.settle(5000);
            host.click("our_story.pdf");
            chooser = host.outside.get(host.outside.size() - 1);
            view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("content://com.sollerel.provider", view.getDataString().substring(0, 31));
        } finally {
            host.stop();
        }
    }

    @Test
    public void aSectionGoneFromTheServerShowsItsRefusal() throws Exception {
        // The chapter is opened first, so its list still shows Leadership team; the section row
        // with id "3" is removed only after that, and opening the row then gets the server's
        // 'Section not found.' answer.
        AppHost host = SectionsTest.openChapter("Who we are");
        try {
            SectionsTest.rows("sections").removeIf(section -> section.get("id").getAsString().equals("3"));
            host.click("Leadership team");
            host.settle(3000);
            assertTrue(host.texts(host.activity()).toString(), host.texts(host.activity()).contains("Section not found."));
        } finally {
            host.stop();
        }
    }

    @Test
    public void aDownloadThatFailsSaysSoAndLeavesTheFileRemote() throws Exception {
        // The host is started before the tables are edited; a document attachment with id 50,
        // pointing at a file the server cannot supply, is added and linked to the third section
        // row, the one opened below.
        AppHost.start();
        SectionsTest.rows("attachments").add(new Gson().fromJson("{\"id\":\"50\",\"file\":\"attachment/missing.pdf\",\"media_type\":\"document\",\"user_id\":\"1\",\"created_on\":\"2024-05-01 09:00:00\"}", JsonObject.class));
        SectionsTest.rows("sections").get(2).getAsJsonArray("attachments").add("50");
        AppHost host = openSection("ann.baker@acme.example", "Who we are", "Leadership team");
        try {
            host.tap(R.id.btn_pull);
            shadowOf(host.activity().getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            RecyclerView files = host.activity().findViewById(R.id.recycler_attachments);
            files.getChildAt(0).findViewById(R.id.btn_download).performClick();
            // runUntil polls for up to 5000 with the toast as its condition, since the failure is
            // reported only after the download is tried; afterwards the file still opens from its
            // remote https URI, not a content URI.
            assertTrue(host.runUntil(() -> "Download failed".equals(host.newToast()), 5000));
            host.click("missing.pdf");
            Intent view = host.outside.get(host.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(view.getDataString(), view.getDataString().startsWith("https://127.0.0.1:"));
        } finally {
            host.stop();
        }
    }
}
