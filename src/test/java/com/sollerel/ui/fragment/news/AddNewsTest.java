/*
 * Drives the add-news and edit-news forms through an AppHost that setUp creates and tearDown
 * stops, so each test begins from a fresh host. Each test first logs in, puts off the reminder and
 * opens the News tab through openNews. pickPhonePicture is public and static so other test classes
 * can attach a phone picture on their own host; it follows the phone-gallery path through the
 * cropper and crops. Assertions read the texts, toolbar title or toast of whichever activity is
 * current after each step.
 */
package com.sollerel.ui.fragment.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.isseiaoki.simplecropview.CropImageView;
import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.ui.activity.GalleryActivity;
import com.sollerel.ui.activity.HomeActivity;
import com.sollerel.utils.CropperActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Adding news with an image from the phone, and editing it with one from the company's gallery. */
@RunWith(RobolectricTestRunner.class)
public class AddNewsTest {

    /**
     * Replaced before every test; every helper here reaches the current activity through it.
     */
    private AppHost host;

    @Before
    public void setUp() {
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void newsWithAPictureFromThePhoneJoinsTheList() {
        // This account may post, unlike the one in onlyAnEmployeeWhoMayPostSeesAddNews, so Add
        // news is offered.
        openNews("ann.baker@acme.example");
        host.menu(R.id.AddNews);
        // The toolbar title tells the add form apart from the edit form, which is titled Edit
        // news.
        assertEquals("Add news", host.toolbarTitle(host.activity()));

        host.fill(R.id.ed_text_title, "Canteen reopens");
        pickPhonePicture(host);

        // The server refuses news without details; the uploaded picture stays on the form for the next Post.
        host.tap("Post");
        // The refusal comes as a dialog, which must be closed with OK before details can be
        // filled.
        host.settle(3000);
        assertTrue(host.texts(host.activity()).contains("Please enter a title and a description."));
        host.click("OK");
        host.fill(R.id.ed_text_details, "New menu from Monday.");
        host.tap("Post");
        host.settle(3000);
        // A successful post leaves the form for HomeActivity, so the News tab is opened again to
        // find the new title.
        assertTrue(host.activity() instanceof HomeActivity);
        host.openTab("News");
        assertTrue(host.texts(host.activity()).contains("Canteen reopens"));
    }

    @Test
    public void editedNewsShowsItsNewTitleAndGalleryImage() {
        openNews("ann.baker@acme.example");
        host.tap("Summer party on 21 June");
        host.settle(3000);
        host.menu(R.id.EditArticle);
        assertEquals("Edit news", host.toolbarTitle(host.activity()));
        // The edit form arrives filled with the item's current title, showing EditArticle opened
        // that item and not an empty form.
        assertEquals("Summer party on 21 June", ((EditText) host.activity().findViewById(R.id.ed_text_title)).getText().toString());

        host.fill(R.id.ed_text_title, "Summer party moves to 28 June");
        // Tapping the current image's name offers the image sources; here the gallery path is
        // taken instead of the phone.
        host.tap("summer_party.png");
        host.click("Upload from Sollerel");
        host.run(500);
        assertTrue(host.activity() instanceof GalleryActivity);
        host.openTab("News");
        host.shown(R.id.iv_thumb).performClick();
        host.settle(2000);
        // Any screen text holding the media path counts as success; the whole texts list is the
        // failure message, so a failure shows what was on screen.
        assertTrue(host.texts(host.activity()).toString(), host.texts(host.activity()).stream().anyMatch(t -> t.contains("/media/news/")));

        host.tap("Post");
        host.settle(3000);
        // Going back after Post shows the list, which must hold the new title and not the old one,
        // so the edit replaced the item instead of adding one.
        host.back();
        host.settle(3000);
        host.openTab("News");
        assertTrue(host.texts(host.activity()).contains("Summer party moves to 28 June"));
        assertFalse(host.texts(host.activity()).contains("Summer party on 21 June"));
    }

    @Test
    public void onlyAnEmployeeWhoMayPostSeesAddNews() {
        openNews("raj.patel@acme.example");

        // The item is in the toolbar menu but hidden for this account, so findItem finds it and
        // isVisible is false.
        assertFalse(((Toolbar) host.activity().findViewById(R.id.toolbar)).getMenu().findItem(R.id.AddNews).isVisible());
    }

    @Test
    public void newsWithoutAPictureIsNotSent() {
        openNews("ann.baker@acme.example");
        host.menu(R.id.AddNews);

        host.fill(R.id.ed_text_title, "Canteen reopens");
        host.fill(R.id.ed_text_details, "New menu from Monday.");
        host.tap("Post");

        // A missing picture is refused by a toast rather than a dialog, and the form stays open
        // under its Add news title.
        assertEquals("Please select an image", host.newToast());
        assertEquals("Add news", host.toolbarTitle(host.activity()));
    }

    /** Picks a picture from the phone's gallery for the form's "Add image" and crops it. */
    public static void pickPhonePicture(AppHost host) {
        host.tap("Add image");
        host.click("Upload from phone");
        host.run(500);
        host.tap("Gallery");
        // The last intent sent outside the app must be the pick request; its action is checked
        // before it is answered.
        Intent pick = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick is answered with a file under the stub server's media folder, after which the
        // cropper must be the current activity.
        host.answer(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("stubs/server/media/news/award.png"))));
        assertTrue(host.activity() instanceof CropperActivity);
        CropImageView crop = host.activity().findViewById(R.id.cropView);
        // The crop item is clicked only once the cropper holds a bitmap, waiting up to the 5000
        // given.
        assertTrue(host.runUntil(() -> crop.getImageBitmap() != null, 5000));
        // Robolectric's shadow clicks the crop item of the activity's options menu directly.
        shadowOf(host.activity()).clickMenuItem(R.id.crop_image_menu_crop);
        host.settle(2000);
    }

    private void openNews(String email) {
        host.login(email);
        host.click("Remind me later");
        host.openTab("News");
    }
}
