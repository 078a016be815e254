package com.sollerel.ui.fragment.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ScrollView;

import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.ui.activity.HomeActivity;
import com.sollerel.ui.activity.IsolatedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsAndEulaTest {

    @Test
    public void theDrawerShowsTheCompanysAboutTextAndEula() {
        AppHost host = AppHost.start();
        try {
            host.login("raj.patel@acme.example");
            host.click("Remind me later");

            drawer(host, R.id.textViewAboutSollerel);
            host.click("About Sollerel");
            assertTrue(host.runUntil(() -> host.activity() instanceof IsolatedActivity, 3000));
            host.settle(3000);
            assertEquals("About Sollerel", host.toolbarTitle(host.activity()));
            WebView page = host.activity().findViewById(R.id.webViewDescription);
            assertTrue(shadowOf(page).getLastLoadData().data.contains("Acme Works shares its culture book, news, polls and forum with every employee through this app."));

            host.back();
            assertTrue(host.runUntil(() -> host.activity() instanceof HomeActivity, 3000));
            drawer(host, R.id.textViewEULA);
            host.click("EULA");
            assertTrue(host.runUntil(() -> host.activity() instanceof IsolatedActivity, 3000));
            host.settle(3000);
            assertEquals("EULA", host.toolbarTitle(host.activity()));
            // The markup is shown as styled text, without its tags.
            assertTrue(host.texts(host.activity()).toString(), host.texts(host.activity()).contains(
                    "End user licence agreement\n\nThis app is for employees of Acme Works. Keep what you read here inside the company."));
        } finally {
            host.stop();
        }
    }

    /**
     * Taps the toolbar's menu icon and scrolls the drawer's list to the given entry. The drawer
     * slides as the screen is drawn, so frames are drawn before (to end a slide still going on)
     * and after the tap.
     */
    private static void drawer(AppHost host, int entry) {
        frames(host);
        Toolbar toolbar = host.activity().findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        frames(host);
        View item = host.activity().findViewById(entry);
        ((ScrollView) item.getParent().getParent()).scrollTo(0, item.getTop());
        host.run(100);
    }

    private static void frames(AppHost host) {
        View decor = host.activity().getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 30; frame++) {
            decor.draw(canvas);
            host.run(50);
        }
    }
}
