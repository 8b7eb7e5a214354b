/* Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's HiltViewModelFactory (no version of it is served). */
package androidx.hilt.lifecycle;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

/** The activity's default factory: this app generates no assisted view model factories, so every class goes to the delegate. */
public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    private final ViewModelProvider.Factory delegateFactory;

    /**
     * The owner, defaultArgs and viewModelFactories are ignored here.
     */
    public HiltViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs,
                                ViewModelProvider.Factory delegateFactory, Map<String, ?> viewModelFactories) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return delegateFactory.create(modelClass);
    }
}
