/* Stand-in for the ads SDK (no registry serves it; ad services are not rebuilt): a load answers at once with a test ad. */
package j.c.b.c.a;

/** The full screen content callback: a dismissed, b failed to show, c shown. */
public abstract class m_2 {
    public void a() {
    }

    public void b(a error) {
    }

    public void c() {
    }
}
