/* Stand-in for the StartApp SDK (no registry serves it; ad services are not rebuilt): showing an ad does nothing visible. */
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    /**
     * Shows nothing, unlike StartApp, which displays an ad here.
     */
    public static void showAd(Context context) {
    }

    public static void disableSplash() {
    }
}
