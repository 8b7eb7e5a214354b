/* Stand-in for the ads SDK (no registry serves it; ad services are not rebuilt): a load answers at once with a test ad. */
package j.c.b.c.a.v;

import android.app.Activity;

/** A test rewarded ad: showing it reports shown, then dismissed. */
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

    /** The rewarded load callback: b loaded. */
    public abstract static class a_2 {
        public void b(Object ad) {
        }
    }
}
