/*
 * Hilt base for SaveToFolderSheet: it wraps the fragment's context for Hilt, builds the fragment
 * component lazily, and injects once on first attach. getContext and both onAttach overloads go
 * through ensureContextWrapper. On first need it creates the wrapper from the framework context
 * and records whether the get-context fix is disabled. The component manager is created under
 * componentLock with double-checked locking on a volatile field. The injected flag keeps the two
 * onAttach overloads from injecting twice, and the cast in inject fails with ClassCastException
 * for any subclass that is not a SaveToFolderSheet.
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

public abstract class HiltSaveToFolderSheet extends BlurBottomSheetFragment implements ObjectCallback2 {
    public ContextWrapper contextWrapper;
    public boolean disableContextFix = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Runs its body only once; after that the wrapper and the fix flag stay fixed even if the
     * fragment reattaches.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the fix enabled (the default), a detached fragment reports null like the framework;
        // with the fix disabled, the existing wrapper keeps being returned.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models requested by this fragment receive
        // their dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Volatile read outside the lock, re-checked inside it, so at most one
        // FragmentComponentManager is created.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapperObj = this.contextWrapper;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // i.e. the same fragment instance was attached to a second activity.
        Preconditions.checkState(contextWrapperObj == null || FragmentComponentManager.findActivity(contextWrapperObj) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into the sheet; the fragment component is still asked, as for
            // every Hilt screen.
            ((FragmentInjector) generatedComponent()).inject((SaveToFolderSheet) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into the sheet; the fragment component is still asked, as for
            // every Hilt screen.
            ((FragmentInjector) generatedComponent()).inject((SaveToFolderSheet) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps a new ContextWrapper around the parent inflater instead of
        // reusing contextWrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
