/*
 * Root of the component tree. It holds the application context module and lazily built network
 * objects, one of each. The retained, activity, fragment and view model components are inner
 * classes, so each can reach the state of its parents. The builders returned by b() and by the
 * retained component's a() expose their enclosing instance, and the managers in k.a.a.c.c use that
 * instance to create child components. Every scoped getter follows one pattern: the field starts
 * as a k.b.b marker, is filled while holding a lock on that marker, and is checked through
 * k.b.a.a.
 */
package app.hilt.generated;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import app.remote.ModsRepository;
import app.remote.callback.ApiServices;
import app.remote.api.ModListApi;
import app.remote.api.MoreAppsApi;

import dev.orange.minemodsearth.App;
import dev.orange.minemodsearth.MainActivity;
import dev.orange.minemodsearth.ui.splash.SplashFragment;
import dev.orange.minemodsearth.viewmodel.MainViewModel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import retrofit2.Retrofit;

public final class SingletonComponentImpl extends ViewModelComponentBase {
    /**
     * Passed to j.c.b.d.a.v to obtain the Application for the view model factories.
     */
    public final k.a.a.c.d.a applicationContextModuleImpl;
    /**
     * Each scoped field holds a fresh k.b.b until its getter stores the built object, and that
     * k.b.b also serves as the field's lock.
     */
    public volatile Object retrofit = new k.b.b();
    public volatile Object modListApi = new k.b.b();
    /**
     * Separate Retrofit instance used for MoreAppsApi, built from the second API link.
     */
    public volatile Object retrofit1 = new k.b.b();
    public volatile Object moreAppsApi = new k.b.b();
    /**
     * Caches the ApiServices instance built by getApiServices().
     */
    public volatile Object modRepository = new k.b.b();

    /**
     * Component that lasts for an activity's retained lifetime. The factory in k.a.a.c.c.b creates
     * it, and it owns the lifecycle object returned by b().
     */
    public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
        public volatile Object lazyLifecycle = new k.b.b();

        /**
         * Per-activity component that supplies fragment managers and the pieces of the default
         * view model factory for its activity.
         */
        public final class ActivityComponentImpl extends ActivityComponentBase {
            public final Activity activity;

            /**
             * Builder handed to k.a.a.c.c.e, which sets fragment before creating
             * SplashFragmentComponentImpl.
             */
            public final class FragmentComponentManagerImpl implements k.a.a.c.a.c {
                public Fragment fragment;

                public FragmentComponentManagerImpl() {
                }

                // Gives the fragment component manager access to the enclosing activity component.
                public ActivityComponentImpl getActivityComponentImpl() {
                    return ActivityComponentImpl.this;
                }
            }

            /**
             * Fragment-level component that k.a.a.c.c.e creates for the attached fragment.
             */
            public final class SplashFragmentComponentImpl extends FragmentComponentBase {
                public final Fragment fragment;

                public SplashFragmentComponentImpl(Fragment fragment) {
                    this.fragment = fragment;
                }

                @Override
                public void injectSplashFragment(SplashFragment splashFragment) {
                }
            }

            /**
             * Returns a new manager on each call. k.a.a.c.c.e caches the component it builds, not
             * this manager.
             */
            @Override
            public k.a.a.c.a.c c() {
                return new FragmentComponentManagerImpl();
            }

            /**
             * Builds one HiltViewModelFactory over a SavedStateViewModelFactory for this activity.
             * Both are seeded with the intent extras, or null when there is no intent, and the
             * HiltViewModelFactory also gets an empty map.
             */
            public final Set<ViewModelProvider.Factory> getSetOfViewModelProviderFactory2() {
                Activity activity = this.activity;
                Application application = j.c.b.d.a.v(SingletonComponentImpl.this.applicationContextModuleImpl);
                Map map = Collections.emptyMap();
                // The activity must be a ComponentActivity, or this cast throws
                // ClassCastException.
                ComponentActivity componentActivity = (ComponentActivity) activity;
                Bundle extras;
                if (activity.getIntent() != null) {
                    extras = activity.getIntent().getExtras();
                } else {
                    extras = null;
                }
                SavedStateViewModelFactory savedStateFactory = new SavedStateViewModelFactory(application, componentActivity, extras);
                return Collections.singleton(new androidx.hilt.lifecycle.HiltViewModelFactory(componentActivity, extras, savedStateFactory, map));
            }

            /**
             * Assembles a k.a.a.c.b.b from the application, the single MainViewModel key, a fresh
             * ViewModelSavedState holder, the activity's factory set and a second, empty factory
             * set.
             */
            @Override
            public k.a.a.c.b.b a() {
                Application application = j.c.b.d.a.v(SingletonComponentImpl.this.applicationContextModuleImpl);
                // This is the same string as the key used in ViewModelComponentImpl.a().
                Set set = Collections.singleton("dev.orange.minemodsearth.viewmodel.MainViewModel");
                ViewModelSavedState savedState = new ViewModelSavedState();
                Set<ViewModelProvider.Factory> activityFactories = getSetOfViewModelProviderFactory2();
                Set<ViewModelProvider.Factory> emptyFactories = Collections.emptySet();
                return new k.a.a.c.b.b(application, set, savedState, activityFactories, emptyFactories);
            }

            @Override
            public void injectMainActivity(MainActivity mainActivity) {
            }

            public ActivityComponentImpl(Activity activity) {
                this.activity = activity;
            }
        }

        /**
         * Builder that k.a.a.c.c.a fills with the activity before it creates ActivityComponentImpl
         * in this retained component.
         */
        public final class ActivityComponentBuilderImpl implements k.a.a.c.a.a {
            public Activity activity;

            public ActivityComponentBuilderImpl() {
            }

            // Gives the activity component manager access to the enclosing retained component.
            public ActivityRetainedComponentImpl getActivityRetainedComponentImpl() {
                return ActivityRetainedComponentImpl.this;
            }
        }

        /**
         * Holder for a SavedStateHandle, passed into k.a.a.c.b.b by ActivityComponentImpl.a().
         */
        public final class ViewModelSavedState implements k.a.a.c.a.d {
            public SavedStateHandle savedState;

            public ViewModelSavedState() {
            }

            // Gives the view model factory access to the enclosing retained component.
            public ActivityRetainedComponentImpl getActivityRetainedComponentImpl() {
                return ActivityRetainedComponentImpl.this;
            }
        }

        /**
         * View model component for one SavedStateHandle. It maps the MainViewModel key to a
         * provider that builds the view model.
         */
        public final class ViewModelComponentImpl extends FragmentComponentBuilderBase {
            public volatile javax.inject.Provider<MainViewModel> mainViewModelProvider;
            public final SavedStateHandle savedStateHandle;

            public ViewModelComponentImpl(SavedStateHandle savedStateHandle) {
                this.savedStateHandle = savedStateHandle;
            }

            @Override
            public Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> a() {
                // Reuses the cached provider after the first call. Providers have no state, so it
                // does not matter which one ends up cached.
                javax.inject.Provider provider = mainViewModelProvider;
                if (provider == null) {
                    provider = new MainViewModelProvider<>(0);
                    mainViewModelProvider = provider;
                }
                return Collections.singletonMap("dev.orange.minemodsearth.viewmodel.MainViewModel", provider);
            }

            public final class MainViewModelProvider<T> implements javax.inject.Provider<T> {
                public MainViewModelProvider(int id) {
                }

                /**
                 * Each call builds a new MainViewModel from this component's SavedStateHandle and
                 * a new ModsRepository. Only the ApiServices instance is shared app-wide.
                 */
                @Override
                public T get() {
                    return (T) new MainViewModel(ViewModelComponentImpl.this.savedStateHandle, new ModsRepository(SingletonComponentImpl.this.getApiServices()));
                }
            }
        }

        /**
         * Returns a new activity builder on each call, and k.a.a.c.c.a fills and uses it once.
         */
        @Override
        public k.a.a.c.a.a a() {
            return new ActivityComponentBuilderImpl();
        }

        /**
         * ActivityRetainedComponentBase implements k.a.a.c.c.b.d, and this is its b(). It builds
         * the lifecycle e once, and the onCleared method of k.a.a.c.c.b.c casts the result to e.
         */
        @Override
        public k.a.a.a b() {
            Object instance;
            Object current = this.lazyLifecycle;
            if (current instanceof k.b.b) {
                // Locks on the k.b.b marker itself. Once the marker is replaced, later calls skip
                // the lock entirely.
                synchronized (current) {
                    instance = this.lazyLifecycle;
                    // Checks again inside the lock, because another thread may have stored the
                    // instance while this one waited.
                    if (instance instanceof k.b.b) {
                        instance = new k.a.a.c.c.b.e();
                        // k.b.a.a returns instance. It throws only when a different real object
                        // was already stored.
                        this.lazyLifecycle = k.b.a.a(this.lazyLifecycle, instance);
                    }
                }
            } else {
                instance = current;
            }
            return (k.a.a.a) instance;
        }

        public ActivityRetainedComponentImpl() {
        }
    }

    /**
     * Builder that the factory in k.a.a.c.c.b uses to reach this singleton and create a new
     * ActivityRetainedComponentImpl.
     */
    public final class ActivityRetainedComponentBuilderImpl implements k.a.a.c.a.b {
        public ActivityRetainedComponentBuilderImpl() {
        }

        // Gives the retained component manager access to the singleton component.
        public SingletonComponentImpl getSingletonComponentImpl() {
            return SingletonComponentImpl.this;
        }
    }

    /**
     * Built once by k.a.a.c.c.c, wrapping the application's context module.
     */
    public SingletonComponentImpl(k.a.a.c.d.a applicationContextModuleImpl) {
        this.applicationContextModuleImpl = applicationContextModuleImpl;
    }

    /**
     * Scoped MoreAppsApi created from getRetrofit1(). The first call also builds that Retrofit
     * instance.
     */
    public final MoreAppsApi getMoreAppsApi() {
        Object instance;
        Object current = this.moreAppsApi;
        if (current instanceof k.b.b) {
            synchronized (current) {
                instance = this.moreAppsApi;
                if (instance instanceof k.b.b) {
                    instance = (MoreAppsApi) getRetrofit1().create(MoreAppsApi.class);
                    this.moreAppsApi = k.b.a.a(this.moreAppsApi, instance);
                }
            }
        } else {
            instance = current;
        }
        return (MoreAppsApi) instance;
    }

    /**
     * Scoped Retrofit for MoreAppsApi, using the second API link as base URL and the converter
     * factory from s.h0.a.a.c().
     */
    public final Retrofit getRetrofit1() {
        Object instance;
        Object current = this.retrofit1;
        if (current instanceof k.b.b) {
            synchronized (current) {
                instance = this.retrofit1;
                if (instance instanceof k.b.b) {
                    // If baseUrl() throws on a null or malformed link, nothing is stored, so the
                    // next call tries again.
                    Retrofit.Builder builder = new Retrofit.Builder();
                    // App.secondApiLink is read only once, when this getter first runs.
                    builder.baseUrl(App.Companion.getSecondApiLink());
                    s.h0.a.a converterFactory = s.h0.a.a.c();
                    builder.addConverterFactory(converterFactory);
                    instance = builder.build();
                    this.retrofit1 = k.b.a.a(this.retrofit1, instance);
                }
            }
        } else {
            instance = current;
        }
        return (Retrofit) instance;
    }

    /**
     * Scoped ModListApi created from the main Retrofit instance.
     */
    public final ModListApi getModListApi() {
        Object instance;
        Object current = this.modListApi;
        if (current instanceof k.b.b) {
            synchronized (current) {
                instance = this.modListApi;
                if (instance instanceof k.b.b) {
                    instance = (ModListApi) getRetrofit().create(ModListApi.class);
                    this.modListApi = k.b.a.a(this.modListApi, instance);
                }
            }
        } else {
            instance = current;
        }
        return (ModListApi) instance;
    }

    /**
     * Scoped Retrofit for ModListApi, set up like getRetrofit1() but using the main API link.
     */
    public final Retrofit getRetrofit() {
        Object instance;
        Object current = this.retrofit;
        if (current instanceof k.b.b) {
            synchronized (current) {
                instance = this.retrofit;
                if (instance instanceof k.b.b) {
                    Retrofit.Builder builder = new Retrofit.Builder();
                    // App.mainApiLink is read only once, when this getter first runs.
                    builder.baseUrl(App.Companion.getMainApiLink());
                    s.h0.a.a converterFactory = s.h0.a.a.c();
                    builder.addConverterFactory(converterFactory);
                    instance = builder.build();
                    this.retrofit = k.b.a.a(this.retrofit, instance);
                }
            }
        } else {
            instance = current;
        }
        return (Retrofit) instance;
    }

    @Override
    public void injectApp(App app) {
    }

    /**
     * Returns a new builder on each call, which the factory in k.a.a.c.c.b uses to create a
     * retained component.
     */
    @Override
    public k.a.a.c.a.b b() {
        return new ActivityRetainedComponentBuilderImpl();
    }

    /**
     * Scoped ApiServices combining both API interfaces. The first call builds both Retrofit chains
     * while holding this field's lock.
     */
    private ApiServices getApiServices() {
        Object instance;
        Object current = this.modRepository;
        if (current instanceof k.b.b) {
            synchronized (current) {
                instance = this.modRepository;
                if (instance instanceof k.b.b) {
                    instance = new ApiServices(getModListApi(), getMoreAppsApi());
                    this.modRepository = k.b.a.a(this.modRepository, instance);
                }
            }
        } else {
            instance = current;
        }
        return (ApiServices) instance;
    }
}
