package com.sollerel.ui.fragment.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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

/** Job 38: adding news with an image from the phone, and editing it with one from the company's gallery. */
@RunWith(RobolectricTestRunner.class)
public class AddNewsTest {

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
        openNews("ann.baker@acme.example");
        menu(R.id.AddNews);
        assertEquals("Add news", host.toolbarTitle(host.activity()));

        fill(R.id.ed_text_title, "Canteen reopens");
        fill(R.id.ed_text_details, "New menu from Monday.");
        tap("Add image");
        host.click("Upload from phone");
        host.run(500);
        tap("Gallery");
        Intent pick = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        host.answer(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("stubs/server/media/news/award.png"))));
        assertTrue(host.activity() instanceof CropperActivity);
        CropImageView crop = host.activity().findViewById(R.id.cropView);
        assertTrue(host.runUntil(() -> crop.getImageBitmap() != null, 5000));
        shadowOf(host.activity()).clickMenuItem(R.id.crop_image_menu_crop);
        host.settle(2000);

        tap("Post");
        host.settle(3000);
        assertTrue(host.activity() instanceof HomeActivity);
        openTab("News");
        assertTrue(host.texts(host.activity()).contains("Canteen reopens"));
    }

    @Test
    public void editedNewsShowsItsNewTitleAndGalleryImage() {
        openNews("ann.baker@acme.example");
        tap("Summer party on 21 June");
        host.settle(3000);
        menu(R.id.EditArticle);
        assertEquals("Edit news", host.toolbarTitle(host.activity()));
        assertEquals("Summer party on 21 June", ((EditText) host.activity().findViewById(R.id.ed_text_title)).getText().toString());

        fill(R.id.ed_text_title, "Summer party moves to 28 June");
        tap("summer_party.png");
        host.click("Upload from Sollerel");
        host.run(500);
        assertTrue(host.activity() instanceof GalleryActivity);
        openTab("News");
        shownThumb().performClick();
        host.settle(2000);
        assertTrue(host.texts(host.activity()).toString(), host.texts(host.activity()).stream().anyMatch(t -> t.contains("/media/news/")));

        tap("Post");
        host.settle(3000);
        host.back();
        host.settle(3000);
        openTab("News");
        assertTrue(host.texts(host.activity()).contains("Summer party moves to 28 June"));
        assertFalse(host.texts(host.activity()).contains("Summer party on 21 June"));
    }

    @Test
    public void onlyAnEmployeeWhoMayPostSeesAddNews() {
        openNews("raj.patel@acme.example");

        assertFalse(((Toolbar) host.activity().findViewById(R.id.toolbar)).getMenu().findItem(R.id.AddNews).isVisible());
    }

    @Test
    public void newsWithoutAPictureIsNotSent() {
        openNews("ann.baker@acme.example");
        menu(R.id.AddNews);

        fill(R.id.ed_text_title, "Canteen reopens");
        fill(R.id.ed_text_details, "New menu from Monday.");
        tap("Post");

        assertEquals("Please select an image", host.newToast());
        assertEquals("Add news", host.toolbarTitle(host.activity()));
    }

    private void openNews(String email) {
        host.login(email);
        host.click("Remind me later");
        openTab("News");
    }

    /** Taps a tab and lets its page slide in, as the screen draws it. */
    private void openTab(String name) {
        host.click(name);
        host.run(1000);
        host.settle(5000);
    }

    /** Scrolls the view with this text into sight, as the user's finger does, and taps it. */
    private void tap(String text) {
        View view = find(host.activity().getWindow().getDecorView(), text);
        if (view != null) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            host.run(200);
        }
        host.click(text);
        host.run(500);
    }


    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first picture shown on the gallery's current page. */
    private View shownThumb() {
        for (View view : host.activity().getWindow().getDecorView().getTouchables()) {
            if (view.getId() == R.id.iv_thumb && view.getGlobalVisibleRect(new Rect())) {
                return view;
            }
        }
        throw new AssertionError("no picture shown");
    }

    /** Taps a toolbar item that is shown. */
    private void menu(int id) {
        Toolbar toolbar = host.activity().findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(id).isVisible());
        toolbar.getMenu().performIdentifierAction(id, 0);
        host.settle(3000);
    }

    private void fill(int id, String text) {
        ((EditText) host.activity().findViewById(id)).setText(text);
    }
}
