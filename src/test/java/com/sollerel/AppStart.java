package com.sollerel;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (see README): runs the app as a phone would, with Robolectric as its host, against
 * the API stand-in. It launches the launcher activity, lets the splash run, and, when an e-mail is
 * given (system property "email"), types it into the login screen and sends it with the Done key.
 * At each step it prints the activity, the toolbar title and the texts shown, and saves the screen
 * as a PNG under target/start. It checks nothing; the Maven profile "start" runs it alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

    private final File shots = new File("target/start");
    private AppHost host;
    private int step;

    @Test
    public void start() throws Exception {
        host = AppHost.start();
        try {
            host.launch();
            show("splash");
            host.run(3500);
            host.settle(10000);
            show("login");
            String email = System.getProperty("email", "");
            if (!email.isEmpty()) {
                host.type(email, EditorInfo.IME_ACTION_DONE);
                host.settle(20000);
                show("home");
            }
        } finally {
            host.stop();
        }
    }

    private void show(String name) throws Exception {
        Activity activity = host.activity();
        File shot = new File(shots, (++step) + "-" + name + ".png");
        host.screenshot(activity, shot);
        StringBuilder out = new StringBuilder();
        out.append("\n== ").append(step).append(". ").append(name).append('\n');
        out.append("activity: ").append(activity.getClass().getName()).append('\n');
        String title = host.toolbarTitle(activity);
        out.append("toolbar: ").append(title == null ? "(none)" : title).append('\n');
        out.append("texts:\n");
        for (String text : host.texts(activity)) {
            out.append("  ").append(text.replace("\n", "\n  ")).append('\n');
        }
        String toast = host.newToast();
        if (toast != null) {
            out.append("toast: ").append(toast).append('\n');
        }
        out.append("screen: ").append(shot.getPath()).append('\n');
        System.out.print(out);
    }
}
