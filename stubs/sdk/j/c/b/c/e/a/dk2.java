/* Stand-in for the ads SDK (no registry serves it; ad services are not rebuilt): a load answers at once with a test ad. */
package j.c.b.c.e.a;

/** Hands an interstitial load result to its callback. */
public class dk2 {
    public final com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback callback;

    public dk2(com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback callback, k8 loader) {
        this.callback = callback;
    }
}
