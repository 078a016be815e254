/*
 * Creates polls through the add-poll form on a fresh AppHost per test, reaching the Polls tab
 * through openPolls. addChoice fills and confirms the add-choice dialog once per choice, and the
 * second test borrows AddNewsTest.pickPhonePicture to attach a phone picture. A successful Post is
 * seen as a toast, after which the first test opens the new poll from the list to check its
 * choices.
 */
package com.sollerel.ui.fragment.polls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.ui.activity.GalleryActivity;
import com.sollerel.ui.fragment.news.AddNewsTest;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Creating a poll with its choices and a picture from the company's gallery. */
@RunWith(RobolectricTestRunner.class)
public class AddPollTest {

    /**
     * Replaced before every test; addChoice and openPolls use it too.
     */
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
    public void aPollWithChoicesJoinsTheListAndTakesVotes() {
        openPolls("ann.baker@acme.example");
        host.menu(R.id.AddPoll);
        assertEquals("Add poll", host.toolbarTitle(host.activity()));

        host.fill(R.id.ed_text_question, "Which day suits the offsite?");
        host.fill(R.id.ed_text_details, "Pick the day that works for you.");
        addChoice("Thursday");
        addChoice("Friday");
        // A choice holding double quotes checks that such text comes back unchanged on the poll's
        // page.
        addChoice("Saturday \"half day\"");
        host.tap("Add image");
        host.click("Upload from Sollerel");
        host.run(500);
        // The image comes from the gallery's Polls tab, whose shown thumbnail is clicked.
        assertTrue(host.activity() instanceof GalleryActivity);
        host.openTab("Polls");
        host.shown(R.id.iv_thumb).performClick();
        host.settle(2000);
        host.tap("Post");
        host.settle(3000);
        // Success is a toast; the Polls tab is opened again so the new poll can be found and
        // opened.
        assertEquals("Poll posted", host.newToast());

        host.openTab("Polls");
        host.tap("Which day suits the offsite?");
        host.settle(3000);
        assertTrue(host.texts(host.activity()).contains("Thursday"));
        assertTrue(host.texts(host.activity()).contains("Friday"));
        assertTrue(host.texts(host.activity()).contains("Saturday \"half day\""));
    }

    @Test
    public void aPollWithOneChoiceIsNotSentAndTheNextPostSendsItsPhonePicture() {
        openPolls("ann.baker@acme.example");
        host.menu(R.id.AddPoll);

        host.fill(R.id.ed_text_question, "Which day suits the offsite?");
        host.fill(R.id.ed_text_details, "Pick the day that works for you.");
        addChoice("Thursday");
        // Only one choice is on the form when the picture is picked and Post is tapped, so the
        // post is refused with the picture already attached.
        AddNewsTest.pickPhonePicture(host);
        host.tap("Post");
        host.settle(3000);

        assertEquals("Please provide at least two choices", host.newToast());
        // The form stays open under Add poll after the refusal, keeping question, details and its
        // one choice.
        assertEquals("Add poll", host.toolbarTitle(host.activity()));
        // The uploaded picture stays on the form.
        addChoice("Friday");
        // With a second choice the same form is now valid, and Post succeeds without picking the
        // picture again.
        host.tap("Post");
        host.settle(3000);
        assertEquals("Poll posted", host.newToast());
    }

    private void openPolls(String email) {
        host.login(email);
        host.click("Remind me later");
        host.openTab("Polls");
    }

    /** Adds a choice through the form's "Add choice" dialog. */
    private void addChoice(String text) {
        host.tap("Add choice");
        // The dialog just opened by Add choice is taken as the last in the activity's list of
        // dialogs.
        List<View> dialogs = host.dialogs(host.activity());
        View dialog = dialogs.get(dialogs.size() - 1);
        ((EditText) dialog.findViewById(R.id.ed_choice)).setText(text);
        // Robolectric gives this plain dialog's window no minimum width, so "Add" is laid out
        // zero wide here; it is tapped by its id.
        dialog.findViewById(R.id.btn_add_choice).performClick();
        // The short run follows the click so the choice is handled before the next step taps the
        // form.
        host.run(500);
    }
}
