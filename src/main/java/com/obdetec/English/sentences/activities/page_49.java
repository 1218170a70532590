/*
 * Loads the packaged page 49.html into a WebView with scripts and DOM storage allowed, and runs a
 * banner and an interstitial ad beside it. onCreate builds the banner into a container that starts
 * gone, then initializes the Mobile Ads SDK. Its completion callback requests the interstitial
 * first and the banner second. The banner listener decides whether the container is shown, and the
 * interstitial load callback keeps the ad in interstitialAd and shows it as soon as it arrives.
 */
package com.obdetec.English.sentences.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.obdetec.English.sentences.R;
import com.obdetec.English.sentences.activities.base.AbstractDrawerActivity;
import com.obdetec.English.sentences.activities.base.NativeAdHelper;

public class page_49 extends AbstractDrawerActivity {
    /**
     * Holds the last interstitial delivered to the load callback; a failed load sets it back to
     * null.
     */
    InterstitialAd interstitialAd;
    private AdView adView;
    private FrameLayout bannerContainer;
    private WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.page;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.webView = findViewById(R.id.webview);
        this.webView.setWebViewClient(new PageWebViewClient());
        this.webView.getSettings().setJavaScriptEnabled(true);
        // The android_asset path reads 49.html from the assets packaged inside the app.
        this.webView.loadUrl("file:///android_asset/49.html");
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        this.bannerContainer = findViewById(R.id.id_FrameLayout);
        // Starts gone so the layout reserves no space before a banner exists.
        this.bannerContainer.setVisibility(View.GONE);
        this.adView = new AdView(this);
        this.adView.setAdUnitId(getString(R.string.admob_banner_id));
        this.adView.setAdSize(getAdSize());
        this.bannerContainer.addView(this.adView);
        // A failure puts the container back to gone and a success makes it visible, so space is
        // taken only by a loaded banner.
        this.adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                page_49.this.bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                page_49.this.bannerContainer.setVisibility(View.VISIBLE);
            }
        });
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                page_49.this.requestInterstitial();
                page_49.this.loadBanner();
            }
        });
        // Called right away in onCreate, without waiting for the SDK initialization above.
        NativeAdHelper.loadNativeAd(this, null);
    }

    private AdSize getAdSize() {
        // dp width is widthPixels / density, cut to an int: 1440 px at density 3.5 gives 411.43,
        // so 411 dp. The SDK picks the anchored banner height for that width and the current
        // orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density));
    }

    private void requestInterstitial() {
        // A plain request with no extras; each call starts a fresh load.
        loadInterstitial(new AdRequest.Builder().build());
    }

    private void loadInterstitial(AdRequest adRequest) {
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("TAG", loadAdError.getMessage());
                page_49.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // Stored first, so show and the callback setup below act on the same object.
                page_49.this.interstitialAd = interstitialAd;
                Log.e("TAG", "onAdLoaded");
                if (page_49.this.interstitialAd != null) {
                    page_49.this.interstitialAd.show(page_49.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                page_49.this.interstitialAd.setFullScreenContentCallback(new Page49InterstitialCallback(this));
            }
        });
    }

    private void loadBanner() {
        this.adView.loadAd(new AdRequest.Builder().build());
    }
}
