/*
 * Hilt base for a bottom-sheet fragment. It wraps the host context in a component-aware
 * ContextWrapper, lazily builds a FragmentComponentManager, and injects the fragment on attach.
 * Both onAttach overloads let the superclass attach first, then create the wrapper and run
 * injection. getContext and onGetLayoutInflater hand that wrapper to callers and to inflated
 * views. The component manager is created once under componentLock, so generatedComponent returns
 * the component of the same manager whichever thread calls it.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltBaseFragment3 extends BlurBottomSheetFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager componentHolder;
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Creates the wrapper only once. It must run after super.onAttach, because it reads the host
     * context from super.getContext(). It also records whether the get-context fix is disabled.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach the host context is null, so this returns null, unless the fix is disabled;
        // in that case the wrapper made earlier is still handed out.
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
        // A repeated attach must target the same activity the existing wrapper was built on;
        // otherwise checkState throws IllegalStateException.
        Preconditions.checkState(context == null ||
                        FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Both onAttach overloads may run for one attach; the flag keeps injection to a single
        // call.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject(this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater delegate = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater see the component-aware wrapper as their
        // context.
        return delegate.cloneInContext(
                FragmentComponentManager.createContextWrapper(delegate, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two racing threads from each creating a manager.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject(this);
        }
    }
}
