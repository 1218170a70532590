/*
 * Application subclass that, when the process starts, initializes the Mobile Ads SDK with a
 * listener that ignores the result and then creates an AppOpenManager. The manager is not stored
 * here; it stays reachable through the activity callbacks and lifecycle observer it registers in
 * its constructor.
 */
package com.obdetec.English.sentences.activities.base;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        new AppOpenManager(this);
    }
}
