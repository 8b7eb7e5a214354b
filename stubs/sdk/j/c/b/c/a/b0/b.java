/* Stand-in for the ads SDK (no registry serves it; ad services are not rebuilt): a load answers at once with a test ad. */
package j.c.b.c.a.b0;

/** The interstitial load callback: a failed, b loaded. */
public abstract class b {
    public void a(j.c.b.c.a.o_2 error) {
    }

    public void b(Object ad) {
    }
}
