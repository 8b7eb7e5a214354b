/*
 * Base for the fragment component, which must implement SplashFragmentInjector.
 */
package app.hilt.generated;

import app.hilt.generated.ui.splash.SplashFragmentInjector;

public abstract class FragmentComponentBase implements k.a.b.a, SplashFragmentInjector {
}
