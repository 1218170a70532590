/*
 * Receives a loaded native ad, fills the ad view through NativeAdHelper.populateAdView and then
 * makes the ad visible. It shows both the container and the container's grandparent view, and
 * hides the optional placeholder when one was given.
 */
package com.obdetec.English.sentences.activities.base;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

final class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final UnifiedNativeAdView adView;
    final ViewGroup adContainer;
    final View placeholderView;

    NativeAdLoadedListener(UnifiedNativeAdView adView, ViewGroup adContainer, View placeholderView) {
        this.adView = adView;
        this.adContainer = adContainer;
        this.placeholderView = placeholderView;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        NativeAdHelper.populateAdView(unifiedNativeAd, this.adView);
        // The container must have both a parent and a grandparent in the layout, because the next
        // line casts the grandparent to View without a null check.
        this.adContainer.setVisibility(View.VISIBLE);
        ((View) adContainer.getParent().getParent()).setVisibility(View.VISIBLE);
        // placeholderView may be null; then only the ad views change visibility.
        if (placeholderView != null) {
            this.placeholderView.setVisibility(View.GONE);
        }
    }
}
