/*
 * Asks questions through the new-question form and checks the refusals of a blank title, question
 * or tag. Each test starts its own AppHost and stops it in try/finally, opens Q&A through
 * Forum.openQuestions, and after Submit returns home reads the list's order through Forum.titles.
 * The Config qualifier sets a 360 by 1600 dp screen for every test.
 */
package com.sollerel.ui.fragment.question_and_answer;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.ui.activity.HomeActivity;
import com.sollerel.ui.activity.IsolatedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Asking a question from the Q&A tab, and what the form refuses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AskQuestionTest {

    @Test
    public void anEmployeeAsksAQuestionWithTagsAndItLeadsTheList() {
        AppHost host = AppHost.start();
        try {
            Forum.openQuestions(host, "raj.patel@acme.example");
            host.click("Ask a new question");
            // The toolbar title shows the new-question form opened in place of the Q&A list.
            assertEquals("Add New Question", host.toolbarTitle(host.activity()));

            host.fill(R.id.editTextEnterTitle, "Is there parking for visitors?");
            host.fill(R.id.editTextEnterQuestion, "A client comes on Friday.");
            host.fill(R.id.editTextEnterTag, "parking");
            // Each tag is typed into the tag field, then added with the add icon, which shows it
            // with a leading #.
            host.tap(R.id.imageviewAddTag);
            host.fill(R.id.editTextEnterTag, "visitors");
            host.tap(R.id.imageviewAddTag);
            assertTrue(host.texts(host.activity()).containsAll(asList("#parking", "#visitors")));
            host.click("Submit");
            host.settle(3000);

            // Back home, the tab loads the list again from the server.
            assertTrue(host.activity() instanceof HomeActivity);
            // The asked question is the first title of the rows on screen.
            assertEquals("Is there parking for visitors?", Forum.titles(host).get(0));
            // The list row shows the tags joined as one text and the asker on a By line.
            assertTrue(host.texts(host.activity()).containsAll(asList("A client comes on Friday.", "#parking #visitors", "By Raj Patel")));
        } finally {
            host.stop();
        }
    }

    @Test
    public void anEmptyTitleOrQuestionOrTagIsRefusedWithItsMessage() {
        AppHost host = AppHost.start();
        try {
            Forum.openQuestions(host, "raj.patel@acme.example");
            host.click("Ask a new question");

            // Only the question is filled, so Submit reports the missing title, in a dialog closed
            // with OK.
            host.fill(R.id.editTextEnterQuestion, "A client comes on Friday.");
            host.click("Submit");
            assertTrue(host.texts(host.activity()).contains("Please enter title"));
            host.click("OK");

            host.fill(R.id.editTextEnterTitle, "Is there parking for visitors?");
            // With the title present, a question of two spaces is refused like an empty one.
            host.fill(R.id.editTextEnterQuestion, "  ");
            host.click("Submit");
            assertTrue(host.texts(host.activity()).contains("Please enter your question"));
            host.click("OK");

            // Adding a tag with nothing typed gives a toast, and the form stays open in
            // IsolatedActivity.
            host.tap(R.id.imageviewAddTag);
            assertEquals("Please enter tag", host.newToast());
            assertTrue(host.activity() instanceof IsolatedActivity);
        } finally {
            host.stop();
        }
    }

    @Test
    public void theNameSwitchHidesTheAsker() {
        AppHost host = AppHost.start();
        try {
            Forum.openQuestions(host, "raj.patel@acme.example");
            host.click("Ask a new question");
            host.fill(R.id.editTextEnterTitle, "Who runs the canteen?");
            host.fill(R.id.editTextEnterQuestion, "The menu changed.");
            // The name switch is clicked by its label before Submit.
            host.click("Hide my name");
            host.click("Submit");
            host.settle(3000);

            assertEquals("Who runs the canteen?", Forum.titles(host).get(0));
            // The question still leads the list, but its row has no By line for the asker.
            assertFalse(host.texts(host.activity()).contains("By Raj Patel"));
        } finally {
            host.stop();
        }
    }
}
