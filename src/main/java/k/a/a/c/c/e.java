package k.a.a.c.c;

import app.hilt.generated.SingletonComponentImpl;

import i.n.b.m_2;

import java.util.Objects;

/**
 * Builds the fragment component once, from the component of the activity returned by c.u().
 */
public class e implements k.a.b.b<Object> {
    public volatile Object a_4;
    public final Object b = new Object();
    public final m_2 c;

    public e(m_2 fragment) {
        c = fragment;
    }

    public final Object a() {
        // If c.u() is null, this throws NullPointerException with this message before anything is
        // built.
        Objects.requireNonNull(c.u(), "Hilt Fragments must be attached before creating the component.");
        j.c.b.d.a.d(c.u() instanceof k.a.b.b,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", c.u().getClass());
        k.a.a.c.a.c builder = j.c.b.d.a.h(c.u(), a.class).c();
        m_2 fragment = c;
        SingletonComponentImpl.ActivityRetainedComponentImpl.ActivityComponentImpl.FragmentComponentManagerImpl builderImpl =
                (SingletonComponentImpl.ActivityRetainedComponentImpl.ActivityComponentImpl.FragmentComponentManagerImpl) builder;
        Objects.requireNonNull(builderImpl);
        Objects.requireNonNull(fragment);
        builderImpl.fragment = fragment;
        j.c.b.d.a.c(fragment, m_2.class);
        // a() makes a new builder on every call, so only the cached a_4 keeps one component per
        // fragment.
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
