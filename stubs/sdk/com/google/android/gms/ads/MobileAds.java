/* Stand-in for the ads SDK (no registry serves it; ad services are not rebuilt): a load answers at once with a test ad. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Set only by a test: every load then fails with no fill. */
    public static boolean noFill = false;
    /** Full-screen ads shown; on a device each one covers the app until it is closed. */
    public static int fullScreenShows = 0;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // A null status, unlike the SDK's InitializationStatus.
        listener.onInitializationComplete(null);
    }
}
