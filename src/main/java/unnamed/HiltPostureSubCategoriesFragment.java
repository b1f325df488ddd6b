/*
 * Base fragment that attaches a Hilt component: it wraps the host context, injects itself once on
 * attach, and routes view-model creation and layout inflation through the component. The wrapper
 * context, its fix flag and the lazily built component manager are shared by getContext, both
 * onAttach overloads and generatedComponent. The wrapper is made on the first attach, and
 * generatedComponent builds the manager on first use.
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

public abstract class HiltPostureSubCategoriesFragment extends TracedFragment implements ObjectCallback2 {
    public ContextWrapper componentContext;
    /**
     * Read once, together with the wrapper; when true, getContext no longer returns null for a
     * detached fragment.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that the double-checked creation in generatedComponent hands a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltPostureSubCategoriesFragment() {
        this.disableGetContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Runs once: later calls keep the first wrapper and flag, so a new attach cannot swap the
     * context.
     */
    public final void initializeContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment with the fix enabled gives null rather than the wrapper from an
        // earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // A retained fragment reattached to a new activity would still hold the old wrapper; this
        // check fails fast instead.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        // The flag limits injection to one call when both onAttach overloads run for the same
        // attach.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.generatedComponent()).inject(this);
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.generatedComponent()).inject(this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the component's context wrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
