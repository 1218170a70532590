/*
 * Full-screen ad callback for page_51: page_5's dismiss and show-failure handling, with page_51's
 * interstitialAd field as the one set to null.
 */
package com.obdetec.English.sentences.activities;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * page_51's interstitial callback.
 */
class Page51InterstitialCallback extends Page5InterstitialCallback {
    Page51InterstitialCallback(InterstitialAdLoadCallback loadCallback) {
        super(loadCallback);
    }

    /**
     * The cast to page_51 means a callback built from another page type's load callback throws
     * ClassCastException when the ad closes.
     */
    @Override
    void dropAd() {
        ((page_51) page).interstitialAd = null;
    }
}
