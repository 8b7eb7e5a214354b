/* Stand-in for the ads SDK (no registry serves it; ad services are not rebuilt): a load answers at once with a test ad. */
package j.c.b.c.e.a;

import java.util.HashSet;
import java.util.Set;

/** An ad request builder; d holds the test devices. */
public class vn2 {
    public final Set<String> d = new HashSet<>();
}
