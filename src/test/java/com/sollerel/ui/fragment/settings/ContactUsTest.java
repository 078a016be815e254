/*
 * Exercises the Contact Us form reached from the home drawer, where a message needs both text and
 * an attached picture. attachPicture answers the gallery intent that the host recorded with a
 * small PNG written to the cache folder. It then waits for the cropper to show the picture and
 * crops back to the form. The first test sends a complete message. The second test checks each
 * missing part in turn, including a picture that was added and then deleted.
 */
package com.sollerel.ui.fragment.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;

import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.ui.activity.HomeActivity;
import com.sollerel.ui.activity.IsolatedActivity;
import com.sollerel.utils.CropperActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    @Test
    public void anEmployeeSendsAMessageWithAPicture() throws Exception {
        AppHost host = AppHost.start();
        try {
            openContactUs(host);
            // IME_ACTION_NONE types the comment without firing an editor action, so only the
            // Submit button sends the form.
            host.type("The coffee machine on floor 2 is broken", EditorInfo.IME_ACTION_NONE);
            attachPicture(host);

            host.click("Submit");

            // The test polls for up to 5 s for the thanks dialog, because sending is asynchronous.
            assertTrue(host.runUntil(() -> host.texts(host.activity()).contains("Thank you for writing to us. We will get back to you soon."), 5000));
            host.click("OK");
            assertTrue(host.runUntil(() -> host.activity() instanceof HomeActivity, 3000));
        } finally {
            host.stop();
        }
    }

    @Test
    public void aMessageNeedsTextAndAPictureThatIsStillAttached() throws Exception {
        AppHost host = AppHost.start();
        try {
            openContactUs(host);
            host.click("Submit");
            // newToast gives the toast raised since the last check, so each expected message is
            // tied to the click just before it.
            assertEquals("Please enter your comment", host.newToast());

            host.type("Hello", EditorInfo.IME_ACTION_NONE);
            host.click("Submit");
            assertEquals("Please attach image", host.newToast());

            // A picture attached and then removed leaves none.
            attachPicture(host);
            RecyclerView pictures = host.activity().findViewById(R.id.recycleView);
            assertEquals(1, pictures.getAdapter().getItemCount());
            // Taps the delete icon on row 0, which is the only row because the count was just
            // checked to be 1.
            pictures.getChildAt(0).findViewById(R.id.imageviewDelete).performClick();
            host.run(200);
            assertEquals(0, pictures.getAdapter().getItemCount());
            host.click("Submit");
            assertEquals("Please attach image", host.newToast());
            // A refused submit leaves the form on screen.
            assertTrue(host.activity() instanceof IsolatedActivity);
        } finally {
            host.stop();
        }
    }

    private static void openContactUs(AppHost host) {
        host.login("ann.baker@acme.example");
        host.click("Remind me later");
        host.drawer(R.id.textViewContactUs);
        host.click("Contact Us");
        assertTrue(host.runUntil(() -> host.activity() instanceof IsolatedActivity && host.texts(host.activity()).contains("Submit"), 3000));
        // Reads and drops any toast already raised while the form was opening, so a test's first
        // newToast sees only its own.
        host.newToast();
    }

    /** Picks a picture from the gallery app and crops it. */
    private static void attachPicture(AppHost host) throws Exception {
        // The add icon opens a chooser whose Gallery entry sends an ACTION_PICK intent. The host
        // records outgoing intents in outside, newest last.
        host.activity().findViewById(R.id.imageviewAddPicture).performClick();
        host.run(300);
        host.click("Gallery");
        Intent pick = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(host.activity().getCacheDir(), "picked.png");
        // A 40x30 solid blue bitmap is enough for the cropper to load and crop.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the pick as a gallery app would, with a file URI pointing to the PNG.
        host.answer(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Waits until the crop view holds a bitmap, so Crop acts on the loaded picture.
        assertTrue(host.runUntil(() -> host.activity() instanceof CropperActivity
                && ((com.isseiaoki.simplecropview.CropImageView) host.activity().findViewById(R.id.cropView)).getImageBitmap() != null, 5000));
        host.click("Crop");
        assertTrue(host.runUntil(() -> host.activity() instanceof IsolatedActivity, 3000));
        // The extra run time lets the form add the cropped picture to its list before the caller
        // checks it.
        host.run(500);
    }
}
