package com.sollerel.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sollerel.AppHost;
import com.sollerel.R;
import com.sollerel.ui.activity.CustomFullScreenVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 32 to 35: the top-speak feed, its bookmarks, offline saving and new posts. */
@RunWith(RobolectricTestRunner.class)
public class TopSpeakTest {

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

        host.click("Company song");
        assertTrue(host.activity() instanceof CustomFullScreenVideoActivity);
        assertTrue(host.activity().getIntent().getBooleanExtra("isAudio", false));
        assertTrue(host.activity().getIntent().getStringExtra("url").endsWith("/top_speak/anthem.wav"));
        backToList();

        host.click("Staff handbook");
        Intent document = host.outside.get(host.outside.size() - 1);
        Intent viewed = document.hasExtra(Intent.EXTRA_INTENT) ? document.getParcelableExtra(Intent.EXTRA_INTENT) : document;
        assertEquals("application/pdf", viewed.getType());
        assertTrue(viewed.getData().toString().endsWith("/top_speak/handbook.pdf"));

        row("Town hall, April").findViewById(R.id.imageviewPlay).performClick();
        host.run(200);
        assertTrue(host.activity() instanceof CustomFullScreenVideoActivity);
        assertTrue(host.activity().getIntent().getStringExtra("url").endsWith("/top_speak/town_hall.mp4"));
        backToList();

        row("Why we write things down");
        host.click("Why we write things down");
        Intent link = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://blog.acme.example/why-we-write", link.getDataString());
    }

    private void openTopSpeak(String email) {
        host.login(email);
        host.click("Remind me later");
        openTab("Top Speak");
    }

    /** Leaves the screen on top; the home screen reopens its page. */
    private void backToList() {
        host.back();
        slide();
    }

    /** Taps a tab and lets its page slide in, as the screen draws it. */
    private void openTab(String name) {
        host.click(name);
        slide();
    }

    private void slide() {
        for (int i = 0; i < 20; i++) {
            View decor = host.activity().getWindow().getDecorView();
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
            host.run(50);
        }
        host.settle(5000);
    }

    /** The shown row of the list that holds this text, scrolling the list down to it. */
    private View row(String text) {
        RecyclerView list = host.activity().findViewById(R.id.recycleView);
        for (int i = 0; i < 20; i++) {
            for (int c = 0; c < list.getChildCount(); c++) {
                View child = list.getChildAt(c);
                if (holds(child, text) && child.getGlobalVisibleRect(new Rect())) {
                    return child;
                }
            }
            list.scrollBy(0, list.getHeight() / 3);
            host.run(100);
        }
        throw new AssertionError("no row \"" + text + "\" among " + host.texts(host.activity()));
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
