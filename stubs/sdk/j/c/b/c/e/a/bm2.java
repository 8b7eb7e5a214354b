/* Stand-in for the ads SDK (no registry serves it; ad services are not rebuilt): a load answers at once with a test ad. */
package j.c.b.c.e.a;

import android.os.RemoteException;

/** The ad service: loads an interstitial (R5) or a rewarded ad (K2) and answers at once. */
public class bm2 {
    private jg2 rewardedListener;

    public void D3(sk2 setting) {
    }

    public void w3(jg2 listener) {
        rewardedListener = listener;
    }

    public void K2(lk2 request) throws RemoteException {
        // With noFill set, no callback runs at all, while the SDK would report the failed load.
        if (!com.google.android.gms.ads.MobileAds.noFill && rewardedListener != null) {
            rewardedListener.callback.onAdLoaded(new com.google.android.gms.ads.rewarded.RewardedAd());
        }
    }

    public void R5(lk2 request, dk2 adapter) throws RemoteException {
        if (com.google.android.gms.ads.MobileAds.noFill) {
            adapter.callback.onAdFailedToLoad(new com.google.android.gms.ads.LoadAdError(3, "No fill.", "com.google.android.gms.ads", null, null));
        } else {
            adapter.callback.onAdLoaded(new com.google.android.gms.ads.interstitial.InterstitialAd());
        }
    }
}
