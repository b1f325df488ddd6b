/*
 * Hilt-style fragment base that wraps the host context and injects itself once when attached. Both
 * onAttach overloads call ensureComponentManager, which lazily builds the context wrapper, and
 * then inject through the component returned by generatedComponent. The injected flag makes sure a
 * second attach does not inject again. getContext and onGetLayoutInflater hand out the wrapped
 * context, and the view-model factory is routed through Hilt's default fragment factories.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import air.com.musclemotion.ui.onboarding.IntroductionFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class BaseHiltFragment extends TracedFragment implements ObjectCallback2 {
    /**
     * Wrapper around the fragment's real context. It stays null until the first attach or
     * getContext call and is reused after that.
     */
    public ContextWrapper componentManager;
    /**
     * Declared volatile so the double-checked locking in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The flag is set before inject runs. The cast means only an IntroductionFragment can be
        // injected here; any other subclass throws ClassCastException.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((IntroductionFragment) BaseHiltFragment.this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        // Throws IllegalStateException when a wrapper already exists for a different activity, so
        // re-attaching a retained fragment elsewhere fails at once.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((IntroductionFragment) BaseHiltFragment.this);
        }
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no underlying context this returns null, unless the get-context fix is disabled, in
        // which case a wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, BaseHiltFragment.this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            // The second null check inside the lock stops two threads from each creating a
            // manager.
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(BaseHiltFragment.this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }
}
