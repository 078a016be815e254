package com.sollerel.ui.fragment.question_and_answer;

import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sollerel.AppHost;
import com.sollerel.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's steps in the Q&A forum and the bookmarks that AppHost has no words for: the pull of
 * a list, the sort menu and a tap in a row. Shared by the forum and bookmark tests.
 */
public final class Forum {

    private Forum() {
    }

    /** Logs in, puts the profile reminder off and opens the Q&A tab. */
    public static void openQuestions(AppHost host, String email) {
        host.login(email);
        host.click("Remind me later");
        host.openTab("Q&A");
    }

    /** Pulls the question list down: its refresh layout calls the list's refresh. */
    public static void pullQuestions(AppHost host) {
        for (Fragment home : ((FragmentActivity) host.activity()).getSupportFragmentManager().getFragments()) {
            for (Fragment page : home.getChildFragmentManager().getFragments()) {
                if (page instanceof QuestionAndAnswerFragment) {
                    ((QuestionAndAnswerFragment) page).onRefresh();
                }
            }
        }
        host.settle(5000);
    }

    /** Opens the toolbar's sort menu and picks an entry. */
    public static void sort(AppHost host, int item) {
        shadowOf(host.activity()).clickMenuItem(R.id.Sorting);
        shadowOf(host.activity()).clickMenuItem(item);
        host.settle(2000);
    }

    /** The question titles of the list on screen, in order. */
    public static List<String> titles(AppHost host) {
        RecyclerView list = host.shown(R.id.recycleView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.textViewTitle)).getText().toString());
        }
        return titles;
    }

    /** Taps the view of this id in the row (of a list) that shows the text. */
    public static void tapInRow(AppHost host, String text, int id) {
        host.row(text).findViewById(id).performClick();
        host.settle(3000);
    }
}
