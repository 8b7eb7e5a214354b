/* Stand-in for the ads SDK (no registry serves it; ad services are not rebuilt): a load answers at once with a test ad. */
package j.c.b.c.a.b0;

import android.app.Activity;

/** A test full-screen ad: showing it reports shown, then dismissed. */
public class a {
    private j.c.b.c.a.m_2 callback;

    public void a(j.c.b.c.a.m_2 callback) {
        this.callback = callback;
    }

    public void b(Activity activity) {
        com.google.android.gms.ads.MobileAds.fullScreenShows++;
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }
}
