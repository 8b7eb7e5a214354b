package app.ads

import android.app.Activity
import app.ads.AdManager.adShown
import app.ads.AdManager.interstitialAd
import app.ads.AdManager.loadInterstitial
import app.ads.AdManager.rewardPending
import app.ads.AdManager.showStartAppAd
import app.ads.AdManager.toggle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialShowCallback(val activity: Activity) : FullScreenContentCallback() {

    /**
     * On a show failure a StartApp ad is shown instead and the toggle cycle restarts; the failed ad
     * is dropped and a new one is loaded.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
        interstitialAd = null
        adShown = true
        showStartAppAd(activity)
        toggle = false
        loadInterstitial(activity)
    }

    override fun onAdDismissedFullScreenContent() {
        // Clearing the ad first lets loadInterstitial pass its loaded check and fetch a new one.
        interstitialAd = null
        adShown = true
        rewardPending = false

        // load the next interstitial if none is loaded
        loadInterstitial(activity)
    }

    override fun onAdShowedFullScreenContent() {
        rewardPending = true
    }
}
