package app.ads

import android.app.Activity
import app.ads.AdManager.adShown
import app.ads.AdManager.loadRewarded
import app.ads.AdManager.rewardPending
import app.ads.AdManager.rewardedAd
import app.ads.AdManager.showInterstitial
import j.c.b.c.a.m_2

class RewardedShowCallback(val activity: Activity) : m_2() {
    override fun a() {
        // Clearing the ad first lets loadRewarded pass its loaded check and request a new one.
        rewardedAd = null
        adShown = true
        rewardPending = false
        loadRewarded(activity)
    }

    /**
     * A failed show falls back to an interstitial; the failed ad is dropped and a new one requested.
     */
    override fun b(adError: j.c.b.c.a.a) {
        rewardedAd = null
        showInterstitial(activity)
        loadRewarded(activity)
    }

    override fun c() {
        rewardPending = true
    }
}
