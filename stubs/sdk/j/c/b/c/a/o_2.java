/* Stand-in for the ads SDK (no registry serves it; ad services are not rebuilt): a load answers at once with a test ad. */
package j.c.b.c.a;

/** A load error. */
public class o_2 extends a {
    public o_2(int code, String message, String domain, a cause, Object responseInfo) {
        super(code, message);
    }
}
