/* Stand-in for the ads SDK (no registry serves it; ad services are not rebuilt): a load answers at once with a test ad. */
package j.c.b.c.e.a;

import android.content.Context;

/** An ad request as the ad service takes it. */
public class lk2 {
    public static lk2 a(Context context, wn2 request) {
        return new lk2();
    }
}
