/* Stand-in for the StartApp SDK (no registry serves it; ad services are not rebuilt). */
package com.startapp.sdk.adsbase;

public class StartAppSDK {
    public static void setTestAdsEnabled(boolean enabled) {
    }
}
