package com.sollerel.ui.fragment.question_and_answer;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.AppCompatCheckBox;

import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.apistub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Q&A tab: the list of questions, its sorts, its bookmarks and its stored copy. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class QuestionsTest {

    private static final String ROOMS = "How do I book a meeting room?";
    private static final String HOLIDAYS = "Can I carry over holidays?";
    private static final String BIKES = "Where are the bike racks?";

    @Test
    public void anEmployeeBrowsesTheQuestionsSortsThemAndBookmarksOne() {
        AppHost host = AppHost.start();
        try {
            Forum.openQuestions(host, "raj.patel@acme.example");
            // Newest first, as the server pages them; the asker shows where the question shows its author.
            assertEquals(asList(BIKES, HOLIDAYS, ROOMS), Forum.titles(host));
            assertTrue(host.texts(host.activity()).containsAll(asList("#office #bikes", "By Lena Ortiz", "Thread closed")));

            Forum.sort(host, R.id.MostUpVotes);
            assertEquals(asList(HOLIDAYS, ROOMS, BIKES), Forum.titles(host));
            Forum.sort(host, R.id.UnAnswered);
            assertEquals(asList(BIKES, HOLIDAYS, ROOMS), Forum.titles(host));
            Forum.sort(host, R.id.Active);
            assertEquals(HOLIDAYS, Forum.titles(host).get(0));
            Forum.sort(host, R.id.Recent);
            assertEquals(asList(BIKES, HOLIDAYS, ROOMS), Forum.titles(host));

            Forum.tapInRow(host, BIKES, R.id.checkBox);
            Forum.pullQuestions(host);
            // The server kept the bookmark: the list loaded again shows it.
            assertTrue(Forum.<AppCompatCheckBox>inRow(host, BIKES, R.id.checkBox).isChecked());
        } finally {
            host.stop();
        }
    }

    @Test
    public void withoutTheServerTheListShowsItsStoredCopy() {
        AppHost host = AppHost.start();
        try {
            Forum.openQuestions(host, "raj.patel@acme.example");
            ApiServer.stop();

            Forum.pullQuestions(host);

            assertEquals(asList(BIKES, HOLIDAYS, ROOMS), Forum.titles(host));
        } finally {
            host.stop();
        }
    }
}
