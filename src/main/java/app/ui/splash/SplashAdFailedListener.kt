package app.ui.splash

import app.chikke.military.R
import com.google.android.gms.ads.nativead.NativeAd
import dev.orange.minemodsearth.ui.splash.SplashFragment
import j.c.b.c.a.o_2

/**
 * On an ad load failure it shows the error text and still merges the ads gathered so far.
 */
class SplashAdFailedListener(private val fragment: SplashFragment, private val adList : ArrayList<NativeAd>) : j.c.b.c.a.c() {
    override fun t(adError: o_2) {
        fragment.loadingTxt.text = fragment.getString(R.string.error_loading)

        fragment.mergeAds(fragment.resources.getInteger(R.integer.nativeAdInterval), adList)
    }
}
