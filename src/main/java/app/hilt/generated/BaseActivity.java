/*
 * Base activity whose component is built by a k.a.a.c.c.a manager on the first e() call. Its
 * constructor registers an ActivityContextListener, so injection runs once the context arrives.
 * The default view model factory also comes through the component lookup and receives the intent
 * extras, or null.
 */
package app.hilt.generated;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity implements k.a.b.b {
    public volatile k.a.a.c.c.a componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        initialize();
    }

    private void initialize() {
        ActivityContextListener listener = new ActivityContextListener(this);
        addOnContextAvailableListener(listener);
    }

    @Override
    public final Object e() {
        // The volatile field lets the unlocked check see a fully built manager. The second check
        // stops two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new k.a.a.c.c.a(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        k.a.a.c.b.b factory = j.c.b.d.a.h(this, k.a.a.c.b.a.class).a();
        Objects.requireNonNull(factory);
        return factory.b(this, getIntent() != null ? getIntent().getExtras() : null, factory.d);
    }
}
