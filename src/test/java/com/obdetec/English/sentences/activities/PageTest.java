/*
 * Page-screen tests under AppTestRunner. They check the WebView URL and settings, the banner's
 * visibility as its ad loads or fails, and the interstitial from load through show to dismissal.
 * goOffline clears the shadow's active network so later ad loads fail, which the banner and
 * failure tests rely on.
 */
package com.obdetec.English.sentences.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.obdetec.English.sentences.AppLauncher;
import com.obdetec.English.sentences.AppTestRunner;
import com.obdetec.English.sentences.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.util.List;

@RunWith(AppTestRunner.class)
public class PageTest {

    private static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, connectivity checks report no connection for the rest of
        // the test.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    @Test
    public void firstMiddleAndLastPageShowTheirAsset() throws Exception {
        for (Class<? extends Activity> pageClass : List.of(page_1.class, page_5.class, page_47.class, page_61.class)) {
            // The asset number is taken from the class name, so page_5 expects 5.html and page_61
            // expects 61.html.
            String n = pageClass.getSimpleName().substring("page_".length());
            Activity page = AppLauncher.start(pageClass);
            WebView webView = page.findViewById(R.id.webview);
            assertEquals("file:///android_asset/" + n + ".html", shadowOf(webView).getLastLoadedUrl());
            assertTrue(webView.getSettings().getJavaScriptEnabled());
            assertTrue(webView.getSettings().getDomStorageEnabled());
            assertTrue(shadowOf(webView).getWebViewClient() instanceof PageWebViewClient);
            // Opening the bundled asset proves that the file exists and belongs to that lesson,
            // not just that the URL string was built.
            try (InputStream asset = page.getAssets().open(n + ".html")) {
                assertTrue(new String(asset.readAllBytes(), "UTF-8").contains("<title>Lesson " + n));
            }
        }
    }

    @Test
    public void youTubePageShowsYouTube() throws Exception {
        youTubepage page = AppLauncher.start(youTubepage.class);
        assertEquals("https://www.youtube.com/", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void bannerShowsOnceLoadedAndHidesWhenItFails() {
        // Only create runs here, so the banner can be seen as GONE before idle delivers the queued
        // load result.
        page_5 page = Robolectric.buildActivity(page_1.class).create().get();
        FrameLayout banner = page.findViewById(R.id.id_FrameLayout);
        assertEquals(View.GONE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        AppLauncher.idle();
        assertEquals(View.VISIBLE, banner.getVisibility());

        // A second load while offline must end in failure, which hides the banner again.
        goOffline();
        ((AdView) banner.getChildAt(0)).loadAd(null);
        AppLauncher.idle();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void interstitialShowsOnLoadAndItsCallbackDropsIt() throws Exception {
        // page_47 is included because its ad callback is the separate Page47InterstitialCallback.
        for (Class<? extends Activity> pageClass : List.of(page_1.class, page_47.class)) {
            Activity page = AppLauncher.start(pageClass);
            Dialog ad = ShadowDialog.getLatestDialog();
            assertTrue(ad.isShowing());
            // The ad dialog's base context must be the page itself, which shows it was presented
            // from this activity.
            assertEquals(page, ((ContextWrapper) ad.getContext()).getBaseContext());
            assertNotNull(ReflectionHelpers.getField(page, "interstitialAd"));
            ad.dismiss();
            // Idling lets the dismissal reach the callback's dropAd before the field is read.
            AppLauncher.idle();
            assertNull(ReflectionHelpers.getField(page, "interstitialAd"));
        }
    }

    @Test
    public void failedInterstitialIsLoggedAndLeftNull() throws Exception {
        goOffline();
        page_5 page = AppLauncher.start(page_1.class);
        assertNull(page.interstitialAd);
        assertNull(ShadowDialog.getLatestDialog());
        // The failure message is expected under the literal tag TAG. Since no dialog appeared, the
        // failed load left interstitialAd null and nothing was shown.
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("No network connection.")));
    }
}
