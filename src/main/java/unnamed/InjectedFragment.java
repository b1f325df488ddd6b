/*
 * Hilt fragment base that hands out a component-aware context and injects members once. On attach,
 * inject wraps the base context the first time it runs, and generatedComponent lazily builds the
 * FragmentComponentManager under componentLock. The manager's component then injects this fragment
 * as a SavedCollectionsFragment. getContext returns the wrapper, and onGetLayoutInflater clones
 * the inflater with a wrapper of its own.
 */
package unnamed;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class InjectedFragment extends TracedFragment implements ObjectCallback2 {
    /**
     * Set on the first attach so that member injection runs once, even though both onAttach
     * overloads lead here.
     */
    public boolean injected;
    /**
     * Result of isFragmentGetContextFixDisabled, read once when the wrapper is first created.
     */
    public boolean injectedFlag;
    /**
     * componentManagerVolatile is volatile so the double-checked creation in generatedComponent
     * hands a fully built FragmentComponentManager to other threads.
     */
    public final Object componentLock;
    public volatile FragmentComponentManager componentManagerVolatile;
    public ContextWrapper componentManager;

    public InjectedFragment() {
        this.injectedFlag = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void inject() {
        // Only the first call builds the wrapper; later calls keep it and don't re-read the flag.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, as after detach, null is returned unless the flag was recorded as
        // true, in which case the existing wrapper is still returned.
        if (super.getContext() == null && !injectedFlag) {
            return null;
        }
        inject();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        // An existing wrapper must belong to this same activity, so attaching to a different
        // activity fails the check.
        dagger.hilt.internal.Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((SavedCollectionsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a component context wrapper, so views inflated through it receive that
        // wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManagerVolatile == null) {
            synchronized (componentLock) {
                if (componentManagerVolatile == null) {
                    componentManagerVolatile = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerVolatile.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((SavedCollectionsFragment) this);
        }
    }
}
