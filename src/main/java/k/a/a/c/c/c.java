/*
 * Builds the singleton component once, on the first e() call, under a lock with a volatile double
 * check. It wraps the application from the supplier in a k.a.a.c.d.a module. The supplier must be
 * an ApplicationComponentSupplier, or the cast throws ClassCastException.
 */
package k.a.a.c.c;

import app.hilt.generated.BaseApplication;
import app.hilt.generated.SingletonComponentImpl;

public final class c implements k.a.b.b<Object> {
    public volatile Object a_4;
    public final Object b = new Object();
    public final d c;

    public c(d supplier) {
        c = supplier;
    }

    @Override
    public Object e() {
        // Unlocked fast path, so later calls return the cached component without locking.
        if (a_4 == null) {
            synchronized (b) {
                if (a_4 == null) {
                    // Builds the singleton component around the application's context module.
                    BaseApplication.ApplicationComponentSupplier supplier = (BaseApplication.ApplicationComponentSupplier) c;
                    k.a.a.c.d.a module = new k.a.a.c.d.a(supplier.getApplication());
                    j.c.b.d.a.c(module, k.a.a.c.d.a.class);
                    a_4 = new SingletonComponentImpl(module);
                }
            }
        }
        return a_4;
    }
}
