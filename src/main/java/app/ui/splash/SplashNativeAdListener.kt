/*
 * Adds each loaded native ad to the shared adList, then calls mergeAds only once the fragment's
 * adLoader reports it is no longer loading.
 */
package app.ui.splash

import app.chikke.military.R
import com.google.android.gms.ads.nativead.NativeAd
import dev.orange.minemodsearth.ui.splash.SplashFragment

class SplashNativeAdListener(private val fragment: SplashFragment, private val adList : ArrayList<NativeAd>) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        adList.add(ad)

        if (!fragment.adLoader.isLoading) {
            fragment.mergeAds(fragment.resources.getInteger(R.integer.nativeAdInterval), adList)
        }
    }
}
