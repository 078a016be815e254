/*
 * Follows AuthenticationActivity from launch to home through AppHost, which runs the app against
 * the API server and drives its clock and screens. The splash spins its loader and moves on to
 * LoginFragment only after its wait has run with the activity in front. Signing in by the
 * keyboard's Done action, the Login button or Live Demo reaches HomeActivity with names from the
 * server. Empty, malformed, unknown or closed addresses keep the user on login with a message. At
 * start a stored user is signed in again, sent home with a toast when offline, and sent to login
 * when the server cannot be reached.
 */
package com.sollerel.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.apistub.ApiServer;
import com.sollerel.ui.fragment.auth.LoginFragment;
import com.sollerel.ui.fragment.auth.SplashFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationActivityTest {

    @Test
    public void theLauncherOpensTheSplashScreen() {
        // setup runs create, start and resume, so the first fragment is already attached when it
        // is read.
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();

        assertTrue(activity.getCurrentFragment() instanceof SplashFragment);
        View loader = activity.getCurrentFragment().getView().findViewById(R.id.imageViewLoader);
        assertNotNull(loader);
        // The splash spins its loader while it decides where to go.
        assertNotNull(loader.getAnimation());
    }

    @Test
    public void aSplashLeftWithinItsPauseOpensTheLoginOnlyAfterItIsBackAndHasWaited() {
        AppHost host = AppHost.start();
        try {
            ActivityController<AuthenticationActivity> splash = Robolectric.buildActivity(AuthenticationActivity.class).setup();
            // Half a second passes with the splash in front before it goes to the background.
            host.run(500);
            splash.pause().stop();

            // Its first wait would have been over now; nothing may be shown while it is away.
            host.run(4000);
            // Back in front, it is still the splash. Login follows only after a further wait, here
            // within six seconds.
            splash.restart().resume();
            assertTrue(splash.get().getCurrentFragment() instanceof SplashFragment);
            assertTrue(host.runUntil(() -> splash.get().getCurrentFragment() instanceof LoginFragment, 6000));
        } finally {
            host.stop();
        }
    }

    @Test
    public void anEmployeeLogsInFromTheLauncherAndSeesTheCompanyHome() {
        AppHost host = AppHost.start();
        try {
            host.launch();
            assertTrue(host.runUntil(() -> ((AuthenticationActivity) host.activity()).getCurrentFragment() instanceof LoginFragment, 6000));

            // IME_ACTION_DONE submits from the keyboard without touching the Login button.
            host.type("ann.baker@acme.example", EditorInfo.IME_ACTION_DONE);

            // The company name comes from the stand-in's settings, which the home screen loads.
            assertTrue(host.runUntil(() -> host.activity() instanceof HomeActivity && "Acme Works".equals(host.toolbarTitle(host.activity())), 10000));
        } finally {
            host.stop();
        }
    }

    @Test
    public void theLoginButtonSignsInTheTypedAddress() {
        AppHost host = AppHost.start();
        try {
            loginScreen(host);
            // IME_ACTION_NONE only types, so the button click below is what signs in.
            host.type("raj.patel@acme.example", EditorInfo.IME_ACTION_NONE);
            host.click("Login");

            assertTrue(host.runUntil(() -> host.activity() instanceof HomeActivity && host.texts(host.activity()).contains("Raj Patel"), 10000));
        } finally {
            host.stop();
        }
    }

    @Test
    public void anEmptyMalformedUnknownOrClosedAddressGetsItsMessageAndStaysOnLogin() {
        AppHost host = AppHost.start();
        try {
            loginScreen(host);
            // Read once and discarded, so each later read returns the toast raised by the step
            // before it.
            host.newToast();
            host.type("", EditorInfo.IME_ACTION_DONE);
            // An empty field and a malformed address each get their own toast.
            assertEquals("Please enter your register email address", host.newToast());
            host.type("ann.baker@", EditorInfo.IME_ACTION_DONE);
            assertEquals("Please enter valid email address", host.newToast());

            host.type("nobody@acme.example", EditorInfo.IME_ACTION_NONE);
            host.click("Login");
            // The server's message for an unknown address is shown on screen, and OK closes it.
            assertTrue(host.runUntil(() -> host.texts(host.activity()).contains("This email address is not registered with us. Please enter your registered email address."), 8000));
            host.click("OK");

            // The server closed this account: the app forgets what it held and says why.
            host.type("former.staff@acme.example", EditorInfo.IME_ACTION_DONE);
            assertTrue(host.runUntil(() -> host.texts(host.activity()).contains("Your account has been closed. The data of this app has been removed from your device."), 8000));
            // Still on the authentication screen after the closed-account message.
            assertTrue(host.activity() instanceof AuthenticationActivity);
        } finally {
            host.stop();
        }
    }

    @Test
    public void theLiveDemoSignsInAsTheGuest() {
        AppHost host = AppHost.start();
        try {
            loginScreen(host);
            host.click("Live Demo");

            // Live Demo needs no address and signs in as the server's guest user.
            assertTrue(host.runUntil(() -> host.activity() instanceof HomeActivity && host.texts(host.activity()).contains("Guest Visitor"), 10000));
        } finally {
            host.stop();
        }
    }

    @Test
    public void aSignedInUserIsSignedInAgainAtStartGoesHomeOfflineAndToLoginWhenTheServerIsAway() {
        AppHost host = AppHost.start();
        try {
            // host.login leaves a signed-in user stored for the three launches below.
            Activity first = host.login("ann.baker@acme.example");

            // Online, the stored user is signed in again at once, without the login screen.
            host.launch();
            assertTrue(host.runUntil(() -> host.activity() instanceof HomeActivity && host.activity() != first, 2500));
            // Its first requests are answered before it is replaced.
            host.settle(5000);

            ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            // With no active network, the app sees itself as offline.
            shadowOf(connectivity).setActiveNetworkInfo(null);
            Activity online = host.activity();
            host.newToast();
            host.launch();
            // Offline, home opens within a second with a toast instead of a sign-in.
            assertTrue(host.runUntil(() -> host.activity() instanceof HomeActivity && host.activity() != online, 1000));
            assertEquals("Network not available", host.newToast());

            // Online, but the sign-in again fails: the login screen opens.
            host.settle(3000);
            // The network comes back, but the server is gone, so signing in again fails.
            shadowOf(connectivity).setActiveNetworkInfo(network);
            ApiServer.stop();
            host.launch();
            assertTrue(host.runUntil(() -> host.activity() instanceof AuthenticationActivity
                    && ((AuthenticationActivity) host.activity()).getCurrentFragment() instanceof LoginFragment, 5000));
        } finally {
            host.stop();
        }
    }

    /**
     * Launches the app and waits up to six seconds for the splash to hand over to login.
     */
    private static void loginScreen(AppHost host) {
        host.launch();
        assertTrue(host.runUntil(() -> ((AuthenticationActivity) host.activity()).getCurrentFragment() instanceof LoginFragment, 6000));
    }
}
