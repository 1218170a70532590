/*
 * Full-screen ad callback for page_48: the same dismiss and show-failure handling as page_5, but
 * the field nulled is page_48's interstitialAd.
 */
package com.obdetec.English.sentences.activities;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * page_48's interstitial callback.
 */
class Page48InterstitialCallback extends Page5InterstitialCallback {
    Page48InterstitialCallback(InterstitialAdLoadCallback loadCallback) {
        super(loadCallback);
    }

    /**
     * The cast to page_48 means a callback built from another page type's load callback throws
     * ClassCastException when the ad closes.
     */
    @Override
    void dropAd() {
        ((page_48) page).interstitialAd = null;
    }
}
