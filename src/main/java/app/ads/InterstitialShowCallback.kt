package app.ads

import android.app.Activity
import app.ads.AdManager.adShown
import app.ads.AdManager.interstitialAd
import app.ads.AdManager.loadInterstitial
import app.ads.AdManager.rewardPending
import app.ads.AdManager.showStartAppAd
import app.ads.AdManager.toggle
import j.c.b.c.a.m_2

class InterstitialShowCallback(val activity: Activity) : m_2() {

    /**
     * On a show failure a StartApp ad is shown instead and the toggle cycle restarts; the failed ad
     * is dropped and a new one is loaded.
     */
    override fun b(adError: j.c.b.c.a.a?) {
        interstitialAd = null
        adShown = true
        showStartAppAd(activity)
        toggle = false
        loadInterstitial(activity)
    }

    override fun a() {
        // Clearing the ad first lets loadInterstitial pass its loaded check and fetch a new one.
        interstitialAd = null
        adShown = true
        rewardPending = false

        // load the next interstitial if none is loaded
        loadInterstitial(activity)
    }

    override fun c() {
        rewardPending = true
    }
}
