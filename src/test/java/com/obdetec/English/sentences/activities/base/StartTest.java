/*
 * Follows a cold start: the app must be a MyApplication, and the launcher intent must target
 * Splash_screen. The splash must show the app name, then start HomeActivity no sooner than 2.5
 * seconds and within the 10,000 limit, finish itself, and leave an intent that can start a
 * HomeActivity.
 */
package com.obdetec.English.sentences.activities.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.obdetec.English.sentences.AppLauncher;
import com.obdetec.English.sentences.AppTestRunner;
import com.obdetec.English.sentences.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(AppTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensHomeAfterThreeSecondsAndFinishes() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Intent launch = AppLauncher.launcherIntent();
        assertEquals(Splash_screen.class.getName(), launch.getComponent().getClassName());
        ActivityController<Activity> splash = AppLauncher.start(launch);
        assertTrue(AppLauncher.visibleTexts(splash.get().getWindow().getDecorView())
                .contains(splash.get().getString(R.string.app_name)));

        // Measured in wall-clock milliseconds around the wait. The lower bound of 2,500 sits under
        // the three seconds the test name gives, so a start after 2.4 s would fail.
        long start = System.currentTimeMillis();
        Intent next = AppLauncher.awaitNextStartedActivity(10_000);
        assertTrue(System.currentTimeMillis() - start >= 2_500);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        assertTrue(AppLauncher.start(next).get() instanceof HomeActivity);
    }
}
