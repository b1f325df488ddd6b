/*
 * Supplies a fragment with lazily built injection plumbing. On first attach or getContext,
 * initComponentManager wraps the base context with FragmentComponentManager. getContext returns
 * that wrapper, and onGetLayoutInflater builds a similar wrapper around the inflater.
 * componentHolder creates the manager once under a lock, and the attached flag limits the
 * component lookup to the first onAttach.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Hilt fragment base. getContext and inflated views go through a ContextWrapper tied to
 * this fragment.
 */
public abstract class HiltFragment2 extends FragmentBase implements GeneratedComponentOwner {

    public volatile FragmentComponentManager componentHolder;
    public final Object lock = new Object();
    /**
     * Set on the first onAttach and never cleared, so a reattach skips the component lookup.
     */
    public boolean attached = false;
    /**
     * Holds whether the get-context fix is disabled; when true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    public boolean injected = false;
    public ContextWrapper componentManager;

    public final void initComponentManager() {
        // The wrapper is built only once; later calls keep the first one.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix enabled, this acts like a detached plain fragment and
        // returns null.
        if (super.getContext() == null && !injected) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory provided =  super.getDefaultViewModelProviderFactory();
        return WrapperFactory.wrapProvidedFactory(this, provided);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // Throws IllegalStateException when an existing wrapper belongs to another activity, so a
        // fragment reattached to a new activity fails instead of keeping the old context.
        dagger.hilt.internal.Preconditions.checkState((componentContextWrapper == null) || (FragmentComponentManager.findActivity(componentContextWrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!attached) {
            attached = true;
            // The cast to InjectedFragment throws ClassCastException for a subclass that does not
            // implement it; getClass only null-checks the component.
            GeneratedComponent componentManager = (GeneratedComponent) componentHolder();
            InjectedFragment fragment = (InjectedFragment) this;
            componentManager.getClass();
        }
    }

    @Override
    public final Object componentHolder() {
        // Double-checked locking. The volatile field makes the fully built FragmentComponentManager
        // visible to other threads.
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!attached) {
            attached = true;
            GeneratedComponent componentManager = (GeneratedComponent) componentHolder();
            InjectedFragment fragment = (InjectedFragment) this;
            componentManager.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around this fragment instead of the plain inflater
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
