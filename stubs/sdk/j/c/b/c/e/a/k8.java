/* Stand-in for the ads SDK (no registry serves it; ad services are not rebuilt): a load answers at once with a test ad. */
package j.c.b.c.e.a;

import android.content.Context;

/** The interstitial loader; b is its ad service. */
public class k8 {
    public final bm2 b = new bm2();

    public k8(Context context, String adUnitId) {
    }
}
