package com.sollerel.ui.fragment.culture_book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.core.database.MyDBHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 18: the culture book tab's chapter grid, its cache and its sorts. */
@RunWith(RobolectricTestRunner.class)
public class ChaptersTest {

    private static final List<String> CHAPTERS = Arrays.asList("Who we are", "Working here", "Safety and wellbeing");

    /** The chapter titles shown, in screen order. */
    private static List<String> chapters(AppHost host) {
        List<String> shown = new ArrayList<>(host.texts(host.activity()));
        shown.retainAll(CHAPTERS);
        return shown;
    }

    private static void sort(AppHost host, int item) {
        shadowOf(host.activity()).clickMenuItem(item);
        host.run(300);
    }

    @Test
    public void theCultureBookTabShowsTheChaptersAndSortsThem() {
        AppHost host = AppHost.start();
        try {
            Activity home = host.login("ann.baker@acme.example");
            host.click("Remind me later");
            assertEquals(CHAPTERS, chapters(host));

            sort(host, R.id.sort_A_to_Z);
            assertEquals(Arrays.asList("Safety and wellbeing", "Who we are", "Working here"), chapters(host));
            sort(host, R.id.sort_Z_to_A);
            assertEquals(Arrays.asList("Working here", "Who we are", "Safety and wellbeing"), chapters(host));
            // Views: Who we are 3, Working here 2, Safety and wellbeing 1.
            sort(host, R.id.MostViewedCultureBook);
            assertEquals(CHAPTERS, chapters(host));
        } finally {
            host.stop();
        }
    }
}
