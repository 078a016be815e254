/*
 * Shows which preferences outlast clearAll. The font style and the profileDialog string, written
 * through one Preferences object, are still read by a new one after the application component's
 * preferences are cleared.
 */
package com.sollerel.core;

import static org.junit.Assert.assertEquals;

import com.sollerel.di.Injector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Test
    public void textSizeAndReminderFlagSurviveALogoutsClearAll() {
        // On a fresh store the font style defaults to Medium, and an unset key reads as an empty
        // string.
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        assertEquals(FontStyle.Medium, preferences.getFontStyle());
        assertEquals("", preferences.getDataString("profileDialog"));

        preferences.setFontStyle(FontStyle.Large);
        preferences.setString("profileDialog", "aaaa");
        // clearAll is called on the graph's own preferences instance, and it leaves both keys
        // written above in place.
        Injector.INSTANCE.getApplicationComponent().appPreferences().clearAll();

        Preferences again = new Preferences(RuntimeEnvironment.getApplication());
        assertEquals(FontStyle.Large, again.getFontStyle());
        assertEquals("aaaa", again.getDataString("profileDialog"));
    }
}
