/*
 * Contract through which the activity component injects MainActivity.
 */
package app.hilt.generated;

import dev.orange.minemodsearth.MainActivity;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
