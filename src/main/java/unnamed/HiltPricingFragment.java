/*
 * Hilt base for a pricing fragment. It wraps the host context in a component-aware ContextWrapper,
 * creates a FragmentComponentManager lazily under componentLock, and injects the fragment on
 * attach. generatedComponent builds the manager itself on first use and returns its component.
 * Injection casts this to PosturePricingFragment, so a concrete subclass of any other type fails
 * with ClassCastException when attached.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import air.com.musclemotion.ui.pricing.PosturePricingFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltPricingFragment extends PricingFragment implements ObjectCallback2 {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager componentHolder;
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper needs the host context, so this only works after super.onAttach has run. It is
     * created once, and the get-context fix flag is recorded alongside it.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once detached, super.getContext() is null and null is returned, unless the fix is
        // disabled; then the earlier wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentManager;
        // Reattaching to a different activity than the one behind the existing wrapper throws
        // IllegalStateException.
        Preconditions.checkState(context == null ||
                        FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        // onAttach(Activity) and onAttach(Context) share the injected flag, so the fragment is
        // injected once even when both run.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((PosturePricingFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater delegate = super.onGetLayoutInflater(savedInstanceState);
        return delegate.cloneInContext(
                FragmentComponentManager.createContextWrapper(delegate, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile holder: the second check inside the lock keeps
        // two threads from creating separate managers.
        if (componentHolder == null) {
            synchronized (componentLock) {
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
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((PosturePricingFragment) this);
        }
    }
}
