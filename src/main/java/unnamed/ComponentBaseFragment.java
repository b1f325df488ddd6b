/*
 * Wires a fragment into Hilt dependency injection. It wraps the fragment's context in a component
 * context, injects dependencies once on attach, and supplies Hilt's view model factory and a
 * layout inflater bound to the wrapped context. The wrapper is created lazily by
 * ensureComponentManager and then reused by getContext, both onAttach overloads and the inflater.
 */
package unnamed;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import android.content.ContextWrapper;
import air.com.musclemotion.ui.login.LoginFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class ComponentBaseFragment extends BaseSocialAuthFragment {
    public boolean contextAttached = false;
    public ContextWrapper componentManager;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only while the fragment has no context and contextAttached is false;
        // otherwise the wrapper is returned, even when the base context is gone.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        boolean sameContext = true;
        // A wrapper made for another activity means the fragment was attached again elsewhere, and
        // checkState then throws with the message below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void inject() {
        // The injected flag makes injection happen at most once across both onAttach overloads,
        // and the cast means the instance must be a LoginFragment.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((LoginFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that the views it creates get the component context.
        return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // contextAttached is set only here, together with the wrapper, from the flag read against
        // the base context.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
