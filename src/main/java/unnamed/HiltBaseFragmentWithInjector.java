/*
 * Prepares a bottom-sheet fragment for Hilt. It wraps the host context in a component context once
 * and builds its FragmentComponentManager lazily under a lock. On the first attach it fetches the
 * generated component, and getContext, the layout inflater and the default ViewModel factory all
 * go through Hilt's wrapper or factory. Both onAttach overloads cast this to
 * PlaybackSpeedDialogFragment, so any other subclass fails with ClassCastException on its first
 * attach.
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

public abstract class HiltBaseFragmentWithInjector extends BlurBottomSheetFragment implements ObjectCallback2 {
    public ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix at the moment the wrapper is built; when true, getContext
     * keeps returning the wrapper after the base context becomes null.
     */
    public boolean disableGetContextFallback;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public HiltBaseFragmentWithInjector() {
        this.disableGetContextFallback = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void initializeComponentContext() {
        // Runs its body once; a context seen on a later attach does not replace the stored
        // wrapper.
        if(this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Context getContext() {
        // Returns null rather than a wrapper when the base context is null and the fallback flag
        // is off.
        if(super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }

        this.initializeComponentContext();
        return this.componentContext;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void onAttach(Activity context) {
        super.onAttach(context);
        ContextWrapper ctx = this.componentContext;
        // Fails if the fragment is attached again to an Activity other than the one the existing
        // wrapper was built from.
        Preconditions.checkState(ctx == null || FragmentComponentManager.findActivity(((Context)ctx)) == context,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();

        // The guard makes the component lookup happen on the first attach only, whichever overload
        // runs first.
        if(!this.injected) {
            this.injected = true;
            // The generated component must implement FragmentInjector, or this cast throws.
            FragmentInjector injector = (FragmentInjector)this.generatedComponent();
            PlaybackSpeedDialogFragment target = (PlaybackSpeedDialogFragment)this;
            // Nothing is injected into this fragment; only the component is checked.
            injector.getClass();
        }
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the Hilt wrapper gives inflated views the component context
        // rather than the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final Object generatedComponent() {
        // The volatile read skips locking once the manager exists; the inner check prevents two
        // threads from each creating a manager.
        if(this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if(!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector)this.generatedComponent();
            PlaybackSpeedDialogFragment target = (PlaybackSpeedDialogFragment)this;
            // Nothing is injected into this fragment; only the component is checked.
            injector.getClass();
        }
    }
}
