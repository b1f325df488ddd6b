/*
 * Base fragment that wires Hilt into the fragment lifecycle. It lazily builds a
 * FragmentComponentManager, wraps the fragment's context and layout inflater in a component
 * context wrapper, and fetches the component once on the first attach. Both onAttach overloads
 * share ensureComponentManager and the injectedOnce flag, so whichever runs first does the work.
 * The cast to MuscularOverviewFragment means an attached instance of any other subclass throws
 * ClassCastException.
 */
package unnamed;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class InjectableFragment extends TracedFragment implements ObjectCallback2 {
    /**
     * Null until ensureComponentManager first runs; after that it is kept even if the fragment
     * detaches.
     */
    public ContextWrapper componentManager;
    /**
     * Taken from the FragmentGetContextFix flag. When true, getContext keeps returning the wrapper
     * after the base context is gone.
     */
    public boolean contextWrapped = false;
    /**
     * Double-checked with lock and volatile, so concurrent first calls create exactly one manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object lock = new Object();
    public boolean injectedOnce = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no base context and the fix flag is off. Otherwise it returns
        // the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.contextWrapped) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater makes views inflated by this fragment see the Hilt wrapper context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        boolean z = false;
        // A repeat attach must use the same activity as the existing wrapper; the first attach,
        // while the wrapper is still null, always passes.
        if (componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity) {
            z = true;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Set before fetching, so neither a later attach nor the other overload fetches the
        // component again.
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            MuscularOverviewFragment muscularOverviewFragment = (MuscularOverviewFragment) this;
            // The component is only null-checked here.
            injector.getClass();
        }
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Uses super.getContext() because the overridden getContext calls back into this
            // method.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same steps as the Activity overload, without the same-activity check.
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            MuscularOverviewFragment muscularOverviewFragment = (MuscularOverviewFragment) this;
            injector.getClass();
        }
    }
}
