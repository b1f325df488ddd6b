/*
 * Serves Hilt's activity-level injection from two parents. The app component supplies the
 * providers, and the retained component is passed down into view-model and fragment components.
 * The object is its own builder: activity() and build() both return this, so it is ready as soon
 * as the retained component constructs it. injectPostureMainActivity fills the activity's fields
 * from app-level providers. getHiltInternalFactoryFactory creates a ProviderRegistry for each view
 * model it is asked to build, and fragmentComponentBuilder produces a new AppMembersInjector on
 * each build.
 */
package unnamed;

import air.com.musclemotion.ui.PostureMainActivity;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.Maps;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import androidx.media3.exoplayer.offline.DownloadManager;

/**
 * The activity component, built for each activity instance: injects the main activity, hands out
 * the fragment components (AppMembersInjector) and the view-model factory whose view models come
 * from a ProviderRegistry per view model.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent, ActivityComponentBuilder,
        PostureMainActivityInjector, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;

    public ActivityComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    /** The component serves the one activity that asked for it; it keeps no reference to it. */
    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        return this;
    }

    @Override
    public final ActivityComponent build() {
        // Nothing more needs collecting, because both parents were supplied in the constructor.
        return this;
    }

    @Override
    public final void injectPostureMainActivity(PostureMainActivity activity) {
        // All four values come from providers on the app component; none come from this
        // component's own state.
        AppComponent component = this.appComponent;
        activity.webSocketClient = (WebSocketClient) component.bindingKey47Provider.get();
        activity.downloadManager = (DownloadManager) component.bindingKey48Provider.get();
        activity.logger = (LogManager) component.logManagerProvider.get();
        activity.connectivityUtil = (ConnectivityUtil) component.connectivityUtilProvider.get();
    }

    /**
     * The view models Hilt may build are the keys of the view-model component's map; any other
     * class goes to the default factory.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Hilt passes each view model's SavedStateHandle here before calling build, which then
        // hands it to that view model's registry.
        ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder() {
            SavedStateHandle savedStateHandle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                this.savedStateHandle = handle;
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
                // The lifecycle is ignored; only the handle reaches the registry.
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // A new registry on each build, so each view model gets providers tied to its own
                // handle.
                return new ProviderRegistry(appComponent, retainedComponent, savedStateHandle);
            }
        };
        // This registry has a null handle and is used only for its provider map's key set. No view
        // model is built from it.
        ProviderRegistry keys = new ProviderRegistry(this.appComponent, this.retainedComponent, null);
        // Maps.asMap gives a view of the key set with TRUE for each key. LazyClassKeyMap.of wraps
        // that view so Hilt's factory can look it up by class.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                LazyClassKeyMap.of(Maps.asMap(keys.getProviders().keySet(), key -> Boolean.TRUE)), viewModelComponentBuilder);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment is ignored; the injector depends only on the app and activity
                // components.
                return this;
            }

            @Override
            public FragmentComponent build() {
                // A new injector on each build, holding this activity component as its parent.
                return new AppMembersInjector(appComponent, ActivityComponentImpl.this);
            }
        };
    }
}
