/* Stand-in for the ads SDK (no registry serves it; ad services are not rebuilt): a load answers at once with a test ad. */
package j.c.b.c.e.a;

import android.content.Context;

/** Builds the rewarded ad service. */
public class cl2 {
    public cl2(Object clientApi, Context context, nk2 adSize, String adUnitId, db listener) {
    }

    public Object b(Context context, boolean unused) {
        return new bm2();
    }
}
