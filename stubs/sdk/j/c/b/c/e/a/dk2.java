/* Stand-in for the ads SDK (no registry serves it; ad services are not rebuilt): a load answers at once with a test ad. */
package j.c.b.c.e.a;

/** Hands an interstitial load result to its callback. */
public class dk2 {
    public final j.c.b.c.a.b0.b callback;

    public dk2(j.c.b.c.a.b0.b callback, k8 loader) {
        this.callback = callback;
    }
}
