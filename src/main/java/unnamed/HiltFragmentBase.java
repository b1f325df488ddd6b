/*
 * Base fragment that adds Hilt injection to a BlurBottomSheetFragment. Both the Context it hands
 * out and its layout inflater are wrapped through FragmentComponentManager. The component manager
 * is built lazily under double-checked locking. Each onAttach overload builds the wrapper and
 * injects, and the injected flag limits this to one injection. Injection casts this to
 * StrengthPromotionSheet, so any other subclass fails with ClassCastException when it attaches.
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

public abstract class HiltFragmentBase extends BlurBottomSheetFragment implements ObjectCallback2 {
    public boolean injected;
    public boolean needsContextWrap;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that was fully
     * built on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public ContextWrapper contextWrapper;

    public HiltFragmentBase() {
        this.needsContextWrap = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the get-context fix is disabled; when it is, getContext returns the
            // wrapper even after super.getContext() becomes null.
            this.needsContextWrap = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only while the fragment is detached and the flag is false; in every
        // other case the wrapper is built once and then reused.
        if (super.getContext() == null && !this.needsContextWrap) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A null wrapper means this is the first attach; otherwise the wrapper must resolve to the
        // same activity, or checkState throws IllegalStateException.
        boolean success = (wrapper == null) || (FragmentComponentManager.findActivity(wrapper) == activity);
        Preconditions.checkState(success, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Both overloads reach this point, and the flag keeps the component from injecting into
        // this fragment twice.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.generatedComponent()).inject((StrengthPromotionSheet) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater base = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapped context, so views inflated through it resolve
        // their context via the component manager.
        return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
    }

    @Override
    public final Object generatedComponent() {
        // The null test runs again inside the lock, so two threads racing here still create only
        // one manager.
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.generatedComponent()).inject((StrengthPromotionSheet) this);
        }
    }
}
