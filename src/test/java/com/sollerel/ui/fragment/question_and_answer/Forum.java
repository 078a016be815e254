package com.sollerel.ui.fragment.question_and_answer;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sollerel.AppHost;
import com.sollerel.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's steps in the Q&A forum and the bookmarks that AppHost has no words for: a tab of a
 * pager, the pull of a list, the sort menu, the drawer, and views found by id in a row or a
 * dialog. Shared by the forum and bookmark tests.
 */
public final class Forum {

    private Forum() {
    }

    /** Logs in, puts the profile reminder off and opens the Q&A tab. */
    public static void openQuestions(AppHost host, String email) {
        host.login(email);
        host.click("Remind me later");
        tab(host, 4);
    }

    /** Taps a tab of the pager on screen (the tab strip scrolled to it) and lets its page slide in, as the screen draws it. */
    public static void tab(AppHost host, int position) {
        TabLayout tabs = shown(host.activity().getWindow().getDecorView(), R.id.tablayout);
        tabs.getTabAt(position).select();
        host.run(1000);
        host.settle(5000);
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

    /** Opens the side drawer and taps an entry. */
    public static void drawer(AppHost host, String entry) {
        ((DrawerLayout) host.activity().findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        host.run(200);
        host.click(entry);
        host.settle(5000);
    }

    /** The question titles of the list on screen, in order. */
    public static List<String> titles(AppHost host) {
        RecyclerView list = shown(host.activity().getWindow().getDecorView(), R.id.recycleView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.textViewTitle)).getText().toString());
        }
        return titles;
    }

    /** Taps the view of this id in the row (of a list) that shows the text. */
    public static void tapInRow(AppHost host, String text, int id) {
        View row = rowOf(find(host, text));
        row.findViewById(id).performClick();
        host.settle(3000);
    }

    /** The view of this id in the row (of a list) that shows the text. */
    public static <T extends View> T inRow(AppHost host, String text, int id) {
        return rowOf(find(host, text)).findViewById(id);
    }


    /** Taps the first shown view of this id, on the screen on top or a dialog over it. */
    public static void tap(AppHost host, int id) {
        View view = null;
        for (View window : host.dialogs(host.activity())) {
            view = view != null ? view : shown(window, id);
        }
        view = view != null ? view : shown(host.activity().getWindow().getDecorView(), id);
        view.performClick();
        host.settle(3000);
    }

    /** The first shown view of this id, on the screen on top. */
    public static <T extends View> T inView(AppHost host, int id) {
        return shown(host.activity().getWindow().getDecorView(), id);
    }

    /** Types into the shown field of this id, on the screen on top or a dialog over it. */
    public static void fill(AppHost host, int id, String text) {
        TextView field = null;
        for (View window : host.dialogs(host.activity())) {
            field = field != null ? field : shown(window, id);
        }
        field = field != null ? field : shown(host.activity().getWindow().getDecorView(), id);
        field.setText(text);
        host.run(100);
    }

    private static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(AppHost host, String text) {
        List<View> windows = new ArrayList<>(host.dialogs(host.activity()));
        windows.add(host.activity().getWindow().getDecorView());
        for (View window : windows) {
            View found = withText(window, text);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no \"" + text + "\" among " + host.texts(host.activity()));
    }

    private static View withText(View view, String text) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T shown(View view, int id) {
        if (view.getId() == id && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
