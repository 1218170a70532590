/*
 * Full-screen ad callback that reuses page_5's dismiss and show-failure handling but clears
 * page_47's own interstitialAd field on the enclosing page.
 */
package com.obdetec.English.sentences.activities;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * page_47's interstitial callback.
 */
class Page47InterstitialCallback extends Page5InterstitialCallback {
    Page47InterstitialCallback(InterstitialAdLoadCallback loadCallback) {
        super(loadCallback);
    }

    /**
     * The cast to page_47 means a callback built from another page type's load callback throws
     * ClassCastException when the ad closes.
     */
    @Override
    void dropAd() {
        ((page_47) page).interstitialAd = null;
    }
}
