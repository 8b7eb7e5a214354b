/*
 * Context wrapper that hands out its own clone of the LayoutInflater, so views inflated through it
 * get this wrapper as their context. Any other service request goes straight to the base context.
 */
package k.a.a.c.c;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class f_2 extends ContextWrapper {
    public LayoutInflater a = null;
    public LayoutInflater b;

    public f_2(Context context, Fragment fragment) {
        super((Context) Objects.requireNonNull(context));
        Objects.requireNonNull(fragment);
    }

    public f_2(LayoutInflater layoutInflater, Fragment fragment) {
        super((Context) Objects.requireNonNull(((LayoutInflater) Objects.requireNonNull(layoutInflater)).getContext()));
        this.a = layoutInflater;
        Objects.requireNonNull(fragment);
    }

    @Override
    public Object getSystemService(String str) {
        if (!"layout_inflater".equals(str)) {
            return getBaseContext().getSystemService(str);
        }
        // The clone is made once and then reused. a is either the inflater given to the
        // constructor or one fetched from the base context on the first request.
        if (this.b == null) {
            if (this.a == null) {
                this.a = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
            }
            this.b = this.a.cloneInContext(this);
        }
        return this.b;
    }
}
