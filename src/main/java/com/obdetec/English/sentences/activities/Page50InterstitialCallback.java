/*
 * Full-screen ad callback for page_50 that keeps page_5's event handling and changes only the page
 * type whose interstitialAd field is cleared.
 */
package com.obdetec.English.sentences.activities;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * page_50's interstitial callback.
 */
class Page50InterstitialCallback extends Page5InterstitialCallback {
    Page50InterstitialCallback(InterstitialAdLoadCallback loadCallback) {
        super(loadCallback);
    }

    /**
     * The cast to page_50 means a callback built from another page type's load callback throws
     * ClassCastException when the ad closes.
     */
    @Override
    void dropAd() {
        ((page_50) page).interstitialAd = null;
    }
}
