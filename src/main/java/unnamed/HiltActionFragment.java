/*
 * Sets a fragment up for Hilt injection. On attach it wraps the host context once in a component
 * context, lazily builds a FragmentComponentManager, and injects the fragment as an ActionFragment
 * through the generated FragmentInjector. getContext and the layout inflater both hand out the
 * wrapped context, and the default ViewModel factory goes through Hilt's fragment factory. The
 * injected flag limits injection to a single run across both onAttach overloads.
 */
package unnamed;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltActionFragment extends OrientationAwareFragment implements ObjectCallback2 {
    public ContextWrapper componentContext;
    /**
     * Read from FragmentGetContextFix when the wrapper is first built; when true, getContext
     * returns the wrapper even while the base context is null.
     */
    public boolean disableGetContextFallback;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public HiltActionFragment() {
        this.disableGetContextFallback = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void initializeComponentContext() {
        // The wrapper is built only once, so later calls keep the first wrapper even if the base
        // context has changed.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix flag unset, null is returned instead of a wrapper
        // around a context that is gone.
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity context) {
        super.onAttach(context);
        ContextWrapper wrapper = this.componentContext;
        // Rejects a second attach to a different Activity, since the kept wrapper would still
        // point at the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == context,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        // The flag is set before inject runs, so an inject that throws is not retried on a later
        // attach.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((ActionFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a Hilt wrapper, so the views it inflates see the component
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once a
        // manager exists, and the second check inside the lock stops two threads from each
        // building one.
        if (this.componentManager == null) {
            Object componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((ActionFragment) this);
        }
    }
}
