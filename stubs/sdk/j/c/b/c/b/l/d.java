/* Stand-in for the ads SDK (no registry serves it; ad services are not rebuilt): a load answers at once with a test ad. */
package j.c.b.c.b.l;

import android.util.Log;

public class d {
    public static void o1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
