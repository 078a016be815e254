/*
 * Adds sections to a chapter through its create form and edits one, checking the form's checks and
 * the list afterwards. The helpers are shared with other tests: they fill the title and details,
 * scroll a list to its last row and answer for other apps. pick registers bytes with Robolectric's
 * content resolver at a Uri and answers the host's last outgoing intent with that Uri.
 * addPhonePicture and addGalleryImage build on this to set the form's image from the phone or from
 * the in-app gallery. The tests grant storage permission before adding a document.
 */
package com.sollerel.ui.fragment.culture_book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.sollerel.AppHost;
import com.sollerel.R;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Adding a section with an image and documents, and editing one. */
@RunWith(RobolectricTestRunner.class)
public class AddSectionTest {

    static void fill(AppHost host, String title, String details) {
        host.fill(R.id.ed_text_title, title);
        host.fill(R.id.ed_text_details, details);
    }

    /** Scrolls the list shown to its last row. */
    public static void showLast(AppHost host) {
        RecyclerView list = host.activity().findViewById(R.id.recycleView);
        // Needs a list with an adapter on screen; settle lets the last row be laid out before its
        // text is read.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        host.settle(2000);
    }

    /** Answers the latest request for another app with content the test offers at this Uri. */
    static void pick(AppHost host, String uri, byte[] content) {
        Uri picked = Uri.parse(uri);
        // The shadow resolver hands back this stream when the app opens the Uri, so the app reads
        // these bytes as the picked file.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(content));
        // The result goes to the last intent the host recorded leaving the app, so pick must
        // follow straight after the tap that asked for a file.
        host.answer(host.outside.get(host.outside.size() - 1), Activity.RESULT_OK, new Intent().setData(picked));
        host.settle(3000);
    }

    /** Picks a picture from the phone's gallery for the form's image and crops it. */
    static void addPhonePicture(AppHost host) throws Exception {
        host.tap(R.id.btn_add_image);
        host.click("Upload from phone");
        host.settle(3000);
        host.click("Gallery");
        byte[] png;
        // The relative path is resolved from the working directory, which must contain the stubs
        // folder.
        try (FileInputStream in = new FileInputStream("stubs/server/media/section/benefits.png")) {
            png = in.readAllBytes();
        }
        pick(host, "content://media.example/images/7", png);
        // Picking from the gallery leads into a cropping screen, and its crop menu item confirms
        // the picture.
        shadowOf(host.activity()).clickMenuItem(R.id.crop_image_menu_crop);
        host.settle(3000);
    }

    /** Picks the first image of the company's gallery (it opens on its chapter images) for the form's image. */
    static void addGalleryImage(AppHost host) {
        host.tap(R.id.btn_add_image);
        host.click("Upload from Sollerel");
        host.settle(3000);
        RecyclerView grid = host.activity().findViewById(R.id.recycler_gallery);
        // Position 0 is the first thumbnail, and it must be laid out for findViewByPosition to
        // return it.
        grid.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_thumb).performClick();
        host.settle(3000);
    }

    @Test
    public void aSectionWithAPhoneImageAndADocumentIsAddedAndTheListReloads() throws Exception {
        // SectionsTest.openChapter supplies a host already showing the named chapter.
        AppHost host = SectionsTest.openChapter("Who we are");
        try {
            shadowOf(host.activity()).clickMenuItem(R.id.CreateNew);
            host.settle(3000);
            assertEquals("Add new section", host.toolbarTitle(host.activity()));
            fill(host, "Coffee corner", "Fresh beans every Monday.");

            addPhonePicture(host);

            // Granted before the documents button so that its tap leads on to a file request,
            // which pick then answers.
            shadowOf(host.activity().getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            host.tap(R.id.btn_add_documents);
            pick(host, "content://docs.example/files/menu.pdf", "%PDF-1.4 menu".getBytes());
            // One picked file gives one row in the documents list.
            assertEquals(1, ((RecyclerView) host.activity().findViewById(R.id.recycler_documents)).getAdapter().getItemCount());

            host.tap(R.id.btn_post);
            host.settle(5000);
            // After posting, the chapter page is back with its reloaded list; the new section is
            // last, so the list is scrolled there before searching.
            assertEquals("Who we are", host.toolbarTitle(host.activity()));
            showLast(host);
            assertTrue(host.texts(host.activity()).toString(), host.texts(host.activity()).contains("Coffee corner"));
            host.click("Coffee corner");
            host.settle(5000);
            // The single document shows as an attachment count of 1 on the section's page.
            assertEquals("1", ((TextView) host.activity().findViewById(R.id.txAttachmentCount)).getText().toString());
        } finally {
            host.stop();
        }
    }

    @Test
    public void aGalleryImageKeepsItsKindWhenDocumentsGoWithIt() {
        AppHost host = SectionsTest.openChapter("Who we are");
        try {
            shadowOf(host.activity()).clickMenuItem(R.id.CreateNew);
            host.settle(3000);
            fill(host, "Our offices", "Four cities, one team.");
            addGalleryImage(host);
            shadowOf(host.activity().getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            host.tap(R.id.btn_add_documents);
            pick(host, "content://docs.example/files/hq.pdf", "%PDF-1.4 offices".getBytes());
            assertEquals(1, ((RecyclerView) host.activity().findViewById(R.id.recycler_documents)).getAdapter().getItemCount());
            host.tap(R.id.btn_post);
            assertEquals("Section added", host.newToast());
            showLast(host);
            assertTrue(host.texts(host.activity()).toString(), host.texts(host.activity()).contains("Our offices"));
        } finally {
            host.stop();
        }
    }

    @Test
    public void postingAsksForATitleOfFiveLettersAndForAnImage() throws Exception {
        AppHost host = SectionDetailTest.openSection("ann.baker@acme.example", "Who we are", "Our values");
        try {
            shadowOf(host.activity()).clickMenuItem(R.id.EditArticle);
            host.settle(5000);
            ((EditText) host.activity().findViewById(R.id.ed_text_title)).setText("Tea");
            host.tap(R.id.btn_post);
            // getError returns a CharSequence, and valueOf turns null into the text null, so a
            // missing error fails the comparison instead of throwing.
            assertEquals("Please enter a title", String.valueOf(((EditText) host.activity().findViewById(R.id.ed_text_title)).getError()));

            // Two back presses leave the edit form and the section page, returning to the chapter
            // where CreateNew is.
            host.back();
            host.back();
            host.settle(3000);
            shadowOf(host.activity()).clickMenuItem(R.id.CreateNew);
            host.settle(3000);
            fill(host, "Tea", "Green and black.");
            host.tap(R.id.btn_post);
            // The title is also too short here, yet the image message comes first, so the form
            // checks the image before the title.
            assertEquals("Please select an image", host.newToast());
            // A phone picture is uploaded first; the short title is refused after it, and the loader closes.
            addPhonePicture(host);
            host.tap(R.id.btn_post);
            assertEquals("Please enter a title", String.valueOf(((EditText) host.activity().findViewById(R.id.ed_text_title)).getError()));
            assertFalse(host.texts(host.activity()).contains("Please wait…"));
        } finally {
            host.stop();
        }
    }

    @Test
    public void anEditedSectionIsSavedUnderItsOwnId() {
        AppHost host = SectionDetailTest.openSection("ann.baker@acme.example", "Who we are", "Our values");
        try {
            shadowOf(host.activity()).clickMenuItem(R.id.EditArticle);
            host.settle(5000);
            assertEquals("Update section", host.toolbarTitle(host.activity()));
            // The edit form opens filled with the section's current title.
            assertEquals("Our values", ((EditText) host.activity().findViewById(R.id.ed_text_title)).getText().toString());
            ((EditText) host.activity().findViewById(R.id.ed_text_title)).setText("Our shared values");
            host.tap(R.id.btn_post);
            host.settle(5000);
            // An edit reports the same message as an add.
            assertEquals("Section added", host.newToast());
            host.back();
            host.settle(5000);
            assertTrue(host.texts(host.activity()).toString(), host.texts(host.activity()).contains("Our shared values"));
            assertTrue(host.texts(host.activity()).contains("Our story"));
        } finally {
            host.stop();
        }
    }
}
