package com.obdetec.English.sentences.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import java.io.InputStream;

@RunWith(AppTestRunner.class)
public class PageTest {

    private static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    @Test
    public void firstMiddleAndLastPageShowTheirAsset() throws Exception {
        for (Class<? extends page_5> pageClass : java.util.List.of(page_1.class, page_5.class, page_61.class)) {
            String n = pageClass.getSimpleName().substring("page_".length());
            page_5 page = AppLauncher.start(pageClass);
            WebView webView = page.findViewById(R.id.webview);
            assertEquals("file:///android_asset/" + n + ".html", shadowOf(webView).getLastLoadedUrl());
            assertTrue(webView.getSettings().getJavaScriptEnabled());
            assertTrue(webView.getSettings().getDomStorageEnabled());
            assertTrue(shadowOf(webView).getWebViewClient() instanceof PageWebViewClient);
            try (InputStream asset = page.getAssets().open(n + ".html")) {
                assertTrue(new String(asset.readAllBytes(), "UTF-8").contains("<title>Lesson " + n));
            }
        }
        page_47 page = AppLauncher.start(page_47.class);
        assertEquals("file:///android_asset/47.html", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void youTubePageShowsYouTube() throws Exception {
        youTubepage page = AppLauncher.start(youTubepage.class);
        assertEquals("https://www.youtube.com/", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void bannerShowsOnceLoaded() throws Exception {
        page_5 page = Robolectric.buildActivity(page_1.class).create().get();
        FrameLayout banner = page.findViewById(R.id.id_FrameLayout);
        assertEquals(View.GONE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        AppLauncher.idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void failedBannerStaysHidden() throws Exception {
        goOffline();
        page_5 page = AppLauncher.start(page_1.class);
        assertEquals(View.GONE, page.findViewById(R.id.id_FrameLayout).getVisibility());
    }

    @Test
    public void interstitialShowsOnLoadAndItsCallbackDropsIt() throws Exception {
        for (Class<? extends android.app.Activity> pageClass : java.util.List.of(page_1.class, page_47.class)) {
            android.app.Activity page = AppLauncher.start(pageClass);
            Dialog ad = ShadowDialog.getLatestDialog();
            assertTrue(ad.isShowing());
            assertEquals(page, ((ContextWrapper) ad.getContext()).getBaseContext());
            assertNotNull(org.robolectric.util.ReflectionHelpers.getField(page, "interstitialAd"));
            ad.dismiss();
            AppLauncher.idle();
            assertNull(org.robolectric.util.ReflectionHelpers.getField(page, "interstitialAd"));
        }
    }

    @Test
    public void failedInterstitialIsLoggedAndLeftNull() throws Exception {
        goOffline();
        page_5 page = AppLauncher.start(page_1.class);
        assertNull(page.interstitialAd);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("No network connection.")));
    }
}
