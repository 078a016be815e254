/*
 * Adds a section whose image comes from the company gallery instead of the device. From the create
 * menu of Working here, "Upload from Sollerel" opens GalleryActivity, whose tabs each list one
 * kind of image. Tapping a thumbnail returns its URL to the add-section form, and posting the form
 * adds a section that then shows in the chapter.
 */
package com.sollerel.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.ui.fragment.culture_book.AddSectionTest;
import com.sollerel.ui.fragment.home.GalleryChildFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The company gallery, with a tab each for chapter, section, news and poll images. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /** The image grid of the gallery page shown. */
    private static RecyclerView grid(AppHost host) {
        // instantiateItem at the current index is used to reach the fragment of the tab in view.
        ViewPager pager = host.activity().findViewById(R.id.pager_gallery);
        GalleryChildFrag page = (GalleryChildFrag) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return page.getView().findViewById(R.id.recycler_gallery);
    }

    @Test
    public void anImagePickedFromTheGalleryIllustratesANewSection() {
        AppHost host = AppHost.start();
        try {
            host.login("ann.baker@acme.example");
            host.click("Remind me later");
            // Opens the Working here chapter, which the new section is added to.
            host.click("Working here");
            host.settle(5000);
            shadowOf(host.activity()).clickMenuItem(R.id.CreateNew);
            host.settle(3000);
            host.tap(R.id.btn_add_image);
            host.click("Upload from Sollerel");
            host.settle(3000);
            host.settle(5000);
            assertTrue(host.activity() instanceof GalleryActivity);
            // The seed's images: 8 of sections, 3 of news, 2 of polls, 3 of chapters.
            host.click("Sections");
            host.settle(3000);
            // Each tab's grid holds as many items as the seed has images of that kind.
            assertEquals(8, grid(host).getAdapter().getItemCount());
            host.click("News");
            host.settle(3000);
            assertEquals(3, grid(host).getAdapter().getItemCount());
            host.click("Polls");
            host.settle(3000);
            assertEquals(2, grid(host).getAdapter().getItemCount());
            host.click("Chapters");
            host.settle(3000);
            assertEquals(3, grid(host).getAdapter().getItemCount());

            // Taps the second of the three chapter images.
            grid(host).getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_thumb).performClick();
            host.settle(3000);
            String picked = ((TextView) host.activity().findViewById(R.id.btn_add_image)).getText().toString();
            assertTrue(picked, picked.matches("https://127.0.0.1:\\d+/media/chapter/\\w+\\.png"));

            ((EditText) host.activity().findViewById(R.id.ed_text_title)).setText("Team lunches");
            ((EditText) host.activity().findViewById(R.id.ed_text_details)).setText("Every other Friday.");
            host.tap(R.id.btn_post);
            // "Ignore" answers the prompt that posting raises.
            host.click("Ignore");
            host.settle(5000);
            assertEquals("Section added", host.newToast());
            // AddSectionTest.showLast is expected to leave the Working here chapter shown with the
            // new title among its texts.
            AddSectionTest.showLast(host);
            assertEquals("Working here", host.toolbarTitle(host.activity()));
            assertTrue(host.texts(host.activity()).toString(), host.texts(host.activity()).contains("Team lunches"));
        } finally {
            host.stop();
        }
    }
}
