/*
 * Fills a native ad into views already present in the calling activity's layout. loadNativeAd
 * binds the ad view's children to their asset roles, then builds an AdLoader whose
 * NativeAdLoadedListener calls populateAdView and reveals the container once an ad arrives. The
 * loader only sends a request while packageName equals the app's own package string.
 */
package com.obdetec.English.sentences.activities.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.formats.NativeAd;
import com.obdetec.English.sentences.R;

public abstract class NativeAdHelper {

    public static void loadNativeAd(Activity activity, View placeholderView) {

        // Both views are looked up in the activity's current layout, so this must run after
        // setContentView, and that layout must contain admob_native_container and native_ad_view.
        ViewGroup adContainer = activity.findViewById(R.id.admob_native_container);
        UnifiedNativeAdView adView = activity.findViewById(R.id.native_ad_view);

        // The media_view element must be a MediaView, or this call fails.
        adView.setMediaView(adView.findViewById(R.id.media_view));

        // Each asset view must be registered here before populateAdView runs. populateAdView reads
        // them back through the getters and casts them to TextView or ImageView, so the ids must
        // point at views of those types.
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setBodyView(adView.findViewById(R.id.secondary));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));
        adView.setAdvertiserView(adView.findViewById(R.id.tertiary));


        AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(R.string.admob_native_id))
                .forUnifiedNativeAd(new NativeAdLoadedListener(adView, adContainer, placeholderView))
                .withAdListener(new NoOpAdListener())
                .build();


        // packageName is public and can be reassigned. A request is sent only while it still holds
        // this exact string; otherwise the loader is built but never used, and the ad views stay
        // as they are.
        if ("com.obdetec.English.sentences".equals(packageName)) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    static public String packageName = "com.obdetec.English.sentences";

    /**
     * A null icon or advertiser hides that view with INVISIBLE, which keeps its space in the
     * layout, unlike GONE. setNativeAd is called last, after every asset view has been filled.
     */
    public static void populateAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {

        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

        NativeAd.Image icon = unifiedNativeAd.getIcon();

        if (icon == null) adView.getIconView().setVisibility(View.INVISIBLE);
        else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(unifiedNativeAd);
    }
}
