/*
 * Contract through which the singleton component injects the App instance.
 */
package app.hilt.generated;

import dev.orange.minemodsearth.App;

public interface AppInjector {
    void injectApp(App app);
}
