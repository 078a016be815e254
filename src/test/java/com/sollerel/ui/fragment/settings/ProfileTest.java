/*
 * Edits an employee profile on a tall screen and checks both what is shown and what the session
 * holds. The first test changes the country code through a list dialog, then the phone number,
 * then the picture. The picture comes from a gallery pick answered with an image file on disk. It
 * then saves, reopens the profile and checks the new values and a changed image URL. The second
 * test triggers three refusals in turn, each with its own message, and checks that the session
 * phone stays as it was. messageAfterDone saves, captures the alert text and dismisses the alert.
 */
package com.sollerel.ui.fragment.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.di.Injector;
import com.sollerel.ui.activity.HomeActivity;
import com.sollerel.ui.activity.IsolatedActivity;
import com.sollerel.utils.CropperActivity;

import java.io.FileInputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ProfileTest {

    @Test
    public void anEmployeeEditsCountryCodePhoneAndPictureAndSeesThemAgain() throws Exception {
        AppHost host = AppHost.start();
        try {
            host.login("ann.baker@acme.example");
            // The session's image URL is kept before editing, so the end of the test can see it
            // change.
            String oldPicture = Injector.INSTANCE.getApplicationComponent().provideSession().getUser().getProfileImage();
            host.click("Edit Profile");
            Activity profile = profileScreen(host);
            assertTrue(host.texts(profile).containsAll(List.of("Ann Baker", "AW-001", "ann.baker@acme.example", "+44", "5550101")));

            host.click("+44");
            // The country list lives inside the dialog's view tree, so listIn searches that tree
            // for the first ListView.
            ListView countries = listIn(host.dialogs(profile).get(0));
            // The shadow clicks the row by its text, so there is no need to scroll to it first.
            shadowOf(countries).clickFirstItemContainingText("+355 - Albania");
            host.run(200);
            ((EditText) profile.findViewById(R.id.editTextMobileNumber)).setText("69 123 4567");

            profile.findViewById(R.id.imageViewEdit).performClick();
            host.run(200);
            host.click("Gallery");
            // The Gallery entry sends an ACTION_PICK intent, which the host records as the newest
            // item in outside.
            Intent pick = host.outside.get(host.outside.size() - 1);
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            Uri picked = Uri.parse("content://media/external/images/media/7");
            // Registers a stream for the content URI with the shadow resolver, so the app can read
            // the picked picture as if it came from a gallery.
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new FileInputStream("stubs/server/media/profile/raj.png"));
            host.answer(pick, Activity.RESULT_OK, new Intent().setData(picked));
            assertTrue(host.runUntil(() -> host.activity() instanceof CropperActivity, 2000));
            // The cropper gets a second to load before the crop item in its menu is pressed.
            host.run(1000);
            shadowOf(host.activity()).clickMenuItem(R.id.crop_image_menu_crop);
            // The test waits for this same profile activity instance to come back, not a new one.
            assertTrue(host.runUntil(() -> host.activity() == profile, 2000));

            profile.findViewById(R.id.imageButtonDone).performClick();
            // Done saves the profile, and the test polls for up to 5 s for the confirmation.
            assertTrue(host.runUntil(() -> host.texts(profile).contains("Your profile has been updated."), 5000));
            host.click("OK");
            assertTrue(host.runUntil(() -> host.activity() instanceof HomeActivity, 3000));

            host.drawer(R.id.textViewProfile);
            host.click("Profile");
            Activity again = profileScreen(host);
            // The reopened profile shows the saved code and the number exactly as typed, spaces
            // included.
            assertTrue(host.texts(again).containsAll(List.of("+355", "69 123 4567")));
            String newPicture = Injector.INSTANCE.getApplicationComponent().provideSession().getUser().getProfileImage();
            // A different image URL in the session shows that it now holds the new picture.
            assertNotEquals(oldPicture, newPicture);
            assertNotNull(((android.widget.ImageView) again.findViewById(R.id.imageviewUserImage)).getDrawable());
        } finally {
            host.stop();
        }
    }

    @Test
    public void aMissingCountryCodeAShortNumberAndANumberTheServerRefusesEachGetTheirMessage() {
        AppHost host = AppHost.start();
        try {
            host.login("raj.patel@acme.example");
            host.click("Edit Profile");
            Activity profile = profileScreen(host);
            EditText code = profile.findViewById(R.id.editTextCountryCode);
            EditText phone = profile.findViewById(R.id.editTextMobileNumber);

            // Each refusal below changes one field, presses Done and reads the alert's message
            // through messageAfterDone.
            code.setText("");
            assertEquals("Please enter the country code", messageAfterDone(host, profile));
            code.setText("+44");
            phone.setText("555 12");
            assertEquals("Please enter a valid phone number", messageAfterDone(host, profile));
            // This message ends with a period, which sets it apart from the one for the short
            // number.
            phone.setText("555 0102 ext 4");
            assertEquals("Please enter a valid phone number.", messageAfterDone(host, profile));
            // The session still holds the old number, so none of the refused saves changed it.
            assertEquals("5550102", Injector.INSTANCE.getApplicationComponent().provideSession().getUser().getPhone());
        } finally {
            host.stop();
        }
    }

    private static String messageAfterDone(AppHost host, Activity profile) {
        profile.findViewById(R.id.imageButtonDone).performClick();
        // Settles for up to 3 s, so the alert is on screen before its texts are read.
        host.settle(3000);
        List<String> texts = host.texts(profile);
        host.click("OK");
        // The alert: title, message, OK.
        return texts.get(texts.size() - 2);
    }

    private static Activity profileScreen(AppHost host) {
        // Waits for an IsolatedActivity titled Profile, then settles so its fields are filled
        // before anything reads them.
        assertTrue(host.runUntil(() -> host.activity() instanceof IsolatedActivity && "Profile".equals(host.toolbarTitle(host.activity())), 3000));
        host.settle(3000);
        return host.activity();
    }

    /**
     * Searches the view tree depth first and returns the first ListView found, or null if there is
     * none.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
