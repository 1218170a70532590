/*
 * Ad listener that only passes onAdLoaded on to the base AdListener, leaving every other event at
 * its default handling.
 */
package com.obdetec.English.sentences.activities.base;

import com.google.android.gms.ads.AdListener;

final class NoOpAdListener extends AdListener {
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }
}
