// Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README): no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Loads native ads: each carries texts made from its ad unit id and a plain icon.
 */
public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * Ignores the request and fetches nothing. Each success delivers the same fixed ad, whose body
     * names the unit id and whose icon is a plain colour, where the SDK delivers a served ad.
     */
    public void loadAd(AdRequest adRequest) {
        AdServer.request(builder.context, builder.adUnitId, error -> {
            if (error != null) {
                if (builder.adListener != null) builder.adListener.onAdFailedToLoad(error);
                return;
            }
            builder.nativeAdListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd(
                    "Test ad", "A native ad for " + builder.adUnitId, "Open",
                    new NativeAd.Image(new ColorDrawable(0xFF1E88E5)), "Test advertiser"));
        });
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
