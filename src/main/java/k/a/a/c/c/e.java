/*
 * Creates and caches the fragment component for one fragment, with e() building it once under
 * double-checked locking. a() requires the fragment to be attached to an activity that implements
 * k.a.b.b. It gets a FragmentComponentManagerImpl from that activity's component, records the
 * fragment, and creates SplashFragmentComponentImpl inside that activity component.
 */
package k.a.a.c.c;

import app.hilt.generated.SingletonComponentImpl;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public class e implements k.a.b.b<Object> {
    public volatile Object a_4;
    public final Object b = new Object();
    public final Fragment c;

    public e(Fragment fragment) {
        c = fragment;
    }

    public final Object a() {
        // getActivity() is null before attachment, so calling e() too early fails here with a
        // NullPointerException carrying this message.
        Objects.requireNonNull(c.getActivity(), "Hilt Fragments must be attached before creating the component.");
        j.c.b.d.a.d(c.getActivity() instanceof k.a.b.b,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", c.getActivity().getClass());
        k.a.a.c.a.c builder = j.c.b.d.a.h(c.getActivity(), a.class).c();
        Fragment fragment = c;
        SingletonComponentImpl.ActivityRetainedComponentImpl.ActivityComponentImpl.FragmentComponentManagerImpl builderImpl =
                (SingletonComponentImpl.ActivityRetainedComponentImpl.ActivityComponentImpl.FragmentComponentManagerImpl) builder;
        Objects.requireNonNull(builderImpl);
        Objects.requireNonNull(fragment);
        builderImpl.fragment = fragment;
        j.c.b.d.a.c(fragment, Fragment.class);
        return builderImpl.getActivityComponentImpl().new SplashFragmentComponentImpl(builderImpl.fragment);
    }

    @Override
    public Object e() {
        if (a_4 == null) {
            synchronized (b) {
                if (a_4 == null) {
                    a_4 = a();
                }
            }
        }
        return a_4;
    }

    public interface a {
        k.a.a.c.a.c c();
    }
}
