/* Stand-in for the ads SDK (no registry serves it; ad services are not rebuilt): a load answers at once with a test ad. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            // The id is ignored. The SDK marks that device's requests as test requests.
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
