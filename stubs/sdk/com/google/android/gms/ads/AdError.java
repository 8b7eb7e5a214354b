/* Stand-in for the ads SDK (no registry serves it; ad services are not rebuilt): a load answers at once with a test ad. */
package com.google.android.gms.ads;

/** An ad error. */
public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
