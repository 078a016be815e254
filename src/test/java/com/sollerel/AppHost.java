package com.sollerel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.sollerel.apistub.ApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part of running the app, with Robolectric as the phone: it starts the API stand-in
 * and points the app at it, creates what Android creates before the app runs (the manifest's
 * Firebase provider), launches the manifest's launcher activity, lets time pass (the main looper
 * and the app's own threads), starts the app's activities that the app asks for, keeping them on
 * a back stack, and reads and draws what a screen shows. Intents for other apps (share, browser,
 * mail, phone) are kept in {@link #outside}. Used by the start (AppStart) and the tests.
 */
public final class AppHost {

    private static final long STEP_MILLIS = 50;

    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Intents started for other apps, in order. */
    public final List<Intent> outside = new ArrayList<>();
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    private int toastsSeen;
    private Bitmap frame;

    private AppHost() {
    }

    /** Starts the API stand-in, and what Android starts with the app's process, on a device with its own id. */
    public static AppHost start() {
        // The device trusts the stand-in's certificate, as a phone trusts the real server's.
        HttpsURLConnection.setDefaultSSLSocketFactory(ApiServer.start().tls().getSocketFactory());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e11e7e1a0d3b2c4");
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        // Each test is a new process, with a new data folder; FileProvider keeps the folders of the last one.
        try {
            java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return new AppHost();
    }

    /**
     * Launches the app, waits for the login screen after the splash, signs in with the e-mail and
     * the Done key, and waits for the home screen with its settings loaded; returns it.
     */
    public Activity login(String email) {
        launch();
        if (!runUntil(() -> activity().getWindow().getDecorView().findViewById(com.sollerel.R.id.textViewLogin) != null, 8000)) {
            throw new AssertionError("no login screen: " + texts(activity()));
        }
        type(email, android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        if (!runUntil(() -> activity() instanceof com.sollerel.ui.activity.HomeActivity && texts(activity()).contains("Remind me later"), 10000)) {
            throw new AssertionError("no home screen: " + texts(activity()));
        }
        settle(5000);
        return activity();
    }

    /** Taps the view shown with this text (or its nearest clickable parent), in dialogs first. */
    public void click(String text) {
        View view = null;
        for (Iterator<View> windows = windows().iterator(); view == null && windows.hasNext(); ) {
            view = withText(windows.next(), text, true);
        }
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" among " + texts(activity()));
        }
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (!view.isClickable() && view.getParent() instanceof AdapterView) {
            // A row of a list (a dialog's or a pop-up menu's) is tapped through its list.
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        step();
    }

    /** Scrolls the view with this text into sight, as the user's finger does, and taps it. */
    public void tap(String text) {
        scrollTo(text);
        click(text);
        run(500);
    }

    /** Scrolls the first view of this id shown, in dialogs first, into sight, taps it and lets the screen settle. */
    public void tap(int id) {
        View view = null;
        for (Iterator<View> windows = windows().iterator(); view == null && windows.hasNext(); ) {
            view = withId(windows.next(), id, false);
        }
        if (view == null) {
            throw new AssertionError("no view " + id + " among " + texts(activity()));
        }
        bringIntoSight(view).performClick();
        settle(3000);
    }

    /** Scrolls the screen until the view with this text shows, as the user's finger does; gives it. */
    public View scrollTo(String text) {
        return bringIntoSight(find(text));
    }

    private View bringIntoSight(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        run(200);
        return view;
    }

    /** The view with this text, in dialogs first; it may lie scrolled out of sight. */
    public View find(String text) {
        for (View window : windows()) {
            View view = withText(window, text, false);
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no \"" + text + "\" among " + texts(activity()));
    }

    /** The row in sight of a list that holds a view with this text, in dialogs first. */
    public View row(String text) {
        for (View window : windows()) {
            View row = row(window, text);
            if (row != null) {
                return row;
            }
        }
        throw new AssertionError("no row \"" + text + "\" among " + texts(activity()));
    }

    /** The innermost row: a list's row may hold a list of its own. */
    private static View row(View view, String text) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = row(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        boolean inRow = view.getParent() instanceof android.support.v7.widget.RecyclerView && view.getGlobalVisibleRect(new Rect());
        return inRow && withText(view, text, false) != null ? view : null;
    }

    /** The first view of this id in sight, in dialogs first. */
    @SuppressWarnings("unchecked")
    public <T extends View> T shown(int id) {
        for (View window : windows()) {
            View view = withId(window, id, true);
            if (view != null) {
                return (T) view;
            }
        }
        throw new AssertionError("no view " + id + " among " + texts(activity()));
    }

    /** Types into the first field of this id shown, in dialogs first; it may lie scrolled out of sight. */
    public void fill(int id, String text) {
        for (View window : windows()) {
            View field = withId(window, id, false);
            if (field != null) {
                ((TextView) field).setText(text);
                run(100);
                return;
            }
        }
        throw new AssertionError("no field " + id + " among " + texts(activity()));
    }

    /** Taps the tab with this name (the tab strip scrolled to it) and lets its page slide in, as the screen draws it. */
    public void openTab(String name) {
        runUntil(() -> first(activity().getWindow().getDecorView(), TabLayout.class) != null, 5000);
        TabLayout tabs = first(activity().getWindow().getDecorView(), TabLayout.class);
        TabLayout.Tab tab = null;
        for (int i = 0; tab == null && tabs != null && i < tabs.getTabCount(); i++) {
            tab = name.contentEquals(tabs.getTabAt(i).getText()) ? tabs.getTabAt(i) : null;
        }
        if (tab == null) {
            throw new AssertionError("no tab \"" + name + "\" among " + texts(activity()));
        }
        tab.select();
        run(1000);
        settle(5000);
    }

    /** Picks a shown item of the toolbar's menu, the items of its submenus after it, and lets the screen settle. */
    public void menu(int... path) {
        run(300);
        android.view.Menu menu = activity().<Toolbar>findViewById(com.sollerel.R.id.toolbar).getMenu();
        for (int id : path) {
            android.view.MenuItem item = menu.findItem(id);
            if (item == null || !item.isVisible()) {
                throw new AssertionError("no menu item " + id);
            }
            menu.performIdentifierAction(id, 0);
            menu = item.getSubMenu();
        }
        settle(3000);
    }

    /** The dialogs on top first, then the activity's screen. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>(dialogs(activity()));
        java.util.Collections.reverse(windows);
        windows.add(activity().getWindow().getDecorView());
        return windows;
    }

    private static View withText(View view, String text, boolean inSight) {
        if (!view.isShown() || inSight && !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text, inSight);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View withId(View view, int id, boolean inSight) {
        if (!view.isShown() || inSight && !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withId(group.getChildAt(i), id, inSight);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the toolbar's menu icon, lets the side drawer slide open and scrolls its list to the entry. */
    public void drawer(int entry) {
        run(1500);
        Toolbar toolbar = first(activity().getWindow().getDecorView(), Toolbar.class);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        run(1500);
        View item = activity().findViewById(entry);
        ((ScrollView) item.getParent().getParent()).scrollTo(0, item.getTop());
        run(100);
    }

    /** Answers a request the top activity made for a result (another app's picker, say). */
    public void answer(Intent request, int resultCode, Intent data) {
        shadowOf(activity()).receiveResult(request, resultCode, data);
        step();
    }

    /** Launches the app as its icon does: the manifest's launcher activity. */
    public Activity launch() {
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts one of the app's activities, as Android does for an intent that names it. */
    public Activity launch(Intent intent) {
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                close(stack.pop());
            }
        }
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null && !stopped.contains(below)) {
            below.pause();
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            if (controller.get().isFinishing()) {
                // As on a device, an activity that finishes in onCreate is destroyed unstarted.
                stopped.add(controller);
            } else {
                controller.start().postCreate(null).resume().visible().topActivityResumed(true);
            }
            stack.push(controller);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(intent.toString(), e);
        }
        if (below != null && stopped.add(below)) {
            below.stop();
        }
        return activity();
    }

    /** The activity on top, the one the user sees. */
    public Activity activity() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Lets the app run for the given time. */
    public void run(long millis) {
        for (long passed = 0; passed < millis; passed += STEP_MILLIS) {
            step();
        }
    }

    /** Lets the app run until the condition holds, for at most the given time. */
    public boolean runUntil(BooleanSupplier condition, long timeoutMillis) {
        for (long passed = 0; passed < timeoutMillis; passed += STEP_MILLIS) {
            if (condition.getAsBoolean()) {
                return true;
            }
            step();
        }
        return condition.getAsBoolean();
    }

    /** Lets the app run until what the screen shows stays the same for a second. */
    public void settle(long timeoutMillis) {
        String last = null;
        long still = 0;
        for (long passed = 0; passed < timeoutMillis && still < 1000; passed += STEP_MILLIS) {
            step();
            String now = texts(activity()).toString();
            still = now.equals(last) ? still + STEP_MILLIS : 0;
            last = now;
        }
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS));
        drawFrame();
        Intent started;
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            if (started.getComponent() != null && app.getPackageName().equals(started.getComponent().getPackageName())) {
                launch(started);
            } else {
                outside.add(started);
            }
        }
        for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> controller = it.next();
            if (controller.get().isFinishing()) {
                it.remove();
                close(controller);
                giveResult(controller);
            }
        }
        if (stopped.remove(stack.peek())) {
            stack.peek().restart().resume();
        }
        try {
            Thread.sleep(STEP_MILLIS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Hands a finished activity's result to the one that started it for a result, if it did. */
    private void giveResult(ActivityController<? extends Activity> finished) {
        Activity caller = activity();
        if (caller == null) {
            return;
        }
        try {
            shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished.get()).getResultCode(), shadowOf(finished.get()).getResultIntent());
        } catch (NullPointerException notForResult) {
            // It was started without asking for a result.
        }
    }

    /**
     * Draws the screen on top, as a phone draws each frame: the pager's and the drawer's slides
     * move on only as they are drawn.
     */
    private void drawFrame() {
        Activity top = activity();
        View decor = top == null ? null : top.getWindow().getDecorView();
        if (decor == null || decor.getWidth() == 0 || decor.getHeight() == 0) {
            return;
        }
        if (frame == null || frame.getWidth() != decor.getWidth() || frame.getHeight() != decor.getHeight()) {
            frame = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        }
        decor.draw(new Canvas(frame));
    }

    private void close(ActivityController<? extends Activity> controller) {
        if (!stopped.remove(controller)) {
            controller.pause().stop();
        }
        controller.destroy();
    }

    /** Presses the back key on the activity on top. */
    public void back() {
        activity().onBackPressed();
        step();
    }

    /** Types into the first text field shown and sends it with the keyboard's action key. */
    public void type(String text, int imeAction) {
        EditText field = first(activity().getWindow().getDecorView(), EditText.class);
        field.requestFocus();
        field.setText(text);
        field.onEditorAction(imeAction);
        step();
    }

    /** The windows shown over the activity (dialogs, sheets), bottom first. */
    public List<View> dialogs(Activity activity) {
        List<View> windows = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root != activity.getWindow().getDecorView() && root.isShown() && owner(root.getContext()) == activity) {
                windows.add(root);
            }
        }
        return windows;
    }

    private static Activity owner(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The toolbar's title as shown, or null while no toolbar is shown. */
    public String toolbarTitle(Activity activity) {
        Toolbar toolbar = first(activity.getWindow().getDecorView(), Toolbar.class);
        if (toolbar == null) {
            return null;
        }
        List<String> texts = new ArrayList<>();
        collectTexts(toolbar, texts);
        return texts.isEmpty() ? String.valueOf(toolbar.getTitle()) : String.join(" ", texts);
    }

    /** The texts the activity and its dialogs show, in screen order; empty fields give their hint. */
    public List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        if (activity != null) {
            collectTexts(activity.getWindow().getDecorView(), texts);
            for (View dialog : dialogs(activity)) {
                collectTexts(dialog, texts);
            }
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if (text.length() == 0 && textView instanceof EditText && textView.getHint() != null) {
                text = "[" + textView.getHint() + "]";
            }
            if (text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the latest toast, when one was shown since the last call; else null. */
    public String newToast() {
        int count = ShadowToast.shownToastCount();
        String text = count > toastsSeen ? ShadowToast.getTextOfLatestToast() : null;
        toastsSeen = count;
        return text;
    }

    /** Draws the activity and its dialogs as the screen shows them, into a PNG file. */
    public void screenshot(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth(), height = decor.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (View dialog : dialogs(activity)) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) dialog.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawARGB((int) (params.dimAmount * 255), 0, 0, 0);
            }
            int save = canvas.save();
            int free = Math.max(0, height - dialog.getHeight());
            canvas.translate((width - dialog.getWidth()) / 2f, (params.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? free : free / 2f);
            dialog.draw(canvas);
            canvas.restoreToCount(save);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Stops the API stand-in. */
    public void stop() {
        while (!stack.isEmpty()) {
            close(stack.pop());
        }
        ApiServer.stop();
    }
}
