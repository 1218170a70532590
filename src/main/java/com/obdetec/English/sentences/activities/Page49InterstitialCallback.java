/*
 * Full-screen ad callback for page_49 that keeps page_5's event handling and changes only the page
 * type whose interstitialAd field is cleared.
 */
package com.obdetec.English.sentences.activities;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * page_49's interstitial callback.
 */
class Page49InterstitialCallback extends Page5InterstitialCallback {
    Page49InterstitialCallback(InterstitialAdLoadCallback loadCallback) {
        super(loadCallback);
    }

    /**
     * The cast to page_49 means a callback built from another page type's load callback throws
     * ClassCastException when the ad closes.
     */
    @Override
    void dropAd() {
        ((page_49) page).interstitialAd = null;
    }
}
