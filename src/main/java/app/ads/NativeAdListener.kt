package app.ads

/**
 * Stores the most recently loaded native ad in AdManager, replacing any earlier one.
 */
object NativeAdListener : j.c.b.c.a.d0.c.c_2 {
    override fun a(ad: j.c.b.c.a.d0.c) {
        AdManager.apply {
            nativeAd = ad
        }
    }
}
