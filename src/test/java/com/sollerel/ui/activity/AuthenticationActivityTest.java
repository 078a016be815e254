package com.sollerel.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.ui.fragment.auth.LoginFragment;
import com.sollerel.ui.fragment.auth.SplashFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationActivityTest {

    @Test
    public void theLauncherOpensTheSplashScreen() {
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();

        assertTrue(activity.getCurrentFragment() instanceof SplashFragment);
        View loader = activity.getCurrentFragment().getView().findViewById(R.id.imageViewLoader);
        assertNotNull(loader);
        // The splash spins its loader while it decides where to go.
        assertNotNull(loader.getAnimation());
    }

    @Test
    public void anEmployeeLogsInFromTheLauncherAndSeesTheCompanyHome() {
        AppHost host = AppHost.start();
        try {
            host.launch();
            assertTrue(host.runUntil(() -> ((AuthenticationActivity) host.activity()).getCurrentFragment() instanceof LoginFragment, 6000));

            host.type("ann.baker@acme.example", EditorInfo.IME_ACTION_DONE);

            // The company name comes from the stand-in's settings, which the home screen loads.
            assertTrue(host.runUntil(() -> host.activity() instanceof HomeActivity && "Acme Works".equals(host.toolbarTitle(host.activity())), 10000));
        } finally {
            host.stop();
        }
    }
}
