package app.ads

import android.app.Activity
import app.ads.AdManager.adShown
import app.ads.AdManager.loadRewarded
import app.ads.AdManager.rewardPending
import app.ads.AdManager.rewardedAd
import app.ads.AdManager.showInterstitial
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class RewardedShowCallback(val activity: Activity) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Clearing the ad first lets loadRewarded pass its loaded check and request a new one.
        rewardedAd = null
        adShown = true
        rewardPending = false
        loadRewarded(activity)
    }

    /**
     * A failed show falls back to an interstitial; the failed ad is dropped and a new one requested.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        rewardedAd = null
        showInterstitial(activity)
        loadRewarded(activity)
    }

    override fun onAdShowedFullScreenContent() {
        rewardPending = true
    }
}
