package com.sollerel.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sollerel.R;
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
}
