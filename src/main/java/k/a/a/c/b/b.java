package k.a.a.c.b;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.generated.SingletonComponentImpl;

import java.util.Set;

/**
 * Source of an activity's default view model factory. A view model whose class name is in b is
 * made by a new view model component holding its SavedStateHandle; any other class goes to the
 * delegate.
 */
public final class b {
    public final Set<String> b;
    public final k.a.a.c.a.d c;
    /**
     * The default delegate: the single factory of the activity's set.
     */
    public final ViewModelProvider.Factory d;

    public b(Application application, Set<String> viewModelNames, k.a.a.c.a.d viewModelComponentBuilder,
             Set<ViewModelProvider.Factory> activityFactories, Set<ViewModelProvider.Factory> fragmentFactories) {
        this.b = viewModelNames;
        this.c = viewModelComponentBuilder;
        // Takes the first element. An empty set throws NoSuchElementException, and with more than
        // one the pick follows the set's iteration order.
        this.d = activityFactories.iterator().next();
    }

    public ViewModelProvider.Factory b(ComponentActivity activity, Bundle extras, ViewModelProvider.Factory delegate) {
        ViewModelProvider.Factory componentFactory = new AbstractSavedStateViewModelFactory(activity, extras) {
            @Override
            protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                // c must be this builder class, or the cast throws ClassCastException.
                SingletonComponentImpl.ActivityRetainedComponentImpl.ViewModelSavedState builder =
                        (SingletonComponentImpl.ActivityRetainedComponentImpl.ViewModelSavedState) c;
                // The handle is written to the shared builder before the component is made, so
                // each create overwrites the previous one.
                builder.savedState = handle;
                k.a.a.c.b.c.b component = builder.getActivityRetainedComponentImpl().new ViewModelComponentImpl(builder.savedState);
                // A name in b with no provider in the map makes get() return null, and the next
                // call then throws NullPointerException.
                return (T) component.a().get(modelClass.getName()).get();
            }
        };
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // Matching is by fully qualified class name, so a view model that is renamed or
                // moved must also change in b.
                return b.contains(modelClass.getName()) ? componentFactory.create(modelClass) : delegate.create(modelClass);
            }
        };
    }
}
