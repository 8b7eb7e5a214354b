/* Stand-in for the ads SDK (no registry serves it; ad services are not rebuilt): a load answers at once with a test ad. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

/** A test full-screen ad: showing it reports shown, then dismissed. */
public class InterstitialAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        com.google.android.gms.ads.MobileAds.fullScreenShows++;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            // Dismissed at once. The SDK waits for the user to close the ad.
            callback.onAdDismissedFullScreenContent();
        }
    }
}
