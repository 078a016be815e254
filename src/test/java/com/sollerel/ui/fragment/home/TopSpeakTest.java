/*
 * Robolectric tests of the Top Speak tab, covering how each kind of item opens: audio and video in
 * the player, a document in a viewer and a link in the browser. They also check that the player
 * keeps playing under another screen, that bookmarks survive a reload, and that a document is
 * saved to the phone or reported as failed. Posting a new item, its field checks and offline
 * behaviour are tested too. setUp starts one AppHost per test and tearDown stops it, and each test
 * begins with openTopSpeak. Helpers open the hidden add form through the home fragment's
 * presenter, answer the storage request, return from a full-screen screen and scroll the list to a
 * row.
 */
package com.sollerel.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.apistub.ApiServer;
import com.sollerel.ui.activity.CustomFullScreenVideoActivity;
import com.sollerel.ui.activity.HomeActivity;
import com.sollerel.ui.adapter.TopSpeakAdapter;
import com.sollerel.ui.base.BaseFragment;
import com.sollerel.ui.presenter.home.HomePresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;

/** The top-speak feed, its bookmarks, offline saving and new posts. */
@RunWith(RobolectricTestRunner.class)
public class TopSpeakTest {

    /**
     * Used by every helper; setUp replaces it for each test.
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
    public void aLinkOpensTheBrowserAudioAndVideoThePlayerAndADocumentItsFile() {
        openTopSpeak("raj.patel@acme.example");

        // An audio item opens the full-screen player with isAudio set and the file's URL in the
        // url extra.
        host.click("Company song");
        assertTrue(host.activity() instanceof CustomFullScreenVideoActivity);
        assertTrue(host.activity().getIntent().getBooleanExtra("isAudio", false));
        assertTrue(host.activity().getIntent().getStringExtra("url").endsWith("/top_speak/anthem.wav"));
        backToList();

        host.click("Staff handbook");
        // The document may arrive as a chooser or as the view intent itself, so the inner intent
        // is taken only when EXTRA_INTENT is present.
        Intent document = host.outside.get(host.outside.size() - 1);
        Intent viewed = document.hasExtra(Intent.EXTRA_INTENT) ? document.getParcelableExtra(Intent.EXTRA_INTENT) : document;
        assertEquals("application/pdf", viewed.getType());
        assertTrue(viewed.getData().toString().endsWith("/top_speak/handbook.pdf"));

        // The video is started from the row's play icon rather than its title.
        row("Town hall, April").findViewById(R.id.imageviewPlay).performClick();
        host.run(200);
        assertTrue(host.activity() instanceof CustomFullScreenVideoActivity);
        assertTrue(host.activity().getIntent().getStringExtra("url").endsWith("/top_speak/town_hall.mp4"));
        backToList();

        // This call only scrolls the link's row into view before its text is clicked.
        row("Why we write things down");
        host.click("Why we write things down");
        Intent link = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://blog.acme.example/why-we-write", link.getDataString());
    }

    @Test
    public void thePlayerKeepsPlayingWhenTheUserLeavesAndComesBack() {
        openTopSpeak("raj.patel@acme.example");

        host.click("Company song");
        SimpleExoPlayerView player = host.activity().findViewById(R.id.player_view);
        // getPlayWhenReady reports the play-when-ready flag, not that sound is actually produced.
        assertTrue(player.getPlayer().getPlayWhenReady());

        // Another screen of the app covers the player; back returns to it.
        host.launch(new Intent(host.activity(), HomeActivity.class));
        host.settle(3000);
        host.back();
        host.settle(2000);
        assertTrue(host.activity() instanceof CustomFullScreenVideoActivity);
        // The same player view, found before leaving, is checked after returning, so its player
        // must still be set to play.
        assertTrue(player.getPlayer().getPlayWhenReady());
    }

    @Test
    public void aBookmarkedItemStaysBookmarkedWhenTheFeedReloads() {
        openTopSpeak("raj.patel@acme.example");

        // The handbook starts unbookmarked for this account.
        CheckBox box = row("Staff handbook").findViewById(R.id.checkBox);
        assertFalse(box.isChecked());
        box.performClick();
        host.settle(3000);

        // Opening another item and coming back reloads the feed, so the checkbox state comes from
        // the reloaded data.
        host.click("Company song");
        backToList();
        assertTrue(((CheckBox) row("Staff handbook").findViewById(R.id.checkBox)).isChecked());
    }

    @Test
    public void aSavedDocumentIsKeptOnThePhoneAndOpensFromThere() {
        openTopSpeak("raj.patel@acme.example");

        // The download first asks for storage; allowStorage grants it, then the test waits up to
        // 5000 for Docs/handbook.pdf under the app's files directory.
        row("Staff handbook").findViewById(R.id.btnDownload).performClick();
        allowStorage();
        File saved = new File(host.activity().getFilesDir(), "Docs/handbook.pdf");
        assertTrue(host.runUntil(saved::exists, 5000));
        host.settle(2000);
        host.click("Company song");
        backToList();
        RecyclerView list = host.activity().findViewById(R.id.recycleView);
        View row = row("Staff handbook");
        // After the reload the item's download status, read through the adapter at the row's
        // position, is 1; the failed case below expects 0.
        assertEquals(1, ((TopSpeakAdapter) list.getAdapter()).getItem(list.getChildAdapterPosition(row)).getMediaDownloadStatus());

        host.click("Staff handbook");
        Intent chooser = host.outside.get(host.outside.size() - 1);
        Intent viewed = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // A saved document opens through the app's file provider at its files/Docs path, not the
        // server's URL.
        assertEquals("content://com.sollerel.provider/files/Docs/handbook.pdf", viewed.getDataString());
    }

    @Test
    public void aFailedDownloadSaysSoAndLeavesTheItemUnsaved() {
        openTopSpeak("raj.patel@acme.example");
        // The server is stopped before the download starts, so the request fails and no file may
        // be left behind.
        ApiServer.stop();

        row("Staff handbook").findViewById(R.id.btnDownload).performClick();
        allowStorage();
        host.settle(3000);

        assertEquals("Download failed", host.newToast());
        RecyclerView list = host.activity().findViewById(R.id.recycleView);
        View row = row("Staff handbook");
        assertEquals(0, ((TopSpeakAdapter) list.getAdapter()).getItem(list.getChildAdapterPosition(row)).getMediaDownloadStatus());
        assertFalse(new File(host.activity().getFilesDir(), "Docs/handbook.pdf").exists());
    }

    @Test
    public void anEmployeeWhoMayPostAddsALink() {
        openTopSpeak("ann.baker@acme.example");
        // For this account the add menu item stays hidden, which is why openAddTopSpeak goes
        // through the presenter.
        assertFalse(((Toolbar) host.activity().findViewById(R.id.toolbar)).getMenu().findItem(R.id.AddTopSpeak).isVisible());
        openAddTopSpeak();

        host.fill(R.id.ed_text_title, "Our new podcast");
        host.fill(R.id.ed_text_details, "Episode one is out.");
        // Choosing 'Article URL' brings up the URL field filled next; title, details and a link
        // make the post complete.
        host.click("Article URL");
        host.fill(R.id.ed_url, "https://podcast.acme.example/1");
        host.click("Post");
        host.settle(3000);
        assertEquals("Data added", host.newToast());

        // run and settle after the toast give the feed time to reload, after which the new title
        // must be shown.
        host.run(1000);
        host.settle(5000);
        assertTrue(host.texts(host.activity()).contains("Our new podcast"));
    }

    @Test
    public void aPostIsStoppedUntilItHasATitleDetailsAndALinkOrDocument() {
        openTopSpeak("ann.baker@acme.example");
        openAddTopSpeak();

        // Each Post stops at the first missing field: first the title error, then the details
        // error; with both filled, having neither link nor document brings up the
        // warning_top_speak text.
        host.click("Post");
        assertEquals(host.activity().getString(R.string.title_error), String.valueOf(((EditText) host.activity().findViewById(R.id.ed_text_title)).getError()));
        host.fill(R.id.ed_text_title, "Our new podcast");
        host.click("Post");
        assertEquals(host.activity().getString(R.string.details_error), String.valueOf(((EditText) host.activity().findViewById(R.id.ed_text_details)).getError()));
        host.fill(R.id.ed_text_details, "Episode one is out.");
        host.click("Post");

        assertTrue(host.texts(host.activity()).toString(), host.texts(host.activity()).contains(host.activity().getString(R.string.warning_top_speak)));
    }

    @Test
    public void aPostRefusedByTheServerKeepsTheFormOpenWithAMessage() {
        // This account's post is refused by the server with the message checked below; the form
        // stays open, so ed_url is still found.
        openTopSpeak("raj.patel@acme.example");
        openAddTopSpeak();

        host.fill(R.id.ed_text_title, "Our new podcast");
        host.fill(R.id.ed_text_details, "Episode one is out.");
        host.click("Article URL");
        host.fill(R.id.ed_url, "https://podcast.acme.example/1");
        host.click("Post");
        host.settle(3000);

        assertTrue(host.texts(host.activity()).contains("You are not allowed to post from the app. Please ask your administrator."));
        assertTrue(host.activity().findViewById(R.id.ed_url) != null);
    }

    @Test
    public void offlineALinkIsNotOpenedAndNothingIsSaved() {
        openTopSpeak("raj.patel@acme.example");
        // Clearing the active network makes the app see itself as offline though the server still
        // runs; the link then raises network_not_available and no outgoing intent is recorded.
        shadowOf((ConnectivityManager) host.activity().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        row("Why we write things down");
        host.click("Why we write things down");
        assertEquals(host.activity().getString(R.string.network_not_available), host.newToast());
        assertTrue(host.outside.isEmpty());
    }

    /** The home menu keeps "Add top speak" hidden; the home screen's presenter still opens the form. */
    private void openAddTopSpeak() {
        // Each HomeFragment among the support fragments is handled; the presenter is a private
        // field of BaseFragment, so it is read by reflection, and any reflection failure fails the
        // test as an AssertionError.
        for (Fragment fragment : ((FragmentActivity) host.activity()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                try {
                    Field presenter = BaseFragment.class.getDeclaredField("presenter");
                    presenter.setAccessible(true);
                    ((HomePresenter) presenter.get(fragment)).openAddTopSpeakFrag();
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        host.settle(3000);
    }

    /** The user allows the storage permission the app asked for. */
    private void allowStorage() {
        // run(200) lets the request be made before it is read; an int array left at zeros equals
        // PERMISSION_GRANTED for every entry, so the callback sees each permission allowed.
        host.run(200);
        ShadowActivity.PermissionsRequest request = shadowOf(host.activity()).getLastRequestedPermission();
        shadowOf(host.activity().getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        host.activity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    }

    /**
     * Logs in, dismisses the 'Remind me later' prompt and switches to the Top Speak tab.
     */
    private void openTopSpeak(String email) {
        host.login(email);
        host.click("Remind me later");
        host.openTab("Top Speak");
    }

    /** Leaves the screen on top; the home screen reopens its page. */
    private void backToList() {
        host.back();
        // run and then settle give the reopened page time to load before any row is looked up.
        host.run(1000);
        host.settle(5000);
    }

    /** The shown row of the list that holds this text, scrolling the list down to it. */
    private View row(String text) {
        // Scrolls at most 20 steps of a third of the list's height each, stopping once the text is
        // shown; host.row then finds the row holding it, and a text never reached is left to
        // host.row.
        RecyclerView list = host.activity().findViewById(R.id.recycleView);
        for (int i = 0; i < 20 && !host.texts(host.activity()).contains(text); i++) {
            list.scrollBy(0, list.getHeight() / 3);
            host.run(100);
        }
        return host.row(text);
    }
}
