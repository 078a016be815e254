/*
 * Exercises answers on a question's page: posting one, editing and deleting one's own, commenting
 * and up-voting comments, and the refusals of empty input. Each test starts its own AppHost and
 * stops it in finally, as the class has no setUp or tearDown, and uses Forum to open the Q&A tab
 * and to tap views inside a given row. The Config qualifier sets a 360 by 1600 dp screen for every
 * test. Rows are found by the text they show, so the constants must match the seeded question and
 * answer exactly.
 */
package com.sollerel.ui.fragment.question_and_answer;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.sollerel.AppHost;
import com.sollerel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Answers on a question's page: answering, editing and deleting one's own, comments and their up-votes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AnswersTest {

    /**
     * The seeded question and one of its answers, located on screen by these exact texts.
     */
    private static final String ROOMS = "How do I book a meeting room?";
    private static final String ANSWER = "Use the calendar of the room; the front desk can add you.";

    @Test
    public void anEmployeeAnswersAQuestion() {
        AppHost host = AppHost.start();
        try {
            Forum.openQuestions(host, "raj.patel@acme.example");
            // The answer count reads 1 after this question gets one answer, so it starts with
            // none.
            host.click("Where are the bike racks?");
            host.settle(3000);

            host.click("Answer");
            // The answer is typed with the done editor action, then sent with Submit.
            host.type("Behind the north entrance.", EditorInfo.IME_ACTION_DONE);
            host.click("Submit");
            host.settle(3000);

            // The new answer shows with its author's name and job title beside it.
            assertTrue(host.texts(host.activity()).containsAll(asList("Behind the north entrance.", "Raj Patel", "Software Engineer")));
            assertEquals("1", ((TextView) host.activity().findViewById(R.id.textViewTotalAnswer)).getText().toString());
        } finally {
            host.stop();
        }
    }

    @Test
    public void anEmployeeEditsAndDeletesTheirOwnAnswer() {
        AppHost host = AppHost.start();
        try {
            Forum.openQuestions(host, "ann.baker@acme.example");
            host.click(ROOMS);
            host.settle(3000);

            // The options icon in the answer's own row opens the menu with Edit, Delete and Reply.
            Forum.tapInRow(host, ANSWER, R.id.imageviewOption);
            host.click("Edit");
            host.settle(3000);
            // The edit screen holds the answer body in the field with the id
            // editTextEnterQuestion.
            host.fill(R.id.editTextEnterQuestion, "Book it in the room's calendar.");
            host.click("Submit");
            host.settle(3000);
            assertEquals("Your answer has been updated.", host.newToast());
            assertTrue(host.texts(host.activity()).contains("Book it in the room's calendar."));
            // After the update the edited row shows its imageviewEditAns view.
            assertEquals(View.VISIBLE, host.row("Book it in the room's calendar.").findViewById(R.id.imageviewEditAns).getVisibility());

            Forum.tapInRow(host, "Book it in the room's calendar.", R.id.imageviewOption);
            host.click("Delete");
            host.settle(3000);
            host.click("Yes");
            host.settle(3000);
            assertFalse(host.texts(host.activity()).contains("Book it in the room's calendar."));
            // The edited answer was the question's only one, so deleting it brings the count to 0.
            assertEquals("0", ((TextView) host.activity().findViewById(R.id.textViewTotalAnswer)).getText().toString());
        } finally {
            host.stop();
        }
    }

    @Test
    public void anEmployeeCommentsOnAnAnswerAndUpVotesAComment() {
        AppHost host = AppHost.start();
        try {
            Forum.openQuestions(host, "raj.patel@acme.example");
            host.click(ROOMS);
            host.settle(3000);

            Forum.tapInRow(host, ANSWER, R.id.imageviewOption);
            host.click("Reply");
            host.settle(3000);
            // Reply is tapped once with an empty box to get the toast, and only then is the
            // comment typed and sent.
            host.click("Reply");
            assertEquals("Please enter a comment", host.newToast());
            host.type("Does it work for the third floor too?", EditorInfo.IME_ACTION_DONE);
            host.click("Reply");
            host.settle(3000);
            // The list shows an answer's first comment and offers the others.
            assertTrue(host.texts(host.activity()).containsAll(asList("Thanks, that worked.", "View all comments")));
            // The comment box has closed; answering is offered again.
            host.click("Answer");
            assertEquals(View.VISIBLE, host.activity().findViewById(R.id.linearLayoutSendAnswer).getVisibility());

            host.click("View all comments");
            host.settle(3000);
            assertTrue(host.texts(host.activity()).contains("Does it work for the third floor too?"));
            // The comment's count reads 2 after the first tap; a second tap is refused by toast,
            // so an account's up-vote counts once.
            Forum.tapInRow(host, "Thanks, that worked.", R.id.imageviewUpVote);
            assertEquals("2", host.row("Thanks, that worked.").<TextView>findViewById(R.id.textViewTotalUpVote).getText().toString());
            Forum.tapInRow(host, "Thanks, that worked.", R.id.imageviewUpVote);
            assertEquals("You have already upvoted this comment", host.newToast());
        } finally {
            host.stop();
        }
    }

    @Test
    public void anEmptyAnswerOrEditIsRefusedWithItsMessage() {
        AppHost host = AppHost.start();
        try {
            Forum.openQuestions(host, "ann.baker@acme.example");
            host.click(ROOMS);
            host.settle(3000);

            host.click("Answer");
            // Submit with the answer box still empty gives the toast.
            host.click("Submit");
            assertEquals("Please enter your answer", host.newToast());

            Forum.tapInRow(host, ANSWER, R.id.imageviewOption);
            host.click("Edit");
            host.settle(3000);
            // A single space is refused like an empty answer, and the screen stays on Edit answer.
            host.fill(R.id.editTextEnterQuestion, " ");
            host.click("Submit");
            assertEquals("Please enter your answer", host.newToast());
            assertTrue(host.texts(host.activity()).contains("Edit answer"));
        } finally {
            host.stop();
        }
    }
}
