/*
 * Checks HomeActivity after a login through AppHost. The toolbar and drawer carry the company
 * name, the user's picture and an icon on every drawer entry, and the About and EULA texts arrive
 * with the settings. The profile reminder shows on the first home and not after a later launch.
 * Logging out from the drawer asks for confirmation. On Yes, it deletes saved documents, empties
 * the database cache, clears the session user and the is_login flag, and opens login with the
 * company name still shown.
 */
package com.sollerel.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.constant.SollerelFileSystem;
import com.sollerel.core.database.MyDBHandler;
import com.sollerel.di.Injector;
import com.sollerel.ui.fragment.auth.LoginFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Every drawer row that must show a left-hand icon.
     */
    private static final int[] DRAWER_ENTRIES = {R.id.textViewProfile, R.id.textViewCultureBook, R.id.textViewNews, R.id.textViewPolls,
            R.id.textViewTopSpeak, R.id.textViewQAForum, R.id.textViewContacts, R.id.textViewAboutSollerel, R.id.textViewBookMarked,
            R.id.textViewMostViewed, R.id.textViewRecentlyViewedPage, R.id.textViewEULA, R.id.textViewNotification,
            R.id.textViewContactUs, R.id.textViewLogOut};

    @Test
    public void homeShowsTheCompanyNameLogoAndDrawerIconsFromTheSettings() {
        AppHost host = AppHost.start();
        try {
            HomeActivity home = (HomeActivity) host.login("ann.baker@acme.example");
            host.click("Remind me later");
            // Opens the drawer so that its rows are on screen before they are read.
            host.drawer(R.id.textViewLogOut);

            assertEquals("Acme Works", host.toolbarTitle(home));
            assertEquals("Acme Works", ((TextView) home.findViewById(R.id.textViewCompanyName)).getText().toString());
            assertNotNull(((ImageView) home.findViewById(R.id.imageViewUserProfile)).getDrawable());
            for (int entry : DRAWER_ENTRIES) {
                // Index 0 of getCompoundDrawables is the left drawable. The entry's resource name
                // labels the assertion if one is missing.
                assertNotNull(home.getResources().getResourceEntryName(entry), ((TextView) home.findViewById(entry)).getCompoundDrawables()[0]);
            }
            // Kept for the About and EULA pages of the drawer.
            assertTrue(home.setting.getAboutSollerel().contains("Acme Works shares its culture book"));
            assertTrue(home.setting.getEula().contains("End user licence agreement"));
        } finally {
            host.stop();
        }
    }

    @Test
    public void theProfileReminderIsShownOnceAndRemindMeLaterClosesIt() {
        AppHost host = AppHost.start();
        try {
            Activity first = host.login("ann.baker@acme.example");
            // The first home shows the user's name along with the reminder.
            assertTrue(host.texts(first).contains("Ann Baker"));

            host.click("Remind me later");
            // Remind me later removes the reminder from the same activity.
            assertFalse(host.texts(first).contains("Remind me later"));

            host.launch();
            assertTrue(host.runUntil(() -> host.activity() instanceof HomeActivity && host.activity() != first, 3000));
            host.settle(3000);
            // A second launch with the same user does not show the reminder again.
            assertFalse(host.texts(host.activity()).contains("Remind me later"));
        } finally {
            host.stop();
        }
    }

    @Test
    public void loggingOutFromTheDrawerForgetsTheSessionDataAndFilesAndShowsTheLogin() throws Exception {
        AppHost host = AppHost.start();
        try {
            HomeActivity home = (HomeActivity) host.login("ann.baker@acme.example");
            host.click("Remind me later");
            // A PDF-headed file in the documents directory and the culture book cached by the
            // login give logout something to remove.
            File saved = new File(SollerelFileSystem.Companion.getDocumentsDir(home), "handbook.pdf");
            try (FileOutputStream out = new FileOutputStream(saved)) {
                out.write("%PDF-1.4".getBytes());
            }
            assertNotNull(MyDBHandler.getInstance().getCultureBook());

            host.drawer(R.id.textViewLogOut);
            host.click("Log Out");
            assertTrue(host.texts(home).contains("Are you sure you want to log out?"));
            host.click("No");
            // No keeps the same home activity in front.
            assertTrue(host.activity() == home);

            // The drawer is still open, so Log Out can be clicked again and this time confirmed.
            host.click("Log Out");
            host.click("Yes");

            assertTrue(host.runUntil(() -> host.activity() instanceof AuthenticationActivity, 5000));
            host.settle(2000);
            AuthenticationActivity login = (AuthenticationActivity) host.activity();
            assertTrue(login.getCurrentFragment() instanceof LoginFragment);
            // The company name is still on the login screen after logout.
            assertTrue(host.texts(login).contains("Acme Works"));
            assertFalse(saved.exists());
            assertNull(MyDBHandler.getInstance().getCultureBook());
            assertNull(Injector.INSTANCE.getApplicationComponent().provideSession().getUser());
            // The is_login flag reads false once logged out.
            assertFalse(Injector.INSTANCE.getApplicationComponent().appPreferences().getBoolean("is_login"));
        } finally {
            host.stop();
        }
    }
}
