/* Stand-in for the ads SDK (no registry serves it; ad services are not rebuilt): a load answers at once with a test ad. */
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
    /**
     * Only success is offered; the SDK's callback also has onAdFailedToLoad for a failed load.
     */
    public void onAdLoaded(RewardedAd ad) {
    }
}
