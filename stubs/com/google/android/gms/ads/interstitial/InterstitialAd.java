// Stand-in for Google Mobile Ads' InterstitialAd: loading always answers no fill; load requests are counted.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    private static int loadCount;

    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        loadCount++;
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
    }

    /** For tests only: the app never calls it. How many times load() was called since the last reset. */
    public static int getLoadCountForTest() {
        return loadCount;
    }

    public abstract void show(Activity activity);
}
