/*
 * When a native ad fails to load, shows the error-loading text on the splash fragment. It still
 * calls mergeAds with the interval resource and whatever ads adList holds so far.
 */
package app.ui.splash

import app.chikke.military.R
import com.google.android.gms.ads.nativead.NativeAd
import dev.orange.minemodsearth.ui.splash.SplashFragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class SplashAdFailedListener(private val fragment: SplashFragment, private val adList : ArrayList<NativeAd>) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        fragment.loadingTxt.text = fragment.getString(R.string.error_loading)

        fragment.mergeAds(fragment.resources.getInteger(R.integer.nativeAdInterval), adList)
    }
}
