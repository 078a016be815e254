/*
 * Checks a question's page: its content and answers, one answer opened alone, once-only votes on a
 * question and on an answer, and bookmarking a closed question. Each test starts and stops its own
 * AppHost in try/finally and opens Q&A through Forum.openQuestions as the account it needs.
 * Question votes use the page's own up-vote view, while answer votes go through Forum.tapInRow so
 * that the view inside the answer's row is hit.
 */
package com.sollerel.ui.fragment.question_and_answer;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.AppCompatCheckBox;
import android.widget.TextView;

import com.sollerel.AppHost;
import com.sollerel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A question's page: its answers, a single answer, votes and the bookmark. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class QuestionDetailTest {

    /**
     * The seeded question and its answer, located on screen by these exact texts.
     */
    private static final String ROOMS = "How do I book a meeting room?";
    private static final String ANSWER = "Use the calendar of the room; the front desk can add you.";

    @Test
    public void anEmployeeReadsAQuestionWithItsAnswersAndOpensOneAnswer() {
        AppHost host = AppHost.start();
        try {
            Forum.openQuestions(host, "raj.patel@acme.example");
            host.click(ROOMS);
            host.settle(3000);

            assertEquals(ROOMS, host.toolbarTitle(host.activity()));
            // The page shows description, tags, asker and job title, an answer with a comment on
            // it, and the Answer button.
            assertTrue(host.texts(host.activity()).containsAll(asList("Is there a tool for booking the rooms on the second floor?",
                    "#office #rooms", "Ann Baker", "HR Manager", ANSWER, "Thanks, that worked.", "Answer")));

            host.click(ANSWER);
            host.settle(3000);
            // The answer alone, with its comments and no way to answer from here.
            assertEquals(ROOMS, host.toolbarTitle(host.activity()));
            assertTrue(host.texts(host.activity()).containsAll(asList(ANSWER, "Raj Patel", "Thanks, that worked.")));
            // Answer is offered on the question's page but not when one answer is open alone.
            assertFalse(host.texts(host.activity()).contains("Answer"));
        } finally {
            host.stop();
        }
    }

    @Test
    public void anEmployeeVotesOnceOnAQuestionAndOnAnAnswer() {
        AppHost host = AppHost.start();
        try {
            Forum.openQuestions(host, "ann.baker@acme.example");
            host.click(ROOMS);
            host.settle(3000);

            // The question's count reads 2 after one tap; a second tap brings a refusal dialog,
            // closed with OK before the answer is voted on.
            host.tap(R.id.imageviewUpVote);
            assertEquals("2", ((TextView) host.activity().findViewById(R.id.textViewTotalUpVote)).getText().toString());
            host.tap(R.id.imageviewUpVote);
            assertTrue(host.texts(host.activity()).contains("You have already voted for this question."));
            host.click("OK");

            // Answer votes are limited the same way but refused with their own message.
            Forum.tapInRow(host, ANSWER, R.id.imageviewUpVote);
            assertEquals("2", host.row(ANSWER).<TextView>findViewById(R.id.textViewTotalUpVote).getText().toString());
            Forum.tapInRow(host, ANSWER, R.id.imageviewUpVote);
            assertTrue(host.texts(host.activity()).contains("You have already voted for this answer."));
        } finally {
            host.stop();
        }
    }

    @Test
    public void anEmployeeBookmarksAClosedQuestionFromItsPage() {
        AppHost host = AppHost.start();
        try {
            // This account opens a question whose thread is closed.
            Forum.openQuestions(host, "lena.ortiz@acme.example");
            host.click("Can I carry over holidays?");
            host.settle(3000);
            // The thread is closed: no answering.
            assertFalse(host.texts(host.activity()).contains("Answer"));

            // The checkBox view is the bookmark; it is ticked on the page before back leads home.
            host.tap(R.id.checkBox);
            host.back();
            host.settle(3000);

            // Back home, the tab loads the list again from the server.
            assertTrue(host.row("Can I carry over holidays?").<AppCompatCheckBox>findViewById(R.id.checkBox).isChecked());
        } finally {
            host.stop();
        }
    }
}
