/* Stand-in for the ads SDK (no registry serves it; ad services are not rebuilt): a load answers at once with a test ad. */
package j.c.b.c.a;

/** An ad listener: k closed, t failed to load, y loaded. */
public abstract class c {
    public void k() {
    }

    public void t(o_2 error) {
    }

    public void y() {
    }
}
