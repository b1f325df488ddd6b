/*
 * On attach, the fragment builds one context wrapper holding its component and then injects itself
 * once. getContext and the layout inflater hand out that wrapper, and the component manager is
 * created lazily under a lock.
 */
package unnamed;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * The Hilt base shared by the app's @AndroidEntryPoint screens (between a screen and BaseFragment,
 * where Hilt's generated Hilt_X class stands): the fragment component (built from the activity's on
 * first use), the context wrapper that carries it, injection once on attach, and the view-model
 * factory that builds the app's Hilt view models.
 */
public abstract class HiltFragment extends BaseFragment implements ObjectCallback2 {
    /**
     * Built on the first attach and reused afterward, including by getContext.
     */
    public ContextWrapper componentContextWrapper;
    public volatile FragmentComponentManager componentManager;

    /**
     * Set only when the wrapper is created, so a true value means the wrapper exists.
     */
    public boolean getContextDisabled;
    public final Object componentLock;
    public boolean injected;

    public HiltFragment() {
        this.getContextDisabled = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * The null check keeps the first wrapper across repeated attaches.
     */
    public final void initializeComponentContext() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Both onAttach overloads may run for a single attach; this flag limits injection to one
        // call.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject(this);
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment gets null, unless the fix flag is set; in that case the wrapper from
        // the earlier attach is returned.
        if (super.getContext() == null && !this.getContextDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a manager built by one thread visible
        // to others, and the lock stops two managers from being built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        ContextWrapper componentContextWrapper = this.componentContextWrapper;
        // Attaching to an activity other than the one the wrapper was built for fails the check; a
        // first attach, with no wrapper yet, passes.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a wrapper context so that views inflated here can reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
