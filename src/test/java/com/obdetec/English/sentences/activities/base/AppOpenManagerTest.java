/*
 * App-open ad tests against the process lifecycle. The manager is found among the Application's
 * activity lifecycle callbacks. An ad loads on the first start and shows only on a later return
 * from the background. Once dismissed it is replaced, and when it is too old it is reloaded
 * instead of shown.
 */
package com.obdetec.English.sentences.activities.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.Looper;

import com.obdetec.English.sentences.AppLauncher;
import com.obdetec.English.sentences.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Date;
import java.util.List;

@RunWith(AppTestRunner.class)
public class AppOpenManagerTest {
    private ActivityController<HomeActivity> home;
    private AppOpenManager manager;

    /** The app starts: its manager sees the first ON_START of the process and loads an ad. */
    @Before
    public void startApp() {
        List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        // findFirst().get() throws NoSuchElementException if no AppOpenManager is registered with
        // the Application.
        manager = (AppOpenManager) callbacks.stream().filter(c -> c instanceof AppOpenManager).findFirst().get();
        assertFalse(manager.isAdAvailable());
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        AppLauncher.idle();
        assertTrue(manager.isAdAvailable());
        // No dialog appears on first launch: the ad loads on the first ON_START and is shown only
        // on a later one.
        assertEquals(0, ShadowDialog.getShownDialogs().size());
    }

    /** The process goes to the background and comes back: a new ON_START. */
    private void backgroundAndBack() {
        home.pause().stop();
        // One second of looper time lets the process lifecycle's delayed stop be dispatched.
        // Without it, the restart would not count as a fresh ON_START.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.restart().resume();
        AppLauncher.idle();
    }

    @Test
    public void loadedAdShowsOnceOverTheActivityAndIsReplacedAfterDismissal() {
        Object first = ReflectionHelpers.getField(manager, "appOpenAd");
        backgroundAndBack();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals(home.get(), ((ContextWrapper) ad.getContext()).getBaseContext());

        backgroundAndBack();
        // Still only one dialog: returning again while the ad is on screen does not show a second
        // one.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        ad.dismiss();
        AppLauncher.idle();
        assertTrue(manager.isAdAvailable());
        // A different object proves that a new ad was loaded after dismissal.
        assertNotSame(first, ReflectionHelpers.getField(manager, "appOpenAd"));
    }

    @Test
    public void adFourHoursOldIsReplacedNotShown() {
        long fourHours = 4 * 3_600_000L;
        // An ad back-dated exactly four hours is stale, while one back-dated a minute less is
        // shown. Together they put the expiry between 3h59m and 4h.
        ReflectionHelpers.setField(manager, "loadTime", new Date().getTime() - fourHours);
        assertFalse(manager.isAdAvailable());
        backgroundAndBack();
        // The stale ad is never shown, but returning triggers a replacement load, so an ad is
        // available again.
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        assertTrue(manager.isAdAvailable());

        ReflectionHelpers.setField(manager, "loadTime", new Date().getTime() - fourHours + 60_000);
        backgroundAndBack();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ShadowDialog.getLatestDialog().dismiss();
        AppLauncher.idle();
    }
}
