/* Stand-in for the ads SDK (no registry serves it; ad services are not rebuilt): a load answers at once with a test ad. */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** A test rewarded ad: shown like the test interstitial. */
public class RewardedAd extends InterstitialAd {
}
