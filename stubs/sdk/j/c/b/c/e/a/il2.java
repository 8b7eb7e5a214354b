/* Stand-in for the ads SDK (no registry serves it; ad services are not rebuilt): a load answers at once with a test ad. */
package j.c.b.c.e.a;

public class il2 {
    public static final il2 j = new il2();
    public final Object b = new Object();
}
