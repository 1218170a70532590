// Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README): no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A banner: it shows its ad's text once the ad has loaded.
 */
public class AdView extends TextView {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        setMinHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Ignores the request and shows fixed text naming the unit id in place of a served ad. The
     * SDK's AdView is a ViewGroup, not a TextView.
     */
    public void loadAd(AdRequest adRequest) {
        AdServer.request(getContext(), adUnitId, error -> {
            if (error != null) {
                setText(null);
                if (adListener != null) adListener.onAdFailedToLoad(error);
                return;
            }
            setText("Test banner: " + adUnitId);
            if (adListener != null) adListener.onAdLoaded();
        });
    }
}
