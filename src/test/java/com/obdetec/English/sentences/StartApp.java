/*
 * Manual smoke run with no assertions. It starts the launcher activity, waits up to ten seconds
 * for the activity it opens next, starts that one and lets 500 ms of frames pass. Both screens are
 * then reported to the console and saved as PNG files.
 */
package com.obdetec.English.sentences;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app for a person (mvn -q test -Dtest=StartApp): application, launcher activity from
 * the manifest, past the splash; prints the top activity and its texts, saves target/screenshots/.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Activity splash = AppLauncher.start(AppLauncher.launcherIntent()).get();
        report("launcher", splash);
        // Throws an AssertionError if the launcher activity starts nothing within 10_000 ms.
        Activity top = AppLauncher.start(AppLauncher.awaitNextStartedActivity(10_000)).get();
        // Lets drawer slide animations finish, since without drawing computeScroll would never
        // run.
        AppLauncher.runFrames(top, 500);
        report("on top after splash", top);
    }

    private static void report(String when, Activity a) throws Exception {
        System.out.println(when + ": " + a.getClass().getName() + (a.isFinishing() ? " (finishing)" : ""));
        System.out.println("  texts: " + AppLauncher.visibleTexts(a.getWindow().getDecorView()));
        // Pending layout runs first, because a zero width or height would make createBitmap throw.
        shadowOf(Looper.getMainLooper()).idle();
        View root = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Files are named by simple class name, so a later run for the same activity overwrites
        // its PNG.
        File out = new File("target/screenshots", a.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("  screenshot: " + out.getAbsolutePath());
    }
}
