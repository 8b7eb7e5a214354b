/*
 * Overrides the close, load-failure and loaded callbacks with empty bodies, so these events are
 * ignored.
 */
package app.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NoOpAdListener : AdListener() {
    override fun onAdClosed() {}
    override fun onAdFailedToLoad(adError: LoadAdError) {}
    override fun onAdLoaded() {}
}
