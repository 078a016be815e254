package com.sollerel.ui.fragment.polls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.ui.activity.GalleryActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 42: creating a poll with its choices and a picture from the company's gallery. */
@RunWith(RobolectricTestRunner.class)
public class AddPollTest {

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
        menu(R.id.AddPoll);
        assertEquals("Add poll", host.toolbarTitle(host.activity()));

        fill(R.id.ed_text_question, "Which day suits the offsite?");
        fill(R.id.ed_text_details, "Pick the day that works for you.");
        addChoice("Thursday");
        addChoice("Friday");
        tap("Add image");
        host.click("Upload from Sollerel");
        host.run(500);
        assertTrue(host.activity() instanceof GalleryActivity);
        openTab("Polls");
        shownThumb().performClick();
        host.settle(2000);
        tap("Post");
        host.settle(3000);
        assertEquals("Poll posted", host.newToast());

        openTab("Polls");
        tap("Which day suits the offsite?");
        host.settle(3000);
        assertTrue(host.texts(host.activity()).contains("Thursday"));
        assertTrue(host.texts(host.activity()).contains("Friday"));
    }

    @Test
    public void aPollWithOneChoiceIsNotSent() {
        openPolls("ann.baker@acme.example");
        menu(R.id.AddPoll);

        fill(R.id.ed_text_question, "Which day suits the offsite?");
        fill(R.id.ed_text_details, "Pick the day that works for you.");
        addChoice("Thursday");
        tap("Add image");
        host.click("Upload from Sollerel");
        host.run(500);
        openTab("Polls");
        shownThumb().performClick();
        host.settle(2000);
        tap("Post");

        assertEquals("Please provide at least two choices", host.newToast());
        assertEquals("Add poll", host.toolbarTitle(host.activity()));
    }

    private void openPolls(String email) {
        host.login(email);
        host.click("Remind me later");
        openTab("Polls");
    }

    /** Adds a choice through the form's "Add choice" dialog. */
    private void addChoice(String text) {
        tap("Add choice");
        List<View> dialogs = host.dialogs(host.activity());
        View dialog = dialogs.get(dialogs.size() - 1);
        ((EditText) dialog.findViewById(R.id.ed_choice)).setText(text);
        // Robolectric gives this plain dialog's window no minimum width, so "Add" is laid out
        // zero wide here; it is tapped by its id.
        dialog.findViewById(R.id.btn_add_choice).performClick();
        host.run(500);
    }

    /** Taps a tab and lets its page slide in, as the screen draws it. */
    private void openTab(String name) {
        host.click(name);
        host.run(1000);
        host.settle(5000);
    }

    /** Scrolls the view with this text into sight, as the user's finger does, and taps it. */
    private void tap(String text) {
        View view = find(host.activity().getWindow().getDecorView(), text);
        if (view != null) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            host.run(200);
        }
        host.click(text);
        host.run(500);
    }


    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first picture shown on the gallery's current page. */
    private View shownThumb() {
        for (View view : host.activity().getWindow().getDecorView().getTouchables()) {
            if (view.getId() == R.id.iv_thumb && view.getGlobalVisibleRect(new Rect())) {
                return view;
            }
        }
        throw new AssertionError("no picture shown");
    }

    /** Taps a toolbar item that is shown. */
    private void menu(int id) {
        Toolbar toolbar = host.activity().findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(id).isVisible());
        toolbar.getMenu().performIdentifierAction(id, 0);
        host.settle(3000);
    }

    private void fill(int id, String text) {
        ((EditText) host.activity().findViewById(id)).setText(text);
    }
}
