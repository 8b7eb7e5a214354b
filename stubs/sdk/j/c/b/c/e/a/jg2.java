/* Stand-in for the ads SDK (no registry serves it; ad services are not rebuilt): a load answers at once with a test ad. */
package j.c.b.c.e.a;

/** Hands a rewarded load result to its callback. */
public class jg2 {
    public final com.google.android.gms.ads.rewarded.RewardedAdLoadCallback callback;

    public jg2(com.google.android.gms.ads.rewarded.RewardedAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
    }
}
