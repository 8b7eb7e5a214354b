/* Stand-in for the ads SDK (no registry serves it; ad services are not rebuilt): a load answers at once with a test ad. */
package j.c.b.c.e.a;

import android.graphics.drawable.Drawable;

/** A native ad image. */
public class ee {
    public Drawable b_3;
}
