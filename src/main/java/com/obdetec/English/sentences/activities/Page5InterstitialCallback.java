/*
 * Nulls a page's interstitialAd field whenever a full-screen ad is dismissed or fails to show. The
 * constructor finds the page by reflection on the load callback. Both events funnel through
 * dropAd, so a subclass only overrides which page type the field is cleared on.
 */
package com.obdetec.English.sentences.activities;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.lang.reflect.Field;

/**
 * page_5's interstitial callback: once the ad is dismissed, or can't be shown, the page drops it,
 * so the same ad is never shown twice.
 */
class Page5InterstitialCallback extends FullScreenContentCallback {
    /**
     * The page whose load callback built this one.
     */
    final Object page;

    /**
     * The load callback is the page's anonymous class, so the page is its enclosing instance.
     */
    Page5InterstitialCallback(InterstitialAdLoadCallback loadCallback) {
        try {
            // this$0 is the synthetic field in which an anonymous inner class keeps its enclosing
            // instance. A load callback that is not such a class has no this$0, and the lookup
            // fails here.
            Field enclosing = loadCallback.getClass().getDeclaredField("this$0");
            enclosing.setAccessible(true);
            page = enclosing.get(loadCallback);
        } catch (ReflectiveOperationException e) {
            // Both a missing field and a refused access become an unchecked exception, so building
            // the callback either yields a page or throws.
            throw new IllegalArgumentException("not a page's load callback", e);
        }
    }

    /**
     * page_5 and its subclasses pass this cast; any other page type throws ClassCastException
     * unless a subclass overrides dropAd.
     */
    void dropAd() {
        ((page_5) page).interstitialAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        dropAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        dropAd();
    }
}
