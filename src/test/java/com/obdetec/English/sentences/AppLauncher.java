/*
 * Test helpers that launch activities through the full setup lifecycle and drive Robolectric's
 * paused main looper by hand. awaitNextStartedActivity returns the intent an activity started, and
 * the caller passes it back to start to follow the app's own navigation. runFrames and
 * visibleTexts stand in for drawing and for reading the screen.
 */
package com.obdetec.English.sentences;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts the app as Android does: launcher activity from the manifest, then whatever it starts. */
public final class AppLauncher {
    private AppLauncher() {}

    /**
     * getLaunchIntentForPackage returns null when the manifest has no launcher activity, and start
     * would then fail on getComponent.
     */
    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> start(Intent intent) throws Exception {
        // Only explicit intents work here: the component's class is loaded by name, so an implicit
        // intent's null component throws.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    public static <T extends Activity> T start(Class<T> activity) throws Exception {
        ActivityController<T> controller = start(new Intent(RuntimeEnvironment.getApplication(), activity));
        // Drains tasks posted during setup so callers see the activity after its queued work has
        // run.
        idle();
        return controller.get();
    }

    /** Waits (real time) until another activity is started from any thread, then runs the main looper. */
    public static Intent awaitNextStartedActivity(long timeoutMillis) throws InterruptedException {
        ShadowApplication shadowApp = shadowOf((Application) RuntimeEnvironment.getApplication());
        long deadline = System.currentTimeMillis() + timeoutMillis;
        Intent next;
        // Each call consumes the intent it returns, so every started activity is seen once.
        while ((next = shadowApp.getNextStartedActivity()) == null) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("no activity started within " + timeoutMillis + " ms");
            }
            // Waiting is in real time, not looper time, because the start may come from a
            // background thread that idling cannot drive. A 10_000 ms timeout allows about 200
            // checks.
            Thread.sleep(50);
        }
        idle();
        return next;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Robolectric never draws, and computeScroll (which slides the drawer) runs only while drawing. */
    public static void runFrames(Activity activity, long millis) {
        // Works in 16 ms frames. For 500 ms, t runs 0, 16, ..., 496, which is 32 passes of
        // computeScroll, each followed by 16 ms of looper time.
        for (long t = 0; t < millis; t += 16) {
            computeScroll(activity.getWindow().getDecorView());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private static void computeScroll(View v) {
        v.computeScroll();
        if (v instanceof ViewGroup) {
            // Recurses depth-first, because a view that scrolls may sit anywhere in the tree.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) computeScroll(((ViewGroup) v).getChildAt(i));
        }
    }

    public static List<String> visibleTexts(View v) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE cuts off its whole subtree, so its descendants' texts are
        // skipped even if they are visible themselves.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(visibleTexts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
