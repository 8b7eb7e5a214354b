/*
 * Base application that owns the singleton component manager and injects App before calling
 * super.onCreate(). e() delegates to the manager, which builds the component on its first call by
 * reaching this application through ApplicationComponentSupplier.
 */
package app.hilt.generated;

import android.app.Application;

import dev.orange.minemodsearth.App;

public abstract class BaseApplication extends Application implements k.a.b.b {
    public final k.a.a.c.c.c componentManager = new k.a.a.c.c.c(new ApplicationComponentSupplier());

    // Lets the application component manager reach this application when it builds the component.
    public final class ApplicationComponentSupplier implements k.a.a.c.c.d {
        public BaseApplication getApplication() {
            return BaseApplication.this;
        }
    }

    @Override
    public final Object e() {
        return this.componentManager.e();
    }

    @Override
    public void onCreate() {
        ((AppInjector) this.componentManager.e()).injectApp((App) this);
        super.onCreate();
    }
}
