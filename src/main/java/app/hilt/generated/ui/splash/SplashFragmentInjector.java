/*
 * Lets a component inject the fields of a SplashFragment.
 */
package app.hilt.generated.ui.splash;

import dev.orange.minemodsearth.ui.splash.SplashFragment;

public interface SplashFragmentInjector {
    void injectSplashFragment(SplashFragment splashFragment);
}
