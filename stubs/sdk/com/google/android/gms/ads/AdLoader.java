/* Stand-in for the ads SDK (no registry serves it; ad services are not rebuilt): a load answers at once with a test ad. */
package com.google.android.gms.ads;

import android.content.Context;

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
            if (builder.adListener != null) builder.adListener.t(new j.c.b.c.a.o_2(3, "No fill.", "com.google.android.gms.ads", null, null));
            return;
        }
        for (int i = 1; i <= count; i++) {
            loading = i < count;
            if (builder.nativeListener != null) builder.nativeListener.onNativeAdLoaded(new NativeAd("Test ad " + i, "Open"));
            if (builder.unifiedListener != null) builder.unifiedListener.a(new j.c.b.c.a.d0.c());
        }
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private j.c.b.c.a.d0.c.c_2 unifiedListener;
        private j.c.b.c.a.c adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder forUnifiedNativeAd(j.c.b.c.a.d0.c.c_2 listener) {
            unifiedListener = listener;
            return this;
        }

        public Builder withAdListener(j.c.b.c.a.c listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
