/*
 * Drives the Q&A tab through an AppHost session against the API server, and each test stops its
 * host in a finally block so a failed assertion still tears it down. Each test opens the question
 * list as a given employee through the Forum helpers, acts on the views, and then compares the
 * visible titles in order. The expected orders depend on the three seeded questions and their sort
 * keys. The paging test writes extra questions straight to the server over HTTP before the app
 * loads its list. The last test stops the server after the first load, so the list must come from
 * what the app kept.
 */
package com.sollerel.ui.fragment.question_and_answer;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;

import com.google.gson.JsonParser;

import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.apistub.ApiServer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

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
            // Open threads first; the holidays thread is closed.
            Forum.sort(host, R.id.Active);
            assertEquals(asList(BIKES, ROOMS, HOLIDAYS), Forum.titles(host));
            // Sorting by Recent after the other sorts checks that the list returns to the server's
            // newest-first order rather than keeping the last sort.
            Forum.sort(host, R.id.Recent);
            assertEquals(asList(BIKES, HOLIDAYS, ROOMS), Forum.titles(host));

            // The bookmark box in the bikes row is ticked and the list is then pulled again, so
            // the assertion reads the tick from a fresh load rather than from the state the row
            // already held.
            Forum.tapInRow(host, BIKES, R.id.checkBox);
            Forum.pullQuestions(host);
            // The server kept the bookmark: the list loaded again shows it.
            assertTrue(host.row(BIKES).<AppCompatCheckBox>findViewById(R.id.checkBox).isChecked());
        } finally {
            host.stop();
        }
    }

    @Test
    public void theDeleteKeyTakesBackALetterOfTheSearch() {
        AppHost host = AppHost.start();
        try {
            Forum.openQuestions(host, "raj.patel@acme.example");
            EditText search = host.shown(R.id.editTextSearch);
            // The field gets focus before it is filled, so the key events sent below reach it.
            search.requestFocus();
            host.fill(R.id.editTextSearch, "officee");
            // The cursor stands after the typed letters, as on a keyboard.
            search.setSelection(search.length());
            // The search "officee" matches no question, so the list is empty before the delete key
            // is sent.
            assertEquals(asList(), Forum.titles(host));

            // One full key press is sent as a down event followed by an up event, as a keyboard
            // would send it.
            search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            host.run(500);

            assertEquals("office", search.getText().toString());
            // With one letter removed, "office" matches the bikes and rooms questions but not
            // holidays, and the two that remain keep their newest-first order.
            assertEquals(asList(BIKES, ROOMS), Forum.titles(host));
        } finally {
            host.stop();
        }
    }

    @Test
    public void scrollingToTheEndOfALongListLoadsTheNextPage() throws IOException {
        AppHost host = AppHost.start();
        try {
            // Another employee's phone asks eight questions: eleven in all, ten to a page.
            String api = System.getProperty(ApiServer.API_URL_PROPERTY);
            // A second employee logs in through the raw API to get a token, which the JSON reply
            // carries under data.token. The body is URL-encoded, so "@" is written as %40.
            String token = new JsonParser().parse(send("PUT", api + "employee/login/", "email=lena.ortiz%40acme.example&udid=lena&device_type=A&device_id=lena", null))
                    .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
            for (int i = 1; i <= 8; i++) {
                // Each POST adds one question, with titles "Question 1" to "Question 8"
                // form-encoded using "+" for the space. With the three seeded questions this makes
                // eleven, one more than the ten that a page holds.
                send("POST", api + "que_ans/add_new_question", "company_id=1&title=Question+" + i + "&question=Why%3F&tags=misc&is_usershow=yes", token);
            }
            Forum.openQuestions(host, "raj.patel@acme.example");
            // The RecyclerView is reached through the fragment, because the Q&A tab is nested
            // inside a home fragment.
            RecyclerView list = questions(host).getView().findViewById(R.id.recycleView);
            assertEquals(10, list.getAdapter().getItemCount());

            // A single very long scroll brings the last row into view, so the list asks for page
            // two.
            list.scrollBy(0, 100000);

            // The test polls for up to 5 s for the eleventh row, because page two arrives
            // asynchronously.
            assertTrue(host.runUntil(() -> list.getAdapter().getItemCount() == 11, 5000));
        } finally {
            host.stop();
        }
    }

    /**
     * Searches two levels down: each top-level fragment of the activity, then each of its child
     * fragments. The first Q&A fragment found is returned, and finding none fails the test.
     */
    private static QuestionAndAnswerFragment questions(AppHost host) {
        for (Fragment home : ((FragmentActivity) host.activity()).getSupportFragmentManager().getFragments()) {
            for (Fragment page : home.getChildFragmentManager().getFragments()) {
                if (page instanceof QuestionAndAnswerFragment) {
                    return (QuestionAndAnswerFragment) page;
                }
            }
        }
        throw new AssertionError("no Q&A tab");
    }

    /**
     * Sends one form request with the app's API key header and, when a token is given, the session
     * token. The body is written before the reply is read, because getInputStream is what sends
     * the request. An error status makes getInputStream throw IOException, which fails the test.
     */
    private static String send(String method, String url, String form, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.setRequestProperty("API-KEY", "SOLLEREL");
        if (token != null) {
            connection.setRequestProperty("TOKEN", token);
        }
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            // The \A delimiter matches only at the start of the input, so next() returns the whole
            // reply as a single token.
            return in.useDelimiter("\\A").next();
        }
    }

    @Test
    public void withoutTheServerTheListShowsItsStoredCopy() {
        AppHost host = AppHost.start();
        try {
            Forum.openQuestions(host, "raj.patel@acme.example");
            // The server is stopped after the first load, so the pull below can only be answered
            // from what the app kept.
            ApiServer.stop();

            Forum.pullQuestions(host);

            assertEquals(asList(BIKES, HOLIDAYS, ROOMS), Forum.titles(host));
        } finally {
            host.stop();
        }
    }
}
