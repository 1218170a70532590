/*
 * Full-screen ad callback for page_52: page_5's dismiss and show-failure handling, with page_52's
 * interstitialAd field as the one set to null.
 */
package com.obdetec.English.sentences.activities;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * page_52's interstitial callback.
 */
class Page52InterstitialCallback extends Page5InterstitialCallback {
    Page52InterstitialCallback(InterstitialAdLoadCallback loadCallback) {
        super(loadCallback);
    }

    /**
     * The cast to page_52 means a callback built from another page type's load callback throws
     * ClassCastException when the ad closes.
     */
    @Override
    void dropAd() {
        ((page_52) page).interstitialAd = null;
    }
}
