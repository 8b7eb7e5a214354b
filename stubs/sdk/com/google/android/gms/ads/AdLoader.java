/* Stand-in for the ads SDK (no registry serves it; ad services are not rebuilt): a load answers at once with a test ad. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.nativead.NativeAd;

/** Loads native ads: each one reaches the listener at once; with no fill the ad listener hears the error. */
public class AdLoader {
    private final Builder builder;
    private boolean loading = false;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAds(AdRequest request, int count) {
        if (MobileAds.noFill) {
            if (builder.adListener != null) builder.adListener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads", null, null));
            return;
        }
        // Ads arrive synchronously inside this call. The SDK delivers them later, after a network
        // load.
        for (int i = 1; i <= count; i++) {
            loading = i < count;
            if (builder.nativeListener != null) builder.nativeListener.onNativeAdLoaded(new NativeAd("Test ad " + i, "Open"));
            if (builder.unifiedListener != null) builder.unifiedListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
        }
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener unifiedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            unifiedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
