/*
 * Keeps the activity-retained component in a view model, so it lives as long as the activity's
 * ViewModelStore entry. The constructor sets up a ViewModelProvider whose factory wraps a new
 * ActivityRetainedComponentImpl in c. e() fetches that c once and caches its component. When the
 * view model is cleared, c notifies the listeners in the retained lifecycle e on the main thread.
 */
package k.a.a.c.c;

import android.os.Looper;

import androidx.activity.ComponentActivity;

import app.hilt.generated.SingletonComponentImpl;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class b implements k.a.b.b {
    public volatile k.a.a.b.a b;
    public final Object c = new Object();
    public final ViewModelProvider a_4;

    public b(ComponentActivity activity) {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                SingletonComponentImpl.ActivityRetainedComponentBuilderImpl builder =
                        (SingletonComponentImpl.ActivityRetainedComponentBuilderImpl) j.c.b.d.a.h(activity.getApplication(), b_2.class).b();
                SingletonComponentImpl.ActivityRetainedComponentImpl component =
                        builder.getSingletonComponentImpl().new ActivityRetainedComponentImpl();
                // modelClass is not used. In this class the provider is only asked for c.class,
                // from e().
                return (T) new c(component);
            }
        };
        ViewModelStore store = activity.getViewModelStore();
        a_4 = new ViewModelProvider(store, factory);
    }

    @Override
    public Object e() {
        if (b == null) {
            synchronized (c) {
                if (b == null) {
                    // ViewModelProvider returns the existing c for the same store on later calls,
                    // so one retained component is shared, for example across configuration
                    // changes.
                    b = a_4.get(c.class).c;
                }
            }
        }
        return b;
    }

    public static final class e implements k.a.a.a {
        public final Set<k.a.a.a.a_2> a = new HashSet<>();
    }

    public static final class c extends ViewModel {
        public final k.a.a.b.a c;

        public c(k.a.a.b.a component) {
            c = component;
        }

        @Override
        public void onCleared() {
            e lifecycle = (e) j.c.b.d.a.h(c, d.class).b();
            Objects.requireNonNull(lifecycle);
            // Stores the main looper's thread the first time any c is cleared.
            if (j.c.b.d.a.a_4 == null) {
                j.c.b.d.a.a_4 = Looper.getMainLooper().getThread();
            }
            if (!(Thread.currentThread() == j.c.b.d.a.a_4)) {
                throw new IllegalStateException("Must be called on the Main thread.");
            }
            // Each listener is called once per clearing, in HashSet iteration order, which is
            // unspecified.
            for (k.a.a.a.a_2 listener : lifecycle.a) {
                listener.a();
            }
        }
    }

    public interface d {
        k.a.a.a b();
    }

    public interface b_2 {
        k.a.a.c.a.b b();
    }
}
