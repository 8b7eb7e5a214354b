/*
 * Replaces the fragment's context and layout inflater with wrappers built around this fragment,
 * and injects it on its first attach through the component that e() creates lazily. onAttach sets
 * the wrapped context before injecting, so getContext returns the wrapper from then on and null
 * before the first attach.
 */
package app.ui.splash;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.hilt.generated.ui.splash.SplashFragmentInjector;

import dev.orange.minemodsearth.ui.splash.SplashFragment;

/**
 * The fragment counterpart of BaseActivity: it wraps the fragment's context, owns the fragment
 * component and injects SplashFragment once, when it is first attached.
 */
public abstract class BaseFragment extends Fragment implements k.a.b.b {
    public k.a.a.c.c.f_2 componentContext;
    public volatile k.a.a.c.c.e componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is made only on the first attach, from the base context, and kept across
        // later attaches.
        if (componentContext == null) {
            componentContext = new k.a.a.c.c.f_2(super.getContext(), this);
        }
        // The flag is set before the call, so a re-attach never injects twice; the cast fails for
        // any subclass other than SplashFragment.
        if (!injected) {
            injected = true;
            ((SplashFragmentInjector) e()).injectSplashFragment((SplashFragment) this);
        }
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new k.a.a.c.c.f_2(inflater, this));
    }

    @Override
    public final Object e() {
        if (this.componentManager == null) {
            // Double-checked: the volatile field lets later callers skip the lock, and the recheck
            // inside it stops two threads from each building a manager.
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new k.a.a.c.c.e(this);
                }
            }
        }
        return this.componentManager.e();
    }
}
