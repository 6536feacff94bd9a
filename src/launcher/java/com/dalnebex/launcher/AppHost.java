/*
 * start() does all the work in order: it finds the launcher activity through the package manager
 * and builds it with Robolectric. It then polls the window in a loop that advances the looper's
 * clock, sleeps in real time and idles again, reading the texts with collectTexts after each step.
 * When the texts settle or time runs out, it prints them and those of any showing dialog, and
 * writePng draws the activity's decor view into a file. All state is local to start().
 */
package com.dalnebex.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part of a start, run by {@link Start} in Robolectric: the application of the
 * manifest is created, its launcher activity is launched, the main looper runs while the screen
 * loads (real time passes, so the app's network threads answer), then the visible texts are
 * printed and the window is drawn into a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public final class AppHost {
    /**
     * The longest the screen is given to load; the first start's delay before the screen is
     * built; how long the texts must stay the same to count as loaded; the pause between two
     * looks at the screen.
     */
    private static final long LOAD_MILLIS = Long.getLong("start.millis", 15000L);
    /**
     * Counted in loop steps: the loop can't end before 2500 ms of steps, even if the texts already
     * look settled.
     */
    private static final long FIRST_START_MILLIS = 2500L;
    /**
     * Six equal looks in a row (6 × 250 ms) count as loaded.
     */
    private static final long SETTLED_MILLIS = 1500L;
    private static final long STEP_MILLIS = 250L;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null || launch.getComponent() == null) {
            throw new IllegalStateException("The manifest names no launcher activity");
        }
        String activityName = launch.getComponent().getClassName();
        System.out.println("Launcher activity: " + activityName);
        Class<? extends Activity> activityClass = Class.forName(activityName).asSubclass(Activity.class);
        // setup takes the activity through create, start, postCreate, resume and visible, so its
        // window exists before the loop looks at it.
        Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();

        // The first start waits 2 s before it builds the screen, and pages load on background
        // threads: the looper runs until the texts on screen have stayed the same for a while
        // (at most LOAD_MILLIS)
        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        long unchanged = 0;
        // Trace: if the texts last change in the step that ends at 3000 ms, six equal looks
        // follow, unchanged reaches 1500 when waited is 4500, and the loop stops there; texts that
        // keep changing stop it at LOAD_MILLIS.
        for (long waited = 0; waited < LOAD_MILLIS && (waited < FIRST_START_MILLIS || unchanged < SETTLED_MILLIS);
                waited += STEP_MILLIS) {
            // Moves the paused looper's clock ahead one step and runs the messages that fall due,
            // such as delayed posts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS));
            // Background threads don't follow the looper's clock, so real time is given for their
            // network answers.
            Thread.sleep(STEP_MILLIS);
            // Runs whatever those threads posted to the main thread during the sleep, before the
            // texts are read.
            shadowOf(Looper.getMainLooper()).idle();
            List<String> now = new ArrayList<>();
            collectTexts(decor, now);
            // Equal and non-empty adds a step; any difference, or a blank screen, resets the count
            // to 0.
            unchanged = now.equals(texts) && !now.isEmpty() ? unchanged + STEP_MILLIS : 0;
            texts = now;
        }
        System.out.println("Visible texts of " + activity.getClass().getSimpleName() + ":");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // Robolectric's record of the most recently created dialog, or null; it may already be
        // dismissed, hence the isShowing check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            List<String> dialogTexts = new ArrayList<>();
            collectTexts(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("Dialog over it:");
            for (String text : dialogTexts) {
                System.out.println("  " + text);
            }
        }
        File png = new File(System.getProperty("start.screenshot", "target/start/home.png"));
        writePng(decor, png);
        System.out.println("Screenshot: " + png.getAbsolutePath() + " (" + decor.getWidth() + "x" + decor.getHeight() + ")");
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown fails if this view or any ancestor is not visible, so one hidden parent prunes
        // its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // on screen: shown, and not scrolled or paged out of the window
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())) {
            CharSequence text = ((TextView) view).getText();
            // Whitespace-only texts are skipped; "  Title\n2019 " is added as "Title 2019".
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * The bitmap takes the view's laid-out size; a width or height of 0 makes createBitmap throw
     * IllegalArgumentException.
     */
    private static void writePng(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = file.getAbsoluteFile().getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("Cannot create " + dir);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
