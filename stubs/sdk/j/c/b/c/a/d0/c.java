/* Stand-in for the ads SDK (no registry serves it; ad services are not rebuilt): a load answers at once with a test ad. */
package j.c.b.c.a.d0;

/** A test unified native ad. */
public class c {
    public interface c_2 {
        void a(c ad);
    }
}
