/*
 * Stores each loaded native ad in AdManager.nativeAd, replacing any previous one.
 */
package app.ads

import com.google.android.gms.ads.formats.UnifiedNativeAd

object NativeAdListener : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    override fun onUnifiedNativeAdLoaded(ad: UnifiedNativeAd) {
        AdManager.apply {
            nativeAd = ad
        }
    }
}
