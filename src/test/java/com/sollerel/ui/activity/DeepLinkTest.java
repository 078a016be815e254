package com.sollerel.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.support.v7.widget.Toolbar;

import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.ui.fragment.auth.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Contact links opened from another app. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Test
    public void theOwnContactLinkOpensTheProfileAndAfterLogoutTheLogin() {
        AppHost host = AppHost.start();
        try {
            host.login("raj.patel@acme.example");
            host.click("Remind me later");
            host.drawer(R.id.textViewProfile);
            host.click("Profile");
            assertTrue(host.runUntil(() -> host.activity() instanceof IsolatedActivity, 3000));
            host.settle(3000);
            // Fires the toolbar's Share item directly, as a tap on it does.
            host.activity().<Toolbar>findViewById(R.id.toolbar).getMenu().performIdentifierAction(R.id.Share, 0);
            host.run(200);
            // The last intent sent out of the app carries the share intent in EXTRA_INTENT, as a
            // chooser does. The share text ends with the link on its last line.
            Intent send = host.outside.get(host.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
            String[] lines = send.getStringExtra(Intent.EXTRA_TEXT).split("\n");
            String link = lines[lines.length - 1];
            // The signed-in user's own contact id is 2 here.
            assertEquals("http://www.deeplinks.example/contactId=2", link);
            host.back();
            assertTrue(host.runUntil(() -> host.activity() instanceof HomeActivity, 3000));

            open(host, link);
            assertTrue(host.activity() instanceof IsolatedActivity);
            assertEquals("Profile", host.toolbarTitle(host.activity()));
            host.back();
            assertTrue(host.runUntil(() -> host.activity() instanceof HomeActivity, 3000));

            host.drawer(R.id.textViewLogOut);
            host.click("Log Out");
            host.run(200);
            host.click("Yes");
            assertTrue(host.runUntil(() -> host.activity() instanceof AuthenticationActivity, 5000));

            // The same link, opened after logout, lands on login instead.
            open(host, link);
            assertTrue(host.activity() instanceof AuthenticationActivity);
            assertTrue(((AuthenticationActivity) host.activity()).getCurrentFragment() instanceof LoginFragment);
        } finally {
            host.stop();
        }
    }

    @Test
    public void aLinkToAColleagueWhoHasLeftSaysSomethingWentWrong() {
        AppHost host = AppHost.start();
        try {
            host.login("raj.patel@acme.example");
            host.click("Remind me later");
            // Shared while they worked here (employee 5 is no longer active).
            open(host, "http://www.deeplinks.example/contactId=5");
            // The link to employee 5 leaves home in front with the error text.
            assertTrue(host.activity() instanceof HomeActivity);
            assertTrue(host.texts(host.activity()).contains("Something went wrong"));
        } finally {
            host.stop();
        }
    }

    /** Opens the link as another app does: Android picks the activity whose filter takes it. */
    private static void open(AppHost host, String link) {
        // BROWSABLE and NEW_TASK match what a browser sends, so resolveActivity only finds an
        // activity whose intent filter accepts browsable links.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityInfo target = host.activity().getPackageManager().resolveActivity(view, 0).activityInfo;
        // Setting the class name makes the launch explicit, to the activity that was resolved.
        view.setClassName(target.packageName, target.name);
        host.launch(view);
        // Lets the opened screen load before the caller checks it.
        host.settle(5000);
    }
}
