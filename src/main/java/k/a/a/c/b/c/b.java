package k.a.a.c.b.c;

import androidx.lifecycle.ViewModel;

import java.util.Map;

/**
 * A view model component: the providers of its view models, by class name.
 */
public interface b {
    /**
     * Keys are fully qualified class names, matched against Class.getName() by the factory in
     * k.a.a.c.b.b.
     */
    Map<String, javax.inject.Provider<ViewModel>> a();
}
