/*
 * Keeps app-wide ad state in one singleton: an interstitial, a rewarded and a native ad slot,
 * filled by load callbacks and cleared by the full-screen show callbacks. Show requests fall back
 * in a chain. A rewarded request uses an interstitial when no fresh rewarded ad is held. An
 * interstitial request shows a StartApp ad and starts a reload when none is held. The flags
 * toggle, adShown and rewardPending are shared with the show callbacks, which update them as ads
 * appear, fail or close.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.os.RemoteException
import com.startapp.sdk.adsbase.StartAppAd
import com.google.android.gms.ads.LoadAdError
import j.c.b.c.e.a.bm2
import j.c.b.c.e.a.cl2
import j.c.b.c.e.a.db
import j.c.b.c.e.a.dk2
import j.c.b.c.e.a.il2
import j.c.b.c.e.a.jg2
import j.c.b.c.e.a.k8
import j.c.b.c.e.a.lk2
import j.c.b.c.e.a.nk2
import j.c.b.c.e.a.sk2
import j.c.b.c.e.a.vn2
import j.c.b.c.e.a.wn2
import androidx.core.util.Preconditions
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import java.util.Date

object AdManager {

    val instance: AdManager
        get() = this

    var interstitialAd: InterstitialAd? = null

    var nativeAd: UnifiedNativeAd? = null

    var rewardedAd: RewardedAd? = null

    /**
     * Flips on each toggleAd call, and an interstitial is shown only on the call that finds it
     * true; showStartAppAd also resets it.
     */
    var toggle = false

    var adShown = false

    /**
     * Set true by the show callbacks when full-screen content appears and false on dismissal;
     * while it is true, showRewarded shows nothing.
     */
    var rewardPending = false

    var interstitialUnitId = ""

    var secondaryUnitId = ""

    var rewardedUnitId = ""

    /**
     * Epoch milliseconds of the last successful rewarded load, read by isRewardedLoaded; it stays
     * 0 until the first load.
     */
    var rewardedLoadTime = 0L


    val isInterstitialLoaded: Boolean
        get() = interstitialAd != null


    val isRewardedLoaded: Boolean
        get() {
            if (rewardedAd == null) return false
            // Example: for an ad loaded at t and checked at t + 14,400,000 ms, the difference is
            // not below 4 * 3600 * 1000, so the ad counts as not loaded and loadRewarded will
            // request another.
            val diff = Date().time - rewardedLoadTime
            return diff < 4 * 3600 * 1000 // a loaded ad is only used within four hours
        }


    fun loadInterstitial(ctx: Context) {
        // Returns early only when an ad is already held; a request still in flight does not stop a
        // second one.
        if (isInterstitialLoaded) return
        // request with the test device registered
        val requestBuilder = vn2()
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val adRequest = wn2(requestBuilder)
        val unitId = interstitialUnitId
        val mAd = InterstitialAdLoadCallback()
        Preconditions.checkNotNull(ctx, "Context cannot be null.")
        Preconditions.checkNotNull(unitId, "AdUnitId cannot be null.")
        Preconditions.checkNotNull(mAd, "LoadCallback cannot be null.")
        val adLoader = k8(ctx, unitId)
        try {
            adLoader.b.R5(lk2.a(ctx, adRequest), dk2(mAd, adLoader))
        } catch (e: RemoteException) {
            j.c.b.c.b.l.d.o1("#007 Could not call remote method.", e)
            // Routing the failure through the load callback clears interstitialAd, just as a
            // failure reported by the SDK would.
            mAd.onAdFailedToLoad(LoadAdError(0, "Internal Error.", "com.google.android.gms.ads", null, null))
        }
    }

    fun loadRewarded(activity: Activity) {
        // An expired ad counts as not loaded, so a reload starts while the stale ad stays in
        // rewardedAd until it is replaced.
        if (isRewardedLoaded) return

        // request with the test device registered
        val requestBuilder = vn2()
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val adRequest = wn2(requestBuilder)
        val unitId = rewardedUnitId
        val mAd = RewardedAdLoadCallback()
        Preconditions.checkNotNull(activity, "Context cannot be null.")
        Preconditions.checkNotNull(unitId, "adUnitId cannot be null.")
        val adListener = db()
        try {
            val adSize = nk2.e()
            val clientApi = il2.j.b
            val adLoader = cl2(clientApi, activity, adSize, unitId, adListener)
            val adView = adLoader.b(activity, false) as bm2
            adView.D3(sk2(1))
            adView.w3(jg2(mAd, unitId))
            adView.K2(lk2.a(activity, adRequest))
        } catch (e: RemoteException) {
            // Unlike loadInterstitial, no failure callback runs here, so rewardedAd keeps whatever
            // it already held.
            j.c.b.c.b.l.d.o1("#007 Could not call remote method.", e)
        }
    }

    fun loadNativeAndShow(activity: Activity) {
        // Requests a single ad, and the result lands only in nativeAd through NativeAdListener;
        // other load events go to a listener that ignores them.
        AdLoader.Builder(activity, secondaryUnitId)
            .forUnifiedNativeAd(NativeAdListener)
            .withAdListener(NoOpAdListener())
            .build()
            .loadAds(AdRequest.Builder().build(), 1)
    }

    fun toggleAd(activity: Activity) {
        // Example: starting from false, the first call only sets true and the second shows an
        // interstitial and sets false, so every second call shows an ad.
        toggle = if (toggle) {
            showInterstitial(activity)
            false
        } else {
            true
        }
    }

    fun showInterstitial(activity: Activity) {
        if (isInterstitialLoaded) {
            // The callback is attached before show, so a dismissal or a failure clears the slot
            // and loads the next ad.
            interstitialAd!!.setFullScreenContentCallback(InterstitialShowCallback(activity))
            interstitialAd!!.show(activity)
        } else {
            // Shows a StartApp ad right away and starts a load, so a later call can use the
            // interstitial.
            showStartAppAd(activity)
            loadInterstitial(activity)
        }
    }


    fun showRewarded(activity: Activity) {
        if (isRewardedLoaded) {
            // A true rewardPending means a shown ad has not yet been dismissed; the call then does
            // nothing, with no fallback.
            if (!rewardPending) {
                rewardedAd!!.setFullScreenContentCallback(RewardedShowCallback(activity))
                rewardedAd!!.show(activity)
            }
        } else {
            showInterstitial(activity)
            loadRewarded(activity)
        }
    }

    fun showStartAppAd(ctx: Context) {
        adShown = true
        // show internal ad when ad unit not loaded
        StartAppAd.showAd(ctx /* Context */)
        // Resetting toggle makes the next toggleAd call skip, so a StartApp ad is not followed at
        // once by an interstitial.
        toggle = false
    }

    class InterstitialAdLoadCallback : com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            interstitialAd = null
        }
        override fun onAdLoaded(ad: InterstitialAd) {
            interstitialAd = ad
        }
    }

    /**
     * Has no failure override, so a failed rewarded load leaves rewardedAd and rewardedLoadTime
     * unchanged.
     */
    class RewardedAdLoadCallback : com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
        override fun onAdLoaded(ad: RewardedAd) {
            rewardedAd = ad
            // Stamping the load time here starts the age window that isRewardedLoaded checks.
            rewardedLoadTime = Date().time
        }
    }
}
