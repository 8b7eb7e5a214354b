/* Stand-in for the ads SDK (no registry serves it; ad services are not rebuilt): a load answers at once with a test ad. */
package j.c.b.c.a.v;

/** A test rewarded ad: shown like the test interstitial. */
public class a extends j.c.b.c.a.b0.a {

    /** The rewarded load callback: b loaded. */
    public abstract static class a_2 {
        public void b(Object ad) {
        }
    }
}
