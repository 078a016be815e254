/*
 * Opens the About and EULA pages from the home drawer and checks each one in its own
 * IsolatedActivity. The About text reaches a WebView, so it is read from the data the Robolectric
 * shadow recorded. The EULA is read as plain on-screen text. Between the two pages the test waits
 * for HomeActivity, so the second drawer tap lands on the home screen.
 */
package com.sollerel.ui.fragment.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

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
            // Dismisses the reminder dialog shown after login, so the later clicks reach the
            // drawer entries.
            host.click("Remind me later");

            host.drawer(R.id.textViewAboutSollerel);
            host.click("About Sollerel");
            assertTrue(host.runUntil(() -> host.activity() instanceof IsolatedActivity, 3000));
            // Settling lets the page load its content before the title and the WebView are read.
            host.settle(3000);
            assertEquals("About Sollerel", host.toolbarTitle(host.activity()));
            WebView page = host.activity().findViewById(R.id.webViewDescription);
            // Robolectric's WebView draws nothing, so the text is read through the shadow from the
            // data last passed to it.
            assertTrue(shadowOf(page).getLastLoadData().data.contains("Acme Works shares its culture book, news, polls and forum with every employee through this app."));

            host.back();
            assertTrue(host.runUntil(() -> host.activity() instanceof HomeActivity, 3000));
            host.drawer(R.id.textViewEULA);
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
}
