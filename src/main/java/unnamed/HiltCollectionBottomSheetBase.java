/*
 * Gives a bottom sheet fragment Hilt dependency injection: on attach it wraps the host context in
 * a component-aware ContextWrapper and injects the subclass once. The component manager is created
 * lazily under double-checked locking. The same wrapper is returned from getContext, and a
 * component-aware wrapper is used to clone the layout inflater, so views and view models resolve
 * through the fragment's component.
 */
package unnamed;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltCollectionBottomSheetBase extends BlurBottomSheetFragment implements ObjectCallback2 {
    public ContextWrapper componentContext;
    public boolean componentContextInjected = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public HiltCollectionBottomSheetBase() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void initializeComponentContext() {
        // Built once; later attaches reuse the wrapper, and onAttach(Activity) checks that it
        // still belongs to the same activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // Both onAttach overloads call inject, so setting the flag first makes the injection
            // happen once.
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((CollectionBottomSheetBase) this);
        }
    }

    @Override
    public Context getContext() {
        // With no host context and componentContextInjected false, null is returned rather than
        // building a wrapper around a null base.
        if (super.getContext() == null && !this.componentContextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second null check inside the lock stops two threads from each creating a
                // manager; volatile makes the published instance visible to other threads.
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
}
