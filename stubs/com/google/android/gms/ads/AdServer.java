// Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README): no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * The stand-in's ad service: it answers each ad request on the main looper, with no error when an
 * ad is delivered, or with why none is: an empty ad unit id, or no connected network.
 */
public final class AdServer {
    private AdServer() {
    }

    public static void request(Context context, String adUnitId, Consumer<LoadAdError> answer) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        LoadAdError error = null;
        if (adUnitId == null || adUnitId.isEmpty()) {
            error = new LoadAdError("The ad unit id is empty.");
        } else if (network == null || !network.isConnected()) {
            error = new LoadAdError("No network connection.");
        }
        LoadAdError answered = error;
        new Handler(Looper.getMainLooper()).post(() -> answer.accept(answered));
    }
}
