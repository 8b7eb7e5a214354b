/*
 * Creates and caches the activity component for one activity, with e() building it once under
 * double-checked locking. a() requires the application to implement k.a.b.b, then gets a builder
 * through the retained-component holder d, which keeps its component in the activity's
 * ViewModelStore. It stores the activity in that builder and creates ActivityComponentImpl inside
 * the builder's retained component.
 */
package k.a.a.c.c;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;

import app.hilt.generated.SingletonComponentImpl;

import java.util.Objects;

public class a implements k.a.b.b<Object> {
    public volatile Object a_4;
    public final Object b = new Object();
    public final Activity c;
    public final k.a.b.b<k.a.a.b.a> d;

    public a(Activity activity) {
        c = activity;
        d = new b((ComponentActivity) activity);
    }

    public Object a() {
        // An application that is not a k.a.b.b cannot supply components. A plain Application gets
        // the more specific manifest hint.
        if (!(c.getApplication() instanceof k.a.b.b)) {
            if (Application.class.equals(c.getApplication().getClass())) {
                throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?");
            }
            throw new IllegalStateException("Hilt Activity must be attached to an @AndroidEntryPoint Application. Found: " + c.getApplication().getClass());
        }
        k.a.a.c.a.a builder = j.c.b.d.a.h(d, a_2.class).a();
        Activity activity = c;
        SingletonComponentImpl.ActivityRetainedComponentImpl.ActivityComponentBuilderImpl builderImpl =
                (SingletonComponentImpl.ActivityRetainedComponentImpl.ActivityComponentBuilderImpl) builder;
        Objects.requireNonNull(builderImpl);
        Objects.requireNonNull(activity);
        builderImpl.activity = activity;
        j.c.b.d.a.c(activity, Activity.class);
        // Creating the inner class this way ties the activity component to the same retained
        // component the builder came from.
        return builderImpl.getActivityRetainedComponentImpl().new ActivityComponentImpl(builderImpl.activity);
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

    public interface a_2 {
        k.a.a.c.a.a a();
    }
}
