// Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README): no network.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A banner's size; the stand-in's banners take the screen's width and use only the height, in dp.
 */
public final class AdSize {
    final int height;

    private AdSize(int height) {
        this.height = height;
    }

    /**
     * Always 50 dp, ignoring both arguments; the SDK works the height out from the width.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(50);
    }
}
