/*
 * Shared helpers for Robolectric tests that run the whole app against TmdbStubServer. The
 * class-level hooks start the server before any test and point the tmdb.server system property at
 * it, so the app built by launch or launchLater talks to it. The per-test hook clears LeakCanary's
 * watcher so the next app instance can install again. The app's network work runs on other threads
 * while Robolectric only runs the main looper on demand, so waitUntil alternates idling the looper
 * with real sleeps until a condition holds. The view helpers walk only shown views, so hidden
 * content never matches.
 */
package com.dalnebex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalnebex.R;
import com.dalnebex.presentation.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.leakcanary.internal.LeakCanaryInternals;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import tmdbserver.TmdbStubServer;

/**
 * What the tests of the app as it joins itself share: the stand-in server on a free port with the
 * tmdb.server setting pointing at it, MainActivity launched as a first or a later start, a wait
 * that runs the main looper while the network threads answer, and looks at the visible views. A
 * test class extends it for the server's and LeakCanary's part of each class and test.
 */
public abstract class AppTestSupport {
    /** The longest a wait lasts, and the pause between two looks. */
    public static final long TIMEOUT_MILLIS = 10000L;
    /**
     * With TIMEOUT_MILLIS this allows at most about 10000 / 20 = 500 sleeps before a wait fails.
     */
    private static final long STEP_MILLIS = 20L;

    /**
     * Shared by every test of a class: set in startServer, stopped in stopServer, and read by
     * server() and serverJson. It is null until startServer has run.
     */
    private static TmdbStubServer server;

    protected AppTestSupport() {
    }

    /** Starts the stand-in server on a free port, before the app is created. */
    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the stub bind any free port, and the real one is read back with getPort, so
        // no fixed port has to be free.
        server = new TmdbStubServer().start(0);
        // The app under test is pointed at the stub through this property, so it has to be set
        // before launch creates the app.
        System.setProperty("tmdb.server", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        // The property is cleared before stopping, so a later class never sees a URL for a port
        // that is closed.
        System.clearProperty("tmdb.server");
        server.stop();
    }

    public static TmdbStubServer server() {
        return server;
    }

    /** LeakCanary installs once per process; Robolectric starts the app again for every test. */
    @After
    public void forgetLeakWatcher() {
        // Nulling the static field lets the application that Robolectric creates for the next test
        // install its own watcher, instead of keeping the one tied to the finished app.
        LeakCanaryInternals.installedRefWatcher = null;
    }

    /** The first start of the app: MainActivity created, started and resumed. */
    public static ActivityController<MainActivity> launch() {
        // setup() runs create, start, post-create, resume and visible. Then idle() runs what those
        // callbacks posted to the main looper.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    /** A later start: first_start is false in the default preferences before MainActivity is launched. */
    public static ActivityController<MainActivity> launchLater() {
        // commit rather than apply writes synchronously, so the flag is stored before MainActivity
        // reads it during setup.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("first_start", false).commit();
        return launch();
    }

    /** Runs the main looper's due work. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper's clock forward by the given time, running what falls due. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper, letting real time pass for the background threads, until the
     * condition holds; fails with the given description after TIMEOUT_MILLIS.
     */
    public static void waitUntil(String description, BooleanSupplier condition) {
        // The deadline is wall-clock time, not looper time, because the answers come from real
        // threads. A condition that already holds returns after one idle, without sleeping.
        long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The timeout is checked after the condition, so a condition that becomes true on the
            // last look still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + description);
            }
            try {
                Thread.sleep(STEP_MILLIS);
            } catch (InterruptedException e) {
                // The interrupt flag is restored before failing, so the runner can still see that
                // the thread was interrupted.
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until a view showing exactly this text is visible, and returns it. */
    public static TextView waitForText(Activity activity, String text) {
        // The lookup is repeated after the wait because the lambda keeps no result. findText
        // returns the first match in depth-first child order, so if several views show the same
        // text, the earliest in the tree is returned.
        waitUntil("\"" + text + "\" on screen", () -> findText(root(activity), text) != null);
        return findText(root(activity), text);
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The view of the screen on top: the last child of the activity's controller container. */
    public static View currentScreen(Activity activity) {
        ViewGroup container = activity.findViewById(R.id.controllerContainer);
        // Returns null for an empty container instead of failing, which lets waitForScreenWith
        // keep polling before the first screen is attached.
        return container.getChildCount() == 0 ? null : container.getChildAt(container.getChildCount() - 1);
    }

    /** Waits until the screen on top holds a view with this id, once the screen change has ended, and returns it. */
    public static <T extends View> T waitForScreenWith(Activity activity, int id) {
        waitUntil("a screen with " + activity.getResources().getResourceEntryName(id), () -> {
            // Each look first moves the looper clock on by 500 ms so a running screen change can
            // finish. Requiring exactly one child in the container is taken as the sign that the
            // change has ended.
            idleFor(500);
            View screen = currentScreen(activity);
            ViewGroup container = activity.findViewById(R.id.controllerContainer);
            return screen != null && container.getChildCount() == 1 && screen.findViewById(id) != null;
        });
        return currentScreen(activity).findViewById(id);
    }

    /** The home row whose title is showing, once its first posters are laid out. */
    public static View rowTitled(Activity activity, String title) {
        // The title's grandparent is taken as the row, so this depends on the title TextView
        // sitting two levels below the row view. The wait on rvItems makes sure the row has bound
        // poster items.
        View row = (View) waitForText(activity, title).getParent().getParent();
        RecyclerView posters = row.findViewById(R.id.rvItems);
        waitUntil("the posters of " + title, () -> posters.getChildCount() > 0);
        return row;
    }

    /** The page a pager shows, once it has pages and has come to rest. */
    public static View currentPage(ViewPager pager) {
        waitUntil("a page", () -> pager.getChildCount() > 0);
        // a page change scrolls smoothly, and the scroll only moves when the pager is drawn
        for (int frame = 0; frame < 60; frame++) {
            pager.computeScroll();
            idleFor(16);
        }
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // The shown page is the child whose left edge equals the scroll offset. For example, a
            // settled scrollX of 1080 on a 1080-wide pager matches the child laid out at left
            // 1080.
            if (child.getLeft() == pager.getScrollX()) {
                return child;
            }
        }
        throw new AssertionError("no page at the pager's position");
    }

    /** The title a details page shows in its toolbar. */
    public static String toolbarTitle(View page) {
        // String.valueOf turns a null title into the text "null" rather than throwing.
        return String.valueOf(((Toolbar) page.findViewById(R.id.itemToolbarFake)).getTitle());
    }

    /** The first visible TextView under root whose text is exactly this text, or null. */
    public static TextView findText(View root, String text) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!root.isShown()) {
            return null;
        }
        // Texts are trimmed before comparing, so " Movies " matches "Movies". A TextView is
        // checked before any children, and the search runs depth-first in child order.
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()).trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The non-blank texts of the visible TextViews under root, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are dropped, and the texts that are kept are stored trimmed.
            if (text != null && text.toString().trim().length() > 0) {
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

    /** The visible views under root of the given class, in layout order. */
    public static <T extends View> List<T> visibleViews(View root, Class<T> type) {
        List<T> views = new ArrayList<>();
        collectViews(root, type, views);
        return views;
    }

    private static <T extends View> void collectViews(View view, Class<T> type, List<T> views) {
        if (!view.isShown()) {
            return;
        }
        // isInstance also matches subclasses, and a matching ViewGroup is still descended into.
        // Nested matches are therefore all listed, parent before child.
        if (type.isInstance(view)) {
            views.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectViews(group.getChildAt(i), type, views);
            }
        }
    }

    /** What the stand-in server answers for this path and query (under /3/), for the expected values. */
    public static JsonObject serverJson(String pathAndQuery) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl() + pathAndQuery
                + (pathAndQuery.contains("?") ? "&" : "?") + "api_key=test").openConnection();
        try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
            // The body must be a JSON object; an array or any other value makes getAsJsonObject
            // throw.
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    /** The given member of each object of the array, as strings. */
    public static List<String> strings(JsonArray array, String member) {
        List<String> values = new ArrayList<>();
        for (JsonElement element : array) {
            // Every element must be an object holding this member. A missing member gives null
            // from get and then a NullPointerException on getAsString.
            values.add(element.getAsJsonObject().get(member).getAsString());
        }
        return values;
    }
}
